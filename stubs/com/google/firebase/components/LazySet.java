// Stand-in for Firebase's LazySet: providers kept in a until resolved, then values in b.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public final Set a = new HashSet();
    public volatile Set b;
}
