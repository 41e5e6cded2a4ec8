// Stands in for Firebase datatransport's ClientHealthMetricsStore (load the client metrics).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
