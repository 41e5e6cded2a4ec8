// Stands in for Firebase Remote Config's activate continuation: fetched configs become the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfig config;
    private final Task<ConfigContainer> fetched;
    private final Task<ConfigContainer> activated;

    public ActivateContinuation(FirebaseRemoteConfig config, Task<ConfigContainer> fetched, Task<ConfigContainer> activated) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        ConfigContainer f = fetched.isSuccessful() ? fetched.getResult() : null;
        if (f == null || (activated.isSuccessful() && activated.getResult() == f)) return Tasks.forResult(false);
        return config.activatedConfigsCache.put(f).continueWithTask(Runnable::run, t -> Tasks.forResult(true));
    }
}
