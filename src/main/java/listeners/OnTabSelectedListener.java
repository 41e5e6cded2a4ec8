/*
 * Callback interface; selectTheme receives the picked tab's position.
 */
package listeners;

/** Told which title tab was picked. */
public interface OnTabSelectedListener {
    void selectTheme(int position);
}
