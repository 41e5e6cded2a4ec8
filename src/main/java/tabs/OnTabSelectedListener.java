/*
 * Callback interface; tabSelected receives the index of the picked category.
 */
package tabs;

/** Told when a category is picked in the strip. */
public interface OnTabSelectedListener {
    void tabSelected(int index);
}
