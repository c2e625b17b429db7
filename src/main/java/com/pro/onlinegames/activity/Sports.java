/*
 * Shows a fixed grid of sports game tiles and opens the tapped game's address in MWebActivity,
 * while loading a MAX interstitial ad whenever its view is created. onCreateView inflates the
 * layout, creates and wires the interstitial to this fragment, and starts a load. It then builds
 * the games list and binds it through itemAdapter to a RecyclerView grid. Loaded ads are shown
 * straight away, and failed loads are retried on retryHandler after a delay that grows with each
 * consecutive failure. onDestroyView cancels queued retries and destroys the ad, and onGamegClick
 * receives taps from the adapter.
 */
package com.pro.onlinegames.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pro.onlinegames.R;
import com.pro.onlinegames.adapter.itemAdapter;
import com.pro.onlinegames.model.Games;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * This one object serves as the adapter's click listener and as the ad's listener and revenue
 * listener. The load, load-failure and display-failure callbacks use interstitialAd, which exists
 * only after onCreateView.
 */
public class Sports extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    /**
     * Rebuilt in every onCreateView. The adapter holds a reference to this same list, so the tiles
     * on screen are these entries in insertion order.
     */
    public ArrayList<Games> games = new ArrayList<>();
    public Adapter listAdapter;
    public static final String logTag = Sports.class.getSimpleName();
    /**
     * Null before the first onCreateView. A new interstitial is made per view, and onDestroyView
     * destroys it.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts interstitial load failures since the last successful load, and sets the retry delay.
     */
    public int adFailureCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the inflated layout that onCreateView returns and then searches for the RecyclerView.
     */
    public View rootView;


    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(logTag, "AdLoaded");
        // Clearing the count ends the backoff, so a later failure waits 2 s again rather than
        // continuing from the last delay.
        adFailureCount = 0;

        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        if (interstitialAd.isReady()) {
            // Showing right after the load means every successful load, whether first, retried or
            // reloaded after a display failure, puts an ad on screen without waiting for the user.
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(logTag, "AdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Closing the ad starts no new load. Another interstitial appears only after a new view is
        // created or a display failure triggers a reload.
        Log.i(logTag, "onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Only logs. A click has no effect on the grid or on the retry count.
        Log.i(logTag, "onAdClicked");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        adFailureCount++;

        // The delay is 2^min(6, failures) seconds. One failure waits 2 s, two wait 4 s, four wait
        // 16 s, five wait 32 s, and the sixth and every later failure wait 64 s. onAdLoaded sets
        // adFailureCount back to 0.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adFailureCount)));

        // The retry runs on the main thread.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is read when the retry runs, not when it is posted.
                interstitialAd.loadAd();
            }
        }, retryDelay);

        Log.i(logTag, "AdLoadFailed");
    }

    /**
     * The reload here goes through the same callbacks. Success shows the new ad at once via
     * onAdLoaded, and failure enters the timed retry path in onAdLoadFailed.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Interstitial ad failed to display, load the next ad
        this.interstitialAd.loadAd();
        Log.i(logTag, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Revenue events are only logged; nothing here stores or reports the amount.
        Log.i(logTag, "AdRevenuePaid");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only logs. The ad and the list are created later, in onCreateView, not on attach.
        Log.i(logTag, "onAttach");
    }

    /**
     * The public no-argument constructor is what the Fragment framework uses when it recreates
     * this fragment.
     */
    public Sports() {
    }

    /**
     * Each call builds a new fragment; no instance is kept between calls.
     */
    public static Sports getInstance() {
        return new Sports();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.activity_sport, container, false);
        // Created per view with the hosting activity, which pairs with destroy in onDestroyView. A
        // view that is created again gets a fresh interstitial.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        // The listener and revenue listener are registered before the load begins, so the first
        // result reaches onAdLoaded or onAdLoadFailed.
        interstitialAd.loadAd();

        // Starting from an empty list on each view creation stops tiles from accumulating when the
        // fragment's view is rebuilt.
        games = new ArrayList<>();

        // Each add becomes one tile in insertion order: the title, the address sent to
        // MWebActivity when tapped, and the tile's drawable. The list accepts repeated titles and
        // addresses, and each add produces its own tile.
        games.add(new Games("Cricket Live ", "https://trynowgames.com/game/cricket-live ", R.drawable.fa46));

        games.add(new Games("Billiards ", "https://trynowgames.com/game/billiards", R.drawable.ma61));

        games.add(new Games("Basketball ", "https://trynowgames.com/game/basketball", R.drawable.ma65));

        games.add(new Games("Pool 8 ball ", "https://trynowgames.com/game/pool-8-ball", R.drawable.ma75));

        games.add(new Games("Air hockey ", "https://trynowgames.com/game/air-hockey", R.drawable.ma86));

        games.add(new Games("Stickman table tennis ", "https://trynowgames.com/game/stickman-table-tennis-", R.drawable.ma4));

        games.add(new Games("Barn dash  ", "https://trynowgames.com/game/barn-dash", R.drawable.ma90));

        games.add(new Games("Pops billiards ", "https://trynowgames.com/game/pops-billiards", R.drawable.ma23));

        games.add(new Games("Jungle treasure ", "https://trynowgames.com/game/jungle-treasure", R.drawable.ma27));

        games.add(new Games(" Jumpers", "https://trynowgames.com/game/jumpers-game", R.drawable.ma28));

        games.add(new Games("Penalty challenge ", "https://trynowgames.com/game/penalty-challenge-multiplayer", R.drawable.ma25));

        games.add(new Games(" football monster ", "https://trynowgames.com/game/Football-masters", R.drawable.ma26));

        games.add(new Games("Space purge ", "https://trynowgames.com/game/space-purge", R.drawable.ma20));

        games.add(new Games("Super pon goal ", "https://trynowgames.com/game/super-pon-goal2", R.drawable.ma15));

        games.add(new Games("Basketball", "https://trynowgames.com/game/basketball ", R.drawable.mgl9));

        games.add(new Games(" Football Stars", "https://trynowgames.com/game/football-stars ", R.drawable.fa21));

        games.add(new Games("Cricket Live ", "https://trynowgames.com/game/cricket-live ", R.drawable.fa46));

        games.add(new Games("Basket Champ ", "https://trynowgames.com/game/basket-champ ", R.drawable.fa22));

        games.add(new Games(" CPL Tournament", "https://trynowgames.com/game/cpl-tournament", R.drawable.fa23));

        games.add(new Games("Cricket 2020 ", "https://trynowgames.com/game/cricket-2020 ", R.drawable.fa24));

        games.add(new Games(" Street Cricket", "https://trynowgames.com/game/street-cricket", R.drawable.fa25));

        games.add(new Games(" Cricket World Cup", "https://trynowgames.com/game/cricket-world-cup", R.drawable.fa26));

        games.add(new Games(" Golf Park", "https://trynowgames.com/game/golf-park", R.drawable.p140));

        games.add(new Games(" Cricket Battle", "https://trynowgames.com/game/cricket-battle", R.drawable.fa102));

        // The entries from here on follow the same title, address and drawable pattern. The grid
        // shows them after the earlier ones because the adapter preserves list order.
        games.add(new Games("Pool Master", "https://trynowgames.com/game/pool-master", R.drawable.u205));
        games.add(new Games("Rampage Racer", "https://trynowgames.com/game/rampage-racer", R.drawable.u203));
        games.add(new Games("Darts", "https://trynowgames.com/game/darts", R.drawable.u206));


        games.add(new Games("Furious Speed", "https://jrmyunf6z.play.gamezop.com/g/rkwCYBZuV", R.drawable.u131));
        games.add(new Games("Minigolf Kingdom", "https://trynowgames.com/game/minigolf-kingdom", R.drawable.u132));
        games.add(new Games("City Cricket", "https://trynowgames.com/game/city-cricket", R.drawable.u133));
        games.add(new Games("Table Tennis Shots", "https://trynowgames.com/game/table-tennis-shots", R.drawable.u134));
        games.add(new Games("Archery Champs", "https://trynowgames.com/game/archery-champs", R.drawable.u135));
        games.add(new Games("Foot Chinko", "https://trynowgames.com/game/foot-chinko", R.drawable.u136));
        games.add(new Games("Foosball Kick", "https://trynowgames.com/game/foosball-kick", R.drawable.u137));
        games.add(new Games("Mafia Billiard Tricks", "https://trynowgames.com/game/mafia-billiard-tricks", R.drawable.u138));
        games.add(new Games("Basket Champs", "https://trynowgames.com/game/basket-champs", R.drawable.u139));
        games.add(new Games("Rafting Adventure", "https://trynowgames.com/game/rafting-adventure", R.drawable.u140));
        games.add(new Games("Soccer Jerks", "https://trynowgames.com/game/soccer-jerks", R.drawable.u141));
        games.add(new Games("Home Run Hit", "https://trynowgames.com/game/home-run-hit", R.drawable.u142));
        games.add(new Games("Dunk Shot", "https://trynowgames.com/game/dunk-shot", R.drawable.u144));
        games.add(new Games("Kickin It", "https://trynowgames.com/game/kickin-it", R.drawable.u145));
        games.add(new Games("Super Goalie Auditions", "https://trynowgames.com/game/super-goalie-auditions", R.drawable.u146));
        games.add(new Games("Lets Go Fishing", "https://trynowgames.com/game/lets-go-fishing", R.drawable.u147));
        games.add(new Games("Clay Pigeon Tap and Shoot", "https://trynowgames.com/game/clay-pigeon-tap-and-shoot", R.drawable.u148));
        games.add(new Games("Cricket Gunda", "https://trynowgames.com/game/cricket-gunda", R.drawable.u149));
        games.add(new Games("Lane Battles", "https://trynowgames.com/game/lane-battles", R.drawable.u150));
        games.add(new Games("Hats Off", "https://trynowgames.com/game/hats-off", R.drawable.u151));
        games.add(new Games("Groovy Ski", "https://trynowgames.com/game/groovy-ski", R.drawable.u152));
        games.add(new Games("Crossbar Shots", "https://trynowgames.com/game/crossbar-shots", R.drawable.u153));
        games.add(new Games("Street Dunkies", "https://trynowgames.com/game/street-dunkies", R.drawable.u154));
        games.add(new Games("Flappy Foot Chinko", "https://trynowgames.com/game/flappy-foot-chinko", R.drawable.u155));
        games.add(new Games("Darts", "https://trynowgames.com/game/darts", R.drawable.u156));
        games.add(new Games("8 Ball Pool", "https://trynowgames.com/game/pool-8-ball", R.drawable.u157));
        games.add(new Games("Quack Hunt", "https://trynowgames.com/game/quack-hunt", R.drawable.u158));
        games.add(new Games("Bowling Stars", "https://trynowgames.com/game/bowling-stars", R.drawable.u159));
        games.add(new Games("Dribble Kings", "https://trynowgames.com/game/dribble-kings", R.drawable.u160));
        games.add(new Games("Basketball Master", "https://trynowgames.com/game/basketball-master", R.drawable.u161));


        // The id must exist in the sport layout inflated above; the search runs on rootView, not
        // on the activity.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_sport);
        // Passing this as the click listener routes every tile tap to onGamegClick.
        itemAdapter adapter = new itemAdapter(games, getContext(), this);


        // Three columns in portrait and four in landscape, chosen once per view creation. An
        // orientation that is neither leaves the RecyclerView without a layout manager or adapter,
        // so no tiles appear.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Fixed size lets the RecyclerView skip relayout of itself when item content changes,
            // since the grid's own bounds do not depend on the item count.
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views for rebinding without the shared pool. This
            // list has 57 entries, so on a long scroll some views still go through the pool.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);
        }
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);
        }

        // The returned view becomes the fragment's view and is the one later torn down in
        // onDestroyView.
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial and its pending retry belong to the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Removing every pending runnable and message on this handler comes before destroy, so a
        // delayed retry cannot call loadAd on a destroyed ad.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        // The ad and retry cleanup runs before the superclass finishes tearing down the view.
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs; no ad is loaded or shown on resume.
        Log.i(logTag, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(logTag, "onPause");
    }

    @Override
    public void onGamegClick(Games item) {
        // The intent targets MWebActivity from the fragment's context.
        Intent intent = new Intent(getContext(), MWebActivity.class);
        // The address goes under the extra key "url", which MWebActivity must read with the same
        // key.
        intent.putExtra("url", item.getUrl());
        // With CLEAR_TOP, an MWebActivity already in the task has the activities above it removed
        // rather than a new copy stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
