// Stands in for Firebase datatransport's WorkScheduler (schedule a context's upload).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface WorkScheduler {
    void schedule(Object transportContext, int attempt);
}
