// Stands in for Firebase Remote Config's ConfigCacheClient (get; put).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    public ConfigCacheClient(ConfigContainer container) {
        this.container = container;
    }

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    /**
     * The container is kept only in memory here, while Remote Config's client also writes it to
     * disk.
     */
    public synchronized Task<ConfigContainer> put(ConfigContainer c) {
        container = c;
        return Tasks.forResult(c);
    }
}
