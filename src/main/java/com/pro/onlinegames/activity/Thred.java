/*
 * Shows a grid of 28 games in a fragment and opens the tapped game's page in MWebActivity, while
 * loading a full-screen MAX interstitial that it shows as soon as a load succeeds. onCreateView
 * creates the interstitial, registers this fragment for its load, display and revenue callbacks,
 * and starts the first load. It then builds the game list and hands it to itemAdapter with this
 * fragment as the click listener. A failed load schedules another through retryHandler with delays
 * that grow with retryCount, and a failed display reloads at once. onDestroyView cancels pending
 * retries and destroys the ad, so each created view gets its own interstitial.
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
 * Listens to two sources: itemAdapter reports taps through onGamegClick, and the interstitial
 * reports its state through the MaxAdListener methods and onAdRevenuePaid.
 */
public class Thred extends Fragment implements itemAdapter.GameClickListener,MaxAdListener, MaxAdRevenueListener {


    public static final String TAG = Thred.class.getSimpleName();
    public View rootView;
    public Adapter adapter;
    public ArrayList<Games> games = new ArrayList<>();

    /**
     * Counts consecutive load failures since the last successful load; onAdLoadFailed turns it
     * into the retry delay.
     */
    public int retryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by a new instance in each onCreateView and destroyed in onDestroyView; every ad
     * callback below acts on whatever this field holds at that moment.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Returns a new fragment on every call; no instance is kept or shared.
     */
    public static Thred getInstance() {
        return new Thred();
    }

    /**
     * Shows the interstitial the moment a load finishes, with no user action needed; resetting
     * retryCount makes the next run of failures start again from the 2 s delay.
     */
    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        Log.i(TAG, "AdLoaded");
        retryCount = 0;
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();

        }

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        Log.i(TAG, "AdDisplayed");

    }


    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        Log.i(TAG, "onAdClicked");
    }

    /**
     * Only logs. Nothing in this class starts a new load when the ad is closed; loads come only
     * from onCreateView, a display failure or a delayed retry.
     */
    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdRevenuePaid(@NonNull MaxAd ad) {
        Log.i(TAG, "AdRevenuePaid");


    }


    /**
     * Reloads at once, skipping the backoff and leaving retryCount unchanged; if that load
     * succeeds, onAdLoaded tries to show the ad again, and if it fails, the delayed retries in
     * onAdLoadFailed take over.
     */
    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, MaxError error) {
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }


    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponential backoff, capped at 64 seconds
        retryCount++;
        // Delay is 2^min(6, retryCount) seconds. The first failure waits 2 s, the second 4 s and
        // the fifth 32 s; the sixth and every later failure wait 64 s. A successful load sets
        // retryCount back to 0.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // The retry runs on the main thread.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The ad is looked up when the delay ends rather than captured now.
                interstitialAd.loadAd();
            }
        }, delayMillis);
        Log.i(TAG, "AdLoadFailed");
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_three_d, container, false);

        interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", getActivity());
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        interstitialAd.loadAd();
        // A new list on each view creation, so a recreated view shows the 28 entries once instead
        // of appending a second copy to the old list.
        games = new ArrayList<>();

        // Each entry holds the tile title, the page address that onGamegClick passes to
        // MWebActivity, and the drawable for the tile.
        games.add(new Games(" Cubic Link : Exclusive","https://trynowgames.com/game/cubic-link---exclusive",R.drawable.pp26));
        games.add(new Games("Robot Car Transform","https://trynowgames.com/game/robot-car-transform",R.drawable.pp27));
        games.add(new Games(" Saw Hero Escape 3D","https://trynowgames.com/game/saw-hero-escape-3d",R.drawable.pp28));
        games.add(new Games("Game Station ","https://trynowgames.com/game/game-station",R.drawable.pp20));
        games.add(new Games("Cube Runner Adventure","https://trynowgames.com/game/cube-runner-adventure",R.drawable.pp21));
        games.add(new Games("Merge Car 3D","https://trynowgames.com/game/merge-car-3d",R.drawable.pp22));
        games.add(new Games("Mining Rush 3D: Underwater","https://trynowgames.com/game/mining-rush-3d--underwater",R.drawable.pp23));
        games.add(new Games(" Draw Car Race","https://trynowgames.com/game/draw-car-race",R.drawable.pp24));
        games.add(new Games("Uphill Rush Water Park 3D","https://trynowgames.com/game/uphill-rush-water-park-3d",R.drawable.pp25));
        games.add(new Games("Tom & Jerry Run ","https://trynowgames.com/game/tom---jerry-run",R.drawable.pp6));
        games.add(new Games("City Bike Stunt","https://trynowgames.com/game/city-bike-stunt",R.drawable.pp13));
        games.add(new Games("Cross Sprint ","https://trynowgames.com/game/cross-sprint",R.drawable.pp14));
        games.add(new Games("High Heels Online New","https://trynowgames.com/game/high-heels-online-new",R.drawable.pp17));
        games.add(new Games(" Snake Run","https://trynowgames.com/game/snake-run",R.drawable.pp18));

        games.add(new Games("Roller Ball 3D Fidget ","https://trynowgames.com/game/roller-ball-3d-fidget",R.drawable.pp36));
        games.add(new Games("Monster Hero Rescue City","https://trynowgames.com/game/monster-hero-rescue-city",R.drawable.pp37));
        games.add(new Games("Angry Birds Casual ","https://trynowgames.com/game/angry-birds-casual",R.drawable.pp38));
        games.add(new Games("Monster Race 3D","https://trynowgames.com/game/monster-race-3d",R.drawable.pp39));
        games.add(new Games("Fall Race : Season 2 ","https://trynowgames.com/game/fall-race---season-2",R.drawable.pp46));
        games.add(new Games("Bus Rush - Bus Surfer","https://trynowgames.com/game/bus-rush---bus-surfer",R.drawable.pp53));
        games.add(new Games("Breaking Fall 2","https://trynowgames.com/game/breaking-fall-2",R.drawable.pp19));
        games.add(new Games("Ball Drop Blitz","https://trynowgames.com/game/ball-drop-blitz",R.drawable.pp29));
        games.add(new Games("Furious Soldier 2","https://trynowgames.com/game/furious-soldier-2",R.drawable.pp30));
        games.add(new Games("Doomsday shooter","https://trynowgames.com/game/doomsday-shooter",R.drawable.pp31));
        games.add(new Games("Liquid Sorting ","https://trynowgames.com/game/liquid-sorting",R.drawable.pp32));
        games.add(new Games("Stone-Grass-Game","https://trynowgames.com/game/stone-grass-game",R.drawable.pp33));
        games.add(new Games("Hyper Neon Ball ","https://trynowgames.com/game/hyper-neon-ball",R.drawable.pp34));
        games.add(new Games("The king of war","https://trynowgames.com/game/the-king-of-war",R.drawable.pp35));




        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_three);
        // Passing this fragment as the listener routes taps on a tile to onGamegClick.
        itemAdapter adapter = new itemAdapter(games, getContext(), this);



        // The column count follows the orientation at the time the view is created. For example, 3
        // columns lay out the 28 games as 9 full rows plus a last row with one tile.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        // Keeps up to 50 off-screen item views before recycling, which is more than the 28 items
        // here, so every tile that scrolls away can stay cached without rebinding.
        recyclerView.setItemViewCacheSize(50);
        recyclerView.isDrawingCacheEnabled();
        recyclerView.setAdapter(adapter);
    }



        // With 4 columns, the 28 games fill exactly 7 rows.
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
    public void onGamegClick(Games games) {
        // Sends the game's page under the "url" extra; FLAG_ACTIVITY_CLEAR_TOP means that if an
        // MWebActivity is already in the task, the activities above it are cleared instead of a
        // new one being stacked on top.
        Intent intent = new Intent(getContext(), MWebActivity.class);
        intent.putExtra("url", games.getUrl());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial and its pending retry belong to the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Without this, a retry still queued would call loadAd on the ad that is destroyed on the
        // next line.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroyView();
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


}
