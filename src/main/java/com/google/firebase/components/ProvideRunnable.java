/*
 * A Runnable that fills an OptionalProvider once with a real provider and then passes that
 * provider to the handler the OptionalProvider was holding.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ProvideRunnable implements Runnable {
   public final OptionalProvider optionalProvider;
   public final Provider provider;

   /**
    * Both references are only stored; nothing happens until run.
    */
   public ProvideRunnable(OptionalProvider optionalProvider, Provider provider) {
      this.optionalProvider = optionalProvider;
      this.provider = provider;
   }

   public void run() {
      // Only the first run passes: it sets delegate to the provider, so any later run finds
      // delegate no longer equal to OptionalProvider.EMPTY_PROVIDER and throws.
      if (optionalProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
         throw new IllegalStateException("provide() can be called only once.");
      }
      Deferred.DeferredHandler handler;
      // The handler is read and cleared under the lock, but it is called only after the lock is
      // released.
      synchronized (optionalProvider) {
         handler = optionalProvider.handler;
         optionalProvider.handler = null;
         // The handler is cleared and the delegate is set in one locked block, so code that also
         // locks the OptionalProvider never sees one of these changes without the other.
         optionalProvider.delegate = provider;
      }
      handler.handle(provider);
   }
}
