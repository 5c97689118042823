package app.ads;

import java.util.List;

/** Hears the result of a load: the loaded ads, or the error. */
public interface AdListener {
    void onLoaded(List<?> ads);

    void onError(AdError error);
}
