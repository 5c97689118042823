/*
 * Lifecycle contract of an image request: start, pause or clear it, and ask whether it is running,
 * complete, cleared or holds any resource.
 */
package app.image.request;

public interface Request {


    void begin();

    void pause();



    void clear();

    boolean isRunning();

    boolean isAnyResourceSet();

    boolean isComplete();

    boolean isCleared();

    boolean isEquivalentTo(Request other);
}
