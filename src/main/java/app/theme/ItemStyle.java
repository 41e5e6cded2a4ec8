/*
 * A two-value marker for a grid item's look; declaration order fixes the ordinals, PLAIN 0 and
 * HIGHLIGHTED 1.
 */
package app.theme;

/** How a built-in theme shows in its grid: plain, or highlighted as premium. */
public enum ItemStyle {
    PLAIN,
    HIGHLIGHTED
}
