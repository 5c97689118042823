/*
 * Builds, when the class loads, an insertion-ordered catalog of drawable wallpapers grouped by
 * category; allWallpapers flattens it into WallpaperAsset objects and byTag filters that flat list
 * by category.
 */
package app.data;

import com.app.wall.zone.live.WallpaperAsset;
import com.wallpaper.hd4k.desktop.kksl.walls.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.text.Strings;

/** The wallpapers built into the app: category -> (number "1", "2", ... -> drawable id). */
public final class WallpaperCatalog {
    public static final LinkedHashMap<String, LinkedHashMap<String, Integer>> categories = new LinkedHashMap<>();

    static {
        add(Strings.textTwo("", ""), R.drawable.kg, R.drawable.nylfsab, R.drawable.gd, R.drawable.ufgfihj);
        add(Strings.textTwo("", ""), R.drawable.bdm, R.drawable.bk, R.drawable.xd, R.drawable.ulyjwrg);
    }

    private WallpaperCatalog() {
    }

    private static void add(String category, int... drawables) {
        // An existing category's map is reused, so a repeated category name extends its numbering
        // rather than replacing it.
        LinkedHashMap<String, Integer> numbered = categories.computeIfAbsent(category, key -> new LinkedHashMap<>());
        for (int drawable : drawables) {
            // Keys continue from the map's size: four drawables in a new category get "1" to "4",
            // and a later add to it would start at "5".
            numbered.put(String.valueOf(numbered.size() + 1), drawable);
        }
    }

    /** Every built-in wallpaper: its drawable id as id, no url. */
    public static ArrayList<WallpaperAsset> allWallpapers() {
        ArrayList<WallpaperAsset> all = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Integer>> category : categories.entrySet()) {
            for (int drawable : category.getValue().values()) {
                all.add(new WallpaperAsset(drawable, "", "", category.getKey()));
            }
        }
        return all;
    }

    /** The built-in wallpapers of one category. */
    public static List<WallpaperAsset> byTag(String tag) {
        ArrayList<WallpaperAsset> tagged = new ArrayList<>();
        // The full list is rebuilt on each call; a tag that matches no category yields an empty
        // list.
        for (WallpaperAsset asset : allWallpapers()) {
            if (asset.category.equals(tag)) {
                tagged.add(asset);
            }
        }
        return tagged;
    }
}
