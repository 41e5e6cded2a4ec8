// Stand-in for Firebase's Deferred: a handler waiting for a provider.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
