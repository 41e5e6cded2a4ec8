// Stands in for Play services' Task: a result that completes once and runs what waits on it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns null while the task is still pending or after it failed, unlike Play services, where
     * getResult throws in both cases.
     */
    public synchronized T getResult() {
        return result;
    }

    void set(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> out = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                Task<R> next = continuation.then(this);
                next.whenComplete(() -> out.set(next.result, next.exception));
            } catch (Exception e) {
                out.set(null, e);
            }
        }));
        return out;
    }
}
