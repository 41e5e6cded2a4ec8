// Stand-in for Firebase's OptionalProvider: a provider set at most once, with a waiting handler.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Deferred.DeferredHandler handler;
    public volatile Provider delegate = EMPTY_PROVIDER;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.handler = handler;
    }
}
