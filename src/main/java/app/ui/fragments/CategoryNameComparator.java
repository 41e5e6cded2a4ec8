/*
 * Compares two Category objects by name, ignoring case, and returns the int result boxed as an
 * Object. The shared INSTANCE can be wrapped by FunctionComparator for use as a
 * java.util.Comparator.
 */
package app.ui.fragments;

import category.Category;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Ascending alphabetical order of category names, case insensitive. */
public final class CategoryNameComparator extends Lambda implements Function2 {
    public static final CategoryNameComparator INSTANCE = new CategoryNameComparator();

    public CategoryNameComparator() {
        // Lambda takes the arity, which is two for invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Category category1 = (Category) o;
        Category category2 = (Category) o1;
        return category1.name.compareToIgnoreCase(category2.name);
    }
}
