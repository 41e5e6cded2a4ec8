// Stand-in for Firebase's CrashlyticsRegistrar: builds its component from the container.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public class CrashlyticsRegistrar {
    public static Object buildCrashlytics(CrashlyticsRegistrar registrar, ComponentContainer container) {
        // Only looks a CrashlyticsRegistrar up in the container; the Firebase registrar builds the
        // FirebaseCrashlytics instance instead.
        return container.get(CrashlyticsRegistrar.class);
    }
}
