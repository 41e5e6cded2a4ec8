/*
 * A Runnable that holds two untyped slots and picks its work by kind: either adding a provider to
 * a LazySet or dispatching one event to one handler. The constructor takes first, kind and second
 * in that order.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.Map;
import java.util.Set;

public final class SharedRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Nothing is checked here; mistyped slots fail only when run casts them.
    */
   public SharedRunnable(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public void run() {
      // Kind 0 adds a provider to a LazySet; any other kind passes an Event to the handler held as
      // one map entry's key.
      switch(this.kind) {
      case 0:
         LazySet set = (LazySet)this.first;
         Provider provider = (Provider)this.second;
         Object item = provider;
         // Before the set is resolved the provider itself is kept, afterwards its value
         synchronized (set) {
            Set target;
            if (set.actualSet == null) {
               target = set.providers;
            } else {
               target = set.actualSet;
               // provider.get() runs while the set's lock is held, so other adds to this set wait
               // for it.
               item = provider.get();
            }
            // The add happens under the same lock as the actualSet check, so the set cannot switch
            // between the check and the add for code that also locks it.
            target.add(item);
         }
         break;
      default:
         // Here first must be a Map.Entry keyed by an EventHandler and second an
         // Event, or the casts throw
         // ClassCastException.
         Map.Entry entry = (Map.Entry)this.first;
         // The handler runs on the calling thread, and no lock is held while it runs.
         Event event = (Event)this.second;
         ((EventHandler)entry.getKey()).handle(event);
      }

   }
}
