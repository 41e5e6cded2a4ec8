// Stands in for Firebase Remote Config's ConfigContainer: a set of config values.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
