// Stands in for Firebase Remote Config: its executor, fetched configs and activated configs.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigCacheClient activatedConfigsCache;

    public FirebaseRemoteConfig(Executor executor, ConfigCacheClient fetched, ConfigCacheClient activated) {
        this.executor = executor;
        this.fetchedConfigsCache = fetched;
        this.activatedConfigsCache = activated;
    }
}
