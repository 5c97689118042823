package app.resource;

/**
 * A loaded image resource.
 */
public interface Resource {
}
