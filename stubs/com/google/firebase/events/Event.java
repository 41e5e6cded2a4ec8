// Stand-in for Firebase's Event: a typed payload.
package com.google.firebase.events;

public class Event {
}
