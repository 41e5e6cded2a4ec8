// Stands in for Firebase datatransport's WorkScheduler (a: schedule a context's upload).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface WorkScheduler {
    void a(Object transportContext, int attempt);
}
