/*
 * Runs as one Robolectric test method. It builds MainActivity through to resumed and visible and
 * lets pending fragment work finish. It then reads the pager, the grid of the resumed page and the
 * window's view tree, writing to standard out and drawing the decor view into a bitmap.
 */
package com.pro.onlinegames;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pro.onlinegames.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (the README's start command, not part of the test run):
 * prints the page titles and the tiles of the page shown, and saves a screenshot to
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Idling the main looper runs posted work, such as the pager's fragment transactions, so
        // the shown page exists before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Pages:");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // A star marks the current item, which is position 0 right after start.
            System.out.println((i == pager.getCurrentItem() ? " * " : "   ") + pager.getAdapter().getPageTitle(i));
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Tiles on \"" + pager.getAdapter().getPageTitle(pager.getCurrentItem()) + "\":");
        RecyclerView grid = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Only the page on screen is resumed under the pager's adapter behaviour; if several
            // were, the last one in the list would win.
            if (page.isResumed()) {
                grid = findGrid(page.requireView());
            }
        }
        // getChildCount counts only the tiles laid out on screen, not every game in the adapter.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("   " + ((TextView) grid.getChildAt(i).findViewById(R.id.game_name)).getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /**
     * Searches depth-first, in child order: it returns the first RecyclerView found, or null when
     * the tree has none.
     */
    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }
}
