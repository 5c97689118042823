/*
 * Lets a parent decide, for a child request, whether it may set an image or report status and
 * clearing, and tells the parent of its success or failure.
 */
package app.image.request;

public interface RequestCoordinator {

    boolean isAnyResourceSet();


    boolean canSetImage(Request request);

    RequestCoordinator getRoot();


    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);


    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);
}
