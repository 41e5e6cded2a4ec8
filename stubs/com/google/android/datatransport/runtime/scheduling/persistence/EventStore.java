// Stands in for Firebase datatransport's EventStore (J: the transport contexts with pending events).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    Iterable<Object> J();
}
