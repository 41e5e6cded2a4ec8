// Stands in for Firebase Remote Config: executor b, fetched configs c, activated configs d.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor b;
    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public FirebaseRemoteConfig(Executor b, ConfigCacheClient fetched, ConfigCacheClient activated) {
        this.b = b;
        this.c = fetched;
        this.d = activated;
    }
}
