/*
 * A ComponentFactory whose behaviour is chosen by an int kind: one kind returns a fixed object,
 * and the other builds Crashlytics from a registrar and the container.
 */
package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class SharedComponentFactory implements ComponentFactory {
   public final int kind;
   public final Object value;

   public SharedComponentFactory(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   // Kind 0 hands out the stored value, any other kind asks the Crashlytics registrar
   public Object create(ComponentContainer container) {
      switch(this.kind) {
      case 0:
         // The same value instance is returned on every call; nothing new is made.
         return this.value;
      default:
         // The stored value must then be a CrashlyticsRegistrar, or the cast throws
         // ClassCastException.
         return CrashlyticsRegistrar.buildCrashlytics((CrashlyticsRegistrar)this.value, container);
      }
   }
}
