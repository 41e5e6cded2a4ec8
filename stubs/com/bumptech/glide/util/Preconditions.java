// Stand-in for Glide's Preconditions: the null check.
package com.bumptech.glide.util;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
