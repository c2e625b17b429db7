/*
 * Shows a grid of animal-themed web games, opens the tapped one in MWebActivity, and loads and
 * shows a full-screen MAX interstitial ad. onCreateView creates the ad, starts its load, fills the
 * games list and binds it to a RecyclerView through itemAdapter, which reports taps to
 * onGamegClick. After that the ad callbacks take over: a successful load shows the ad at once, and
 * a failed load schedules another try on retryHandler with a growing delay. onDestroyView cancels
 * pending tries and destroys the ad. retryCount and interstitialAd are shared by the callbacks and
 * the delayed runnables, which all run on the main thread.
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

public class Animal extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    public static final String TAG = Animal.class.getSimpleName();

    public View rootView;
    /**
     * onCreateView replaces this with a fresh list each time, so its entries never pile up when
     * the view is rebuilt on the same fragment.
     */
    public ArrayList<Games> games = new ArrayList<>();
    public Adapter adapter;
    /**
     * A new ad is created in each onCreateView and destroyed in onDestroyView, so it can only be
     * used between those two calls.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Incremented on every failed load and set back to 0 by a successful one.
     */
    public int retryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns a new fragment on every call rather than a shared one.
     */
    public static Animal getInstance() {
        return new Animal();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_airfighter, container, false);

        // The ad is bound to the host activity, and this fragment receives both its load/display
        // callbacks and its revenue callbacks. The listeners are set before loadAd, so the first
        // result reaches this fragment.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        interstitialAd.loadAd();

        // Without this reset, a second onCreateView on the same instance would add every entry
        // again and show each game twice.
        games = new ArrayList<>();

        // Entries appear in the grid in this order; each holds a title, the URL passed to
        // MWebActivity and a drawable for the tile.
        games.add(new Games("Animals Puzzle", "https://trynowgames.com/game/animals-puzzle", R.drawable.ml18));
        games.add(new Games("Cute Animals Memory ", "https://trynowgames.com/game/cute-animals-memory", R.drawable.ml19));
        games.add(new Games("Animals And Star", "https://trynowgames.com/game/animals-and-star", R.drawable.ml20));
        games.add(new Games("Animal Daycare", "https://trynowgames.com/game/animal-daycare", R.drawable.ml21));
        games.add(new Games(" Picture Slider Animals", "https://trynowgames.com/game/picture-slider-animals", R.drawable.ml6));
        games.add(new Games("Baby Taylor Farm Tour Caring Animals", "https://trynowgames.com/game/baby-taylor-farm-tour-caring-animals", R.drawable.ml7));
        games.add(new Games("Real Jungle Animals Hunting ", "https://trynowgames.com/game/real-jungle-animals-hunting", R.drawable.ml8));
        games.add(new Games("Find Seven Differences Animals", "https://trynowgames.com/game/find-seven-differences-animals", R.drawable.ml9));
        games.add(new Games("What do animals eat", "https://trynowgames.com/game/what-do-animals-eat", R.drawable.ml10));
        games.add(new Games("Crazy animals dentist", "https://trynowgames.com/game/crazy-animals-dentist", R.drawable.ml11));
        games.add(new Games("Farm Animals Matching Puzzles ", "https://trynowgames.com/game/farm-animals-matching-puzzles", R.drawable.ml12));
        games.add(new Games("Animals Mahjong Connection", "https://trynowgames.com/game/animals-mahjong-connection", R.drawable.ml13));
        games.add(new Games("Mad Shark online", "https://trynowgames.com/game/mad-shark-online", R.drawable.ml1));
        games.add(new Games("Tiger Simulator ", "https://trynowgames.com/game/tiger-simulator", R.drawable.ml2));
        games.add(new Games("Point to Point Happy Animals", "https://trynowgames.com/game/point-to-point-happy-animals", R.drawable.ml3));
        games.add(new Games("Paper Animals Pair ", "https://trynowgames.com/game/paper-animals-pair", R.drawable.ml4));
        games.add(new Games("Funky Animals Colouring", "https://trynowgames.com/game/funky-animals-coloring", R.drawable.ml5));
        games.add(new Games("Baby Hazel Learn Animals ", "https://trynowgames.com/game/baby-hazel-learn-animals", R.drawable.ml14));
        games.add(new Games("Cartoon Colouring for Kids Animals", "https://trynowgames.com/game/cartoon-coloring-for-kids-animals", R.drawable.ml15));
        games.add(new Games("Memory Booster Animals", "https://trynowgames.com/game/memory-booster-animals", R.drawable.ml16));
        games.add(new Games(" Cartoon Animals Differences", "https://trynowgames.com/game/cartoon-animals-differences", R.drawable.ml17));



        //Setup RecyclerView
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_ar);
        // The adapter gets this fragment as its click listener, so tapping a tile calls
        // onGamegClick with that tile's Games entry.
        itemAdapter adapter = new itemAdapter(games, getContext(), this);
        // Portrait uses three columns and landscape four. The two checks exclude each other, so at
        // most one branch binds the adapter.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views before recycling them; with the 21 entries
            // here, every tile can stay cached.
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
        // Pending retries are removed before the ad is destroyed, so a queued runnable cannot call
        // loadAd on an ad that is already torn down.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onGamegClick(Games g) {

        // The chosen game's URL travels as the "url" extra. With FLAG_ACTIVITY_CLEAR_TOP, if
        // MWebActivity is already in the task, the activities above it are finished and it is
        // brought forward.
        Intent intent = new Intent(getContext(),MWebActivity.class);
        intent.putExtra("url", g.getUrl());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(TAG, "AdLoaded");
        // Resetting here makes the next failure start the backoff again from 2 seconds.
        retryCount = 0;
        // The ad is shown as soon as it loads, so opening this screen brings up an interstitial
        // once a load succeeds.
        if (interstitialAd.isReady()){
            interstitialAd.showAd();

        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponential backoff, capped at 64 seconds
        retryCount++;
        // The delay is 2 to the power of min(6, retryCount) seconds: the first failure waits 2000
        // ms, the third 8000 ms, and the sixth and every later one 64000 ms.
        long delayMilliseconds = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The retry runs on the main thread.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the interstitialAd field when it runs, so it loads whatever ad the
                // fragment holds at that moment.
                interstitialAd.loadAd();
            }
        }, delayMilliseconds);
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(TAG, "AdDisplayed");
    }
    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i(TAG, "onAdClicked");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Only logs; no new load starts here, so once an ad has been shown the next load comes
        // from a rebuilt view or a display failure.
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Reloads at once and leaves retryCount unchanged, unlike a load failure; if the reload
        // succeeds, onAdLoaded shows the ad again.
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.i(TAG, "AdRevenuePaid");
    }
}
