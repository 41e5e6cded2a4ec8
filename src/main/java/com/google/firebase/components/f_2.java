package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class f_2 implements Runnable {
   public final OptionalProvider c;
   public final Provider d;

   public f_2(OptionalProvider optionalProvider, Provider provider) {
      this.c = optionalProvider;
      this.d = provider;
   }

   public void run() {
      OptionalProvider optionalProvider = this.c;
      Provider provider = this.d;
      // Only the first run passes: it sets b to the provider, so any later run finds b no longer
      // equal to OptionalProvider.d and throws.
      if (optionalProvider.b != OptionalProvider.d) {
         throw new IllegalStateException("provide() can be called only once.");
      }
      Deferred.DeferredHandler handler;
      // The handler is read and cleared under the lock, but it is called only after the lock is
      // released.
      synchronized (optionalProvider) {
         handler = optionalProvider.a;
         optionalProvider.a = null;
         optionalProvider.b = provider;
      }
      handler.b(provider);
   }
}
