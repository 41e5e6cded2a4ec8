// Stand-in for Firebase's LazySet: providers kept until resolved, then their values.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public final Set providers = new HashSet();
    public volatile Set actualSet;
}
