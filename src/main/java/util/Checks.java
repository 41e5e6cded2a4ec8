/*
 * Static null and equality helpers. areEqual treats two nulls as equal and otherwise calls equals
 * on the first argument, the checkNotNull variants throw NullPointerException with a message
 * naming the expression or parameter, and the three uninitialized-property methods all end in the
 * same UninitializedPropertyAccessException.
 */
package util;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null and equality checks the Kotlin compiler puts into compiled code.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        // areEqual(null, null) is true and areEqual(null, "a") false; a non-null first argument
        // decides through its own equals.
        return a == null ? b == null : a.equals(b);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedPropertyAccess(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
