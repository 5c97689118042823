package app.image.request;

/**
 * Options of one image request.
 */
public final class ImageRequestOptions extends RequestOptions {
}
