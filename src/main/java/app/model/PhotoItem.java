package app.model;

/**
 * One image file shown in a grid, with whether the user has selected it.
 */
public final class PhotoItem {
    public String path;
    public boolean selected;

    public PhotoItem(String path) {
        this.path = path;
    }
}
