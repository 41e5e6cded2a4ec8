// Stands in for Play services' Tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    public static <T> Task<T> forResult(T value) {
        Task<T> t = new Task<>();
        t.set(value, null);
        return t;
    }

    /** Completes when every task has completed, successfully or not, with the tasks as its result. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        List<Task<?>> list = Arrays.asList(tasks);
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) all.set(list, null);
        for (Task<?> t : tasks) {
            t.whenComplete(() -> {
                if (left.decrementAndGet() == 0) all.set(list, null);
            });
        }
        return all;
    }
}
