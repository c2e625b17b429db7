/*
 * Shows a fixed grid of game tiles and opens the tapped game's address in MWebActivity, while
 * loading a MAX interstitial ad each time the view is created. onCreateView inflates the layout,
 * creates the interstitial with this fragment as both its ad listener and its revenue listener,
 * and starts a load. It then fills games and hands the list to an itemAdapter inside a
 * GridLayoutManager. A successful load shows the ad at once, and a failed load schedules a retry
 * on retryHandler with a growing delay. onDestroyView cancels pending retries and destroys the ad;
 * tile taps come back through onGamegClick.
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
 * The fragment is its own grid click listener and its own ad listener. The load, load-failure and
 * display-failure callbacks use the interstitialAd field created in onCreateView, so they assume a
 * view has been created.
 */
public class Simulator extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    /**
     * Replaced with a new list in each onCreateView, so this initializer only matters before the
     * first view exists. The adapter receives that same list.
     */
    public ArrayList<Games> games = new ArrayList<>();
    public Adapter listAdapter;
    public static final String logTag = Simulator.class.getSimpleName();
    /**
     * Null until onCreateView runs. A new instance is made each time the view is created, and
     * onDestroyView destroys it.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts interstitial load failures since the last successful load, and sets the retry delay.
     */
    public int adFailureCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public View rootView;


    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(logTag, "AdLoaded");
        // With the count reset, the next run of failures starts again at a 2 s delay.
        adFailureCount = 0;

        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        if (interstitialAd.isReady()) {
            // The ad is shown as soon as it loads, with no user action needed. Any load that
            // succeeds, including a retry or a reload after a display failure, ends here with the
            // ad on screen.
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(logTag, "AdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // No new load starts when the ad closes. After one ad is shown, no further interstitial
        // appears until onCreateView or onAdDisplayFailed starts another load.
        Log.i(logTag, "onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i(logTag, "onAdClicked");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        adFailureCount++;

        // The delay is 2^min(6, failures) seconds. One failure waits 2 s, two wait 4 s, three wait
        // 8 s, and the sixth and every later failure wait 64 s. onAdLoaded sets adFailureCount
        // back to 0.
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
     * Reloading after a display failure means a successful reload reaches onAdLoaded, which shows
     * it at once. A failed reload goes through the backoff in onAdLoadFailed instead.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Interstitial ad failed to display, load the next ad
        this.interstitialAd.loadAd();
        Log.i(logTag, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.i(logTag, "AdRevenuePaid");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(logTag, "onAttach");
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public Simulator() {
    }

    /**
     * Returns a fresh instance on every call; nothing is cached or shared between calls.
     */
    public static Simulator getInstance() {
        return new Simulator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        rootView = inflater.inflate(R.layout.activity_simulator, container, false);
        // The ad is tied to the hosting activity and created per view, so its lifetime matches the
        // destroy call in onDestroyView.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        // Both listeners are set before loadAd, so the load result is delivered to onAdLoaded or
        // onAdLoadFailed.
        interstitialAd.loadAd();

        // A new list on every view creation, so returning to this fragment does not append a
        // second copy of the tiles.
        games = new ArrayList<>();

        // The order of the adds is the grid order. Each Games gets a title, the address passed to
        // MWebActivity on tap, and the drawable for its tile.
        games.add(new Games("Yummy Taco", "https://trynowgames.com/game/yummy-taco", R.drawable.u166));


        games.add(new Games("Carrom Hero", "https://trynowgames.com/game/carrom-hero", R.drawable.u168));

        games.add(new Games("Junior Chess", "https://trynowgames.com/game/junior-chess", R.drawable.u170));

        games.add(new Games("Tic Tac Toe", "https://trynowgames.com/game/tic-tac-toe-11", R.drawable.u187));

        games.add(new Games("Zigzag Clash", "https://trynowgames.com/game/zigzag-clash", R.drawable.u189));

        games.add(new Games("Ship It Up", "https://trynowgames.com/game/ship-it-up", R.drawable.u191));

        games.add(new Games("Chess Grandmaster", "https://trynowgames.com/game/chess-grandmaster", R.drawable.u192));

        games.add(new Games("Road Safety", "https://trynowgames.com/game/road-safety", R.drawable.u193));

        games.add(new Games("Tiny Tripper", "https://trynowgames.com/game/tiny-tripper", R.drawable.u194));

        games.add(new Games("Jelly Bears", "https://trynowgames.com/game/jelly-bears", R.drawable.u172));

        games.add(new Games("Monsterjong", "https://trynowgames.com/game/monsterjong", R.drawable.u173));


        games.add(new Games("Save Your Pinky", "https://trynowgames.com/game/save-your-pinky", R.drawable.u175));

        games.add(new Games("Ludo With Friends", "https://trynowgames.com/game/ludo-with-friends", R.drawable.u176));

        games.add(new Games("Bubble Wipeout", "https://trynowgames.com/game/bubble-wipeout", R.drawable.u177));
        games.add(new Games("Merge Mania", "https://trynowgames.com/game/merge-mania", R.drawable.u178));

        games.add(new Games("Illuminate", "https://jrmyunf6z.play.gamezop.com/g/rkHuVQ-1K", R.drawable.u179));

        games.add(new Games("Greedy Gnomes", "https://trynowgames.com/game/greedy-gnomes", R.drawable.u180));

        games.add(new Games("Pebble Boy", "https://trynowgames.com/game/pebble-boy", R.drawable.u181));

        games.add(new Games("Snack Time", "https://trynowgames.com/game/snack-timeE", R.drawable.u182));

        games.add(new Games("Kingdom Fight", "https://trynowgames.com/game/kingdom-fight", R.drawable.u183));

        games.add(new Games("Let Me Grow", "https://trynowgames.com/game/let-me-grow", R.drawable.u184));

        games.add(new Games("Pirates Pillage Aye Aye", "https://trynowgames.com/game/pirates-pillage-aye-aye", R.drawable.u185));

        games.add(new Games("Brick Plunge", "https://trynowgames.com/game/brick-plunge", R.drawable.u186));

        games.add(new Games("Hex Burst", "https://trynowgames.com/game/hex-burst", R.drawable.u195));

        games.add(new Games("Battleships Armada", "https://trynowgames.com/game/battleships-armada", R.drawable.u196));

        games.add(new Games("Coin Grab", "https://trynowgames.com/game/coin-grab ", R.drawable.u197));

        games.add(new Games("Traffic Command", "https://trynowgames.com/game/traffic-command", R.drawable.u199));

        games.add(new Games("Ludo Dash", "https://trynowgames.com/game/ludo-dash", R.drawable.u206));


        games.add(new Games("Spell Wizard", "https://trynowgames.com/game/spell-wizard", R.drawable.u162));

        games.add(new Games("Minesweeper Classic", "https://trynowgames.com/game/minesweeper-classic", R.drawable.u164));

        games.add(new Games("Crazy Pizza", "https://trynowgames.com/game/crazy-pizza", R.drawable.u165));


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_simulator);
        // The adapter gets this fragment as its GameClickListener, so taps arrive at onGamegClick.
        itemAdapter adapter = new itemAdapter(games, getContext(), this);


        // Portrait uses three columns and landscape four, read once when the view is built. If the
        // configuration reports neither orientation, neither branch runs and the RecyclerView gets
        // no layout manager and no adapter.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views ready to rebind. All 31 tiles in this list fit
            // within that cache.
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

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial and its pending retry belong to the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Callbacks are cleared first so a queued retry cannot call loadAd on the ad that is
        // destroyed on the next line.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(logTag, "onPause");
    }

    @Override
    public void onGamegClick(Games item) {
        Intent intent = new Intent(getContext(), MWebActivity.class);
        // The extra key "url" is the contract with MWebActivity for the address to open.
        intent.putExtra("url", item.getUrl());
        // With CLEAR_TOP, if an MWebActivity is already in the task, the activities above it are
        // removed rather than another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
