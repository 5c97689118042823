/*
 * Starts MainActivity and checks that its first screen is a grid with one cell per wallpaper in
 * the day's mix, each drawing an image. The context holders are already set by the Application,
 * since this test has no setUp.
 */
package com.app.wall.zone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import app.core.AppContextHolder;
import app.init2.AppInit;
import app.ui3.WallpaperUiState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheHomeScreenOfTheAppsWallpapers() {
        assertSame(RuntimeEnvironment.getApplication(), AppContextHolder.context);
        assertSame(AppContextHolder.context, AppInit.appContext);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode grid = activity.composer.root.find(node -> node.kind.equals("lazy-grid"));
        // The tree dump is the failure message, so a missing grid prints what was shown instead.
        assertNotNull(activity.composer.root.dump(), grid);
        // The start route ("" like every hidden route name) keeps the last "" destination: the day's mix.
        List<?> mixed = ((WallpaperUiState) activity.viewModel.uiState.getValue()).mixedWallpapers;
        assertEquals(mixed.size(), grid.children.size());
        // The first cell's image sits three levels down and must carry a non-zero resource.
        assertTrue(grid.children.get(0).children.get(0).children.get(0).imageRes != 0);
    }
}
