// Stands in for Firebase datatransport's EventStore (the transport contexts with pending events).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    Iterable<Object> loadActiveContexts();
}
