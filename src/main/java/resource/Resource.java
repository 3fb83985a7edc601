package resource;

/**
 * Something loaded, handed on through get().
 */
public interface Resource {
    Object get();
}
