// Stand-in for Firebase's Event: a typed payload.
package com.google.firebase.events;

public class Event {
    public final Object a;

    public Event(Object payload) {
        this.a = payload;
    }
}
