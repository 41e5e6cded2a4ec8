package app.ui.fragments;

import category.Category;
import x9.p_2;
import y9.l_2;

/** Ascending alphabetical order of category names, case insensitive. */
public final class CategoryNameComparator extends l_2 implements p_2 {
    /**
     * Holds no state, so one shared instance serves every sort.
     */
    public static final CategoryNameComparator INSTANCE = new CategoryNameComparator();

    public CategoryNameComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Category category1 = (Category) o;
        Category category2 = (Category) o1;
        // A null name on either category throws NullPointerException.
        return category1.name.compareToIgnoreCase(category2.name);
    }
}
