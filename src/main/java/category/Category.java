/*
 * A mutable id-and-name pair; the constructor only stores both values.
 */
package category;

/** A wallpaper category of the catalog. */
public class Category {
    public int id;
    public String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
