package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class b_2 implements ComponentFactory {
   public final int c;
   public final Object d;

   public b_2(Object value, int kind) {
      this.c = kind;
      this.d = value;
   }

   // Kind 0 hands out the stored value, any other kind asks the Crashlytics registrar
   public Object a(ComponentContainer container) {
      switch(this.c) {
      case 0:
         return this.d;
      default:
         // The stored value must then be a CrashlyticsRegistrar, or the cast throws
         // ClassCastException.
         return CrashlyticsRegistrar.a((CrashlyticsRegistrar)this.d, container);
      }
   }
}
