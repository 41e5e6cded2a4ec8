// Stand-in for Firebase's OptionalProvider: a provider set at most once, with a waiting handler.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    public static final Provider d = () -> null;
    public Deferred.DeferredHandler a;
    public volatile Provider b = d;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.a = handler;
    }
}
