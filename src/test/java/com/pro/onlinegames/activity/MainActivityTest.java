/*
 * Robolectric tests of the whole app, driven from MainActivity. @Before builds the activity
 * through to resumed and visible. show() moves the pager to the page of a fragment class, grid()
 * lays out that page's RecyclerView at a fixed size, and tile() picks one tile out. Taps are not
 * followed into new activities; their Intents are read back from the shadows. Several tests reach
 * into package-visible fields of the pages and call their ad callbacks directly.
 */
package com.pro.onlinegames.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.pro.onlinegames.R;
import com.pro.onlinegames.model.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that a test can take the activity through its later lifecycle steps, as
     * bannerLoadedAfterOnDestroyChangesNothing does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = controller.get();
        pager = activity.findViewById(R.id.pager);
    }

    /** Shows the page of the given fragment class and returns its fragment. */
    private <T extends Fragment> T show(Class<T> type) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // page(i) makes a throwaway fragment used only for its class; the page actually shown
            // is whatever the adapter creates or keeps for position i.
            if (type.isInstance(MainActivity.page(i))) {
                pager.setCurrentItem(i, false);
                // Without idling, the adapter's fragment transaction is still pending and the new
                // page would not yet be resumed.
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    // Returns the fragment manager's instance, which may be one made on an earlier
                    // visit rather than a new one.
                    if (type.isInstance(f) && f.isResumed()) {
                        return type.cast(f);
                    }
                }
            }
        }
        throw new AssertionError("no page for " + type);
    }

    private static RecyclerView grid(Fragment page, int id) {
        RecyclerView grid = page.requireView().findViewById(id);
        // RecyclerView creates holders only during layout, so the grid is measured and laid out in
        // a 1080 by 1920 frame before any tile is looked up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static View tile(RecyclerView grid, int position) {
        // Only positions laid out in that frame have a holder; any other position gives null here,
        // and the call fails.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startsWithActionBarAndPageTitlesInOrder() {
        assertTrue(activity.getSupportActionBar().isShowing());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        // The 26 titles fix the pager's order, and the page() checks below tie that order to the
        // switch in MainActivity.
        assertEquals(Arrays.asList("All", "Popular", "Action", "Multiplayer", "Girls", "Sports", "Racing",
                "Puzzle", "3D", "Zombie", "Simulator", "Avengers", "Animal", "Air Fighter", "GameZop", "Popular 2", "Action 2", "Multiplayer 2", "Girls 2",
                "Sports 2", "3D 2", "Zombie 2", "Simulator 2", "Avengers 2", "Animal 2", "Air Fighter 2"), titles);
        assertTrue(MainActivity.page(0) instanceof AllActivity);
        assertTrue(MainActivity.page(13) instanceof AirfighterActivity);
        assertTrue(MainActivity.page(14) instanceof GameZop);
        assertTrue(MainActivity.page(25) instanceof Air);
    }

    @Test
    public void pageShowsItsGamesAsTilesInThreeColumns() {
        Popular popular = show(Popular.class);
        RecyclerView grid = grid(popular, R.id.recyclerview_popular);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(popular.games.size(), grid.getAdapter().getItemCount());
        Games first = popular.games.get(0);
        assertEquals(first.getName(), ((TextView) tile(grid, 0).findViewById(R.id.game_name)).getText().toString());
    }

    @Test
    public void actionTwoPageShowsAllItsGamesFromTempleRun2() {
        RecyclerView grid = grid(show(ActionFragment2.class), R.id.recyclerview_atm);
        assertEquals(73, grid.getAdapter().getItemCount());
        assertEquals("Temple Run 2", ((TextView) tile(grid, 0).findViewById(R.id.game_name)).getText().toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePageShowsFourColumns() {
        Air air = show(Air.class);
        assertEquals(4, ((GridLayoutManager) grid(air, R.id.recyclerview_ar).getLayoutManager()).getSpanCount());
    }

    @Test
    public void aboutOpensAboutsActivityWithItsText() {
        // clickMenuItem goes through onOptionsItemSelected. The shadow records the started Intent
        // instead of launching it, so AboutsActivity is then built by hand from that Intent.
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutsActivity.class.getName(), started.getComponent().getClassName());
        AboutsActivity about = Robolectric.buildActivity(AboutsActivity.class, started).setup().get();
        // innerText gathers the text of the views under the content frame, so the check holds
        // wherever about_text sits in the layout.
        String shown = shadowOf((View) about.findViewById(android.R.id.content)).innerText();
        assertTrue(shown, shown.contains(activity.getString(R.string.about_text)));
    }

    @Test
    public void tilesOpenTheGamesTheyName() {
        for (List<Games> games : Arrays.asList(show(Popular.class).games, show(Animal.class).games,
                show(ZombieActivity.class).games)) {
            Set<String> links = new HashSet<>();
            for (Games game : games) {
                // Set.add returns false for a trimmed link seen before, so the message names the
                // game that repeats it.
                assertTrue(game.getName() + " repeats " + game.getUrl(), links.add(game.getUrl().trim()));
            }
        }
        for (Games game : show(Girls.class).games) {
            String link = game.getUrl();
            List<String> linkWords = Arrays.asList(link.substring(link.lastIndexOf('/') + 1).split("-"));
            boolean named = false;
            // A name passes if any of its lower-case words equals one hyphen-separated word of the
            // link's last path segment. For example, "Temple Run 2" gives temple, run and 2, and a
            // link ending in /temple-run-2 gives the same three words.
            for (String word : game.getName().trim().toLowerCase().split("\\W+")) {
                named |= linkWords.contains(word);
            }
            assertTrue(game.getName() + " opens " + link, named);
        }
    }

    /** Counts the loads that the page asks of its interstitial, and its releases. */
    static class CountingInterstitial extends MaxInterstitialAd {
        int loads;
        int destroys;

        CountingInterstitial() {
            super("test", null);
        }

        @Override
        public void loadAd() {
            loads++;
        }

        @Override
        public void destroy() {
            destroys++;
        }
    }

    /**
     * The expected delay after the nth failure in a row is 2 to the power min(6, n) seconds: 2, 4,
     * 8, 16 and 32, then 64 for the sixth failure and every later one.
     */
    @Test
    public void failedMaxLoadRetriesAfterTwoToTheMinOfSixAndFailuresSeconds() {
        GameZop zop = show(GameZop.class);
        CountingInterstitial ad = new CountingInterstitial();
        zop.interstitialAd = ad;
        long[] seconds = {2, 4, 8, 16, 32, 64, 64};
        for (int n = 0; n < seconds.length; n++) {
            zop.onAdLoadFailed("unit", null);
            // One millisecond short of the delay no new load may have happened, and the next
            // millisecond must bring exactly one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds[n] * 1000 - 1));
            assertEquals("failure " + (n + 1), n, ad.loads);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals("failure " + (n + 1), n + 1, ad.loads);
        }
        // A successful load resets the failure count, so the next failure waits 2 seconds again,
        // which makes eight loads in all.
        zop.onAdLoaded(null);
        zop.onAdLoadFailed("unit", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("first failure after a load", seconds.length + 1, ad.loads);
    }

    @Test
    public void pageLeftBehindDropsItsPendingRetryAndReleasesItsInterstitial() {
        Popular popular = show(Popular.class);
        CountingInterstitial ad = new CountingInterstitial();
        popular.interstitialAd = ad;
        popular.onAdLoadFailed("unit", null);
        // Moving three positions away destroys Popular's view, as the next line checks. Its posted
        // retry must then never fire, and its interstitial must be destroyed exactly once.
        show(Girls.class);
        assertNull(popular.getView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64));
        assertEquals(0, ad.loads);
        assertEquals(1, ad.destroys);
    }

    @Test
    public void tapOnTileOpensTheGameInMWebActivity() {
        Multiplayer multiplayer = show(Multiplayer.class);
        tile(grid(multiplayer, R.id.recyclerview_multi), 2).performClick();
        assertStartedMWebActivityWith(multiplayer.games.get(2));
    }

    /**
     * Shared by the tap tests: the next recorded Intent must target MWebActivity, carry the game's
     * link as the url extra and have FLAG_ACTIVITY_CLEAR_TOP as its only flag.
     */
    private void assertStartedMWebActivityWith(Games game) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(game.getUrl(), started.getStringExtra("url"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }

    @Test
    public void mWebActivityLoadsTheUrlItIsGiven() {
        Intent intent = new Intent(activity, MWebActivity.class).putExtra("url", "https://example.org/game/");
        MWebActivity web = Robolectric.buildActivity(MWebActivity.class, intent).setup().get();
        // MWebActivity passes its WebView straight to setContentView, so the WebView is the first
        // child of the content frame.
        WebView webView = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/game/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void tapOnGameZopTileOpensItsLink() {
        GameZop zop = show(GameZop.class);
        tile(grid(zop, R.id.recyclerview_zop), 1).performClick();
        // This tap opens a Custom Tab rather than MWebActivity, and its Intent is read from the
        // application's shadow.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(zop.games.get(1).getUrl(), started.getDataString());
        assertEquals("com.android.chrome", started.getPackage());
        assertEquals(activity.getColor(R.color.atm), started.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void tapOnGameZopTileIsIgnoredWhenNothingCanOpenIt() {
        GameZop zop = show(GameZop.class);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // can take the Intent. The tap must survive that failure, start nothing and leave the page
        // resumed.
        shadowOf(activity.getApplication()).checkActivities(true);
        tile(grid(zop, R.id.recyclerview_zop), 1).performClick();
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertTrue(zop.isResumed());
    }

    @Test
    public void allPageShowsItsGamesAndATapOpensTheGame() {
        AllActivity all = show(AllActivity.class);
        RecyclerView grid = grid(all, R.id.recyclerview_al);
        assertEquals(all.games.size(), grid.getAdapter().getItemCount());
        tile(grid, 4).performClick();
        assertStartedMWebActivityWith(all.games.get(4));
    }

    @Test
    public void bannerUnitIsAddedOnceForItsOwnAdAndNotForAnother() {
        PopularActivity popular = show(PopularActivity.class);
        NativeAdLayout container = popular.requireView().findViewById(R.id.native_banner_ad_container);
        popular.onAdLoaded(new NativeBannerAd(activity, "another"));
        assertEquals(0, container.getChildCount());
        popular.onAdLoaded(popular.bannerAd);
        popular.onAdLoaded(popular.bannerAd);
        assertEquals(1, container.getChildCount());
        TextView sponsored = container.findViewById(R.id.native_ad_sponsored_label);
        assertEquals("Sponsored", sponsored.getText().toString());
    }

    @Test
    public void bannerOfAPageViewMadeAgainIsAddedToItsNewContainer() {
        PopularActivity popular = show(PopularActivity.class);
        popular.onAdLoaded(popular.bannerAd);
        show(GirlsActivity.class);
        assertNull(popular.getView());
        // The pager reuses the kept fragment but gives it a new view, and the banner must go into
        // that new container.
        assertSame(popular, show(PopularActivity.class));
        NativeAdLayout container = popular.requireView().findViewById(R.id.native_banner_ad_container);
        popular.onAdLoaded(popular.bannerAd);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerLoadedAfterOnDestroyChangesNothing() {
        AllActivity all = show(AllActivity.class);
        NativeBannerAd banner = all.nativeBannerAd;
        NativeAdLayout container = all.requireView().findViewById(R.id.native_banner_ad_container);
        // Destroying the activity destroys the page too, so a banner load reported afterwards must
        // leave the old container empty.
        controller.pause().stop().destroy();
        all.onAdLoaded(banner);
        assertEquals(0, container.getChildCount());
    }
}
