package app.ui.fragments;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Orders two items by the int result of a two-argument function.
 */
public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(CategoryNameComparator function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The function must return a Number, or this cast throws ClassCastException.
        return ((Number) function.invoke(obj, obj2)).intValue();
    }
}
