package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.Map;
import java.util.Set;

public final class g_2 implements Runnable {
   public final int c;
   public final Object d;
   public final Object e;

   public g_2(Object first, int kind, Object second) {
      this.c = kind;
      this.d = first;
      this.e = second;
   }

   public void run() {
      // Kind 0 adds a provider to a LazySet; any other kind passes an Event to the handler held as
      // one map entry's key.
      switch(this.c) {
      case 0:
         LazySet set = (LazySet)this.d;
         Provider provider = (Provider)this.e;
         Object item = provider;
         // Before the set is resolved the provider itself is kept, afterwards its value
         synchronized (set) {
            Set target;
            if (set.b == null) {
               target = set.a;
            } else {
               target = set.b;
               // provider.get() runs while the set's lock is held, so other adds to this set wait
               // for it.
               item = provider.get();
            }
            target.add(item);
         }
         break;
      default:
         // Here d must be a Map.Entry keyed by an EventHandler and e an Event, or the casts throw
         // ClassCastException.
         Map.Entry entry = (Map.Entry)this.d;
         Event event = (Event)this.e;
         ((EventHandler)entry.getKey()).a(event);
      }

   }
}
