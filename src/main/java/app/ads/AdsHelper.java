/*
 * Static entry points choose placements from a list by position. Each chosen placement starts an
 * AdLoader load-and-show with the app context. A null list, or one too short for the requested
 * position, does nothing.
 */
package app.ads;

import java.util.List;

import app.core.AppContextHolder;

/** Loads the ads of the given placements: all of them, or only the first, second or last. */
public final class AdsHelper {
    private AdsHelper() {
    }

    public static void loadAll(List placements) {
        if (placements != null) {
            for (Object placement : placements) {
                load(placement);
            }
        }
    }

    public static void loadFirst(List placements) {
        if (placements != null && !placements.isEmpty()) {
            load(placements.get(0));
        }
    }

    public static void loadSecond(List placements) {
        // Needs at least two elements; a list of size 1 loads nothing.
        if (placements != null && placements.size() > 1) {
            load(placements.get(1));
        }
    }

    public static void loadLast(List placements) {
        if (placements != null && !placements.isEmpty()) {
            load(placements.get(placements.size() - 1));
        }
    }

    private static void load(Object placement) {
        // Each element must be a String; any other type throws ClassCastException here.
        new AdLoader((String) placement).loadAndShow(0, AppContextHolder.context, null);
    }
}
