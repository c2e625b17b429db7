/*
 * Shows a grid of 14 zombie and shooter games and opens the tapped one in MWebActivity, while
 * loading a MAX interstitial that it displays as soon as it has loaded. The flow matches the other
 * game fragments: onCreateView starts the ad load, builds the list and attaches itemAdapter. Load
 * failures are retried after growing delays counted in retryCount, and onDestroyView cancels those
 * retries and destroys the ad.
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
 * Acts as the tile click listener for itemAdapter and as the interstitial's event and revenue
 * listener.
 */
public class Zombie extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {


    public static final String TAG = Zombie.class.getSimpleName();
    public View rootView;
    public Adapter adapter;
    public ArrayList<Games> games = new ArrayList<>();

    /**
     * Consecutive failed loads; reset to 0 only in onAdLoaded.
     */
    public int retryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * One interstitial per created view: assigned in onCreateView and destroyed in onDestroyView.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Each call builds a separate fragment.
     */
    public static Zombie getInstance() {
        return new Zombie();
    }


    /**
     * Displays the ad right after it loads, and clears retryCount so that a later failure waits 2
     * s again rather than continuing the old backoff.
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
     * Closing the ad triggers no reload here, so after one successful show the next load waits for
     * a display failure or a new onCreateView.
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
     * Retries immediately with no delay and without counting the failure; only load failures go
     * through the backoff.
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
        // Waits 2^min(6, retryCount) seconds: 2 s after the first failure, 8 s after the third,
        // and 64 s from the sixth failure on. A successful load sets retryCount back to 0.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // Posted to the main looper and reads interstitialAd when it runs; if onDestroyView comes
        // first, removeCallbacksAndMessages drops this runnable before it fires.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        rootView = inflater.inflate(R.layout.activity_zombie, container, false);

        interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", getActivity());
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        interstitialAd.loadAd();

        // Rebuilt on every onCreateView, so returning to this fragment gives 14 entries, not a
        // growing list.
        games = new ArrayList<>();

        // Each entry gives a title, the page address that a tap sends to MWebActivity, and a tile
        // drawable.
        games.add(new Games("Shoot Angry Zombies ", "https://trynowgames.com/game/shoot-angry-zombies", R.drawable.fa44));
        games.add(new Games("Cowboy Shoot Zombies ", "https://trynowgames.com/game/cowboy-shoot-zombies ", R.drawable.fa69));
        games.add(new Games("Wothan escape ", "https://trynowgames.com/game/wothan-escape", R.drawable.ma80));
        games.add(new Games("Ranger vs zombies ", "https://trynowgames.com/game/ranger-vs-zombies", R.drawable.ma76));
        games.add(new Games(" Bazooka Gun Boy", "https://trynowgames.com/game/-bazooka-gun-boy-", R.drawable.fa49));
        games.add(new Games("Super cowboy run ", "https://trynowgames.com/game/super-cowboy-run", R.drawable.ma16));
        games.add(new Games("The bandit hunter ", "https://trynowgames.com/game/the-bandit-hunter", R.drawable.ma58));
        games.add(new Games("Mad scientist ", "https://trynowgames.com/game/mad-scientist", R.drawable.ma1));
        games.add(new Games("Zombie shooter ", "https://trynowgames.com/game/zombie-shooter", R.drawable.ma88));
        games.add(new Games(" Knife vs zombies", "https://trynowgames.com/game/knife-vs-zombie", R.drawable.ma3));
        games.add(new Games("Zombie buster ", "https://trynowgames.com/game/zombie-buster", R.drawable.ma57));
        games.add(new Games("Swat vs zombies ", "https://trynowgames.com/game/swat-vs-zombies", R.drawable.ma63));
        games.add(new Games("Viking escape ", "https://trynowgames.com/game/viking-escape", R.drawable.ma12));
        games.add(new Games(" Viking attack", "https://trynowgames.com/game/viking-attack", R.drawable.ma13));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_Zombie);
        // This fragment is the click listener, so taps reach onGamegClick.
        itemAdapter adapter = new itemAdapter(games, getContext(), this);


        // In portrait, 3 columns place the 14 games in 4 full rows plus a row of 2.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);
        }


        // In landscape, 4 columns give 3 full rows plus a row of 2.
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
        // The "url" extra carries the game page; FLAG_ACTIVITY_CLEAR_TOP clears any activities
        // above an existing MWebActivity in the task rather than adding another one.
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
        // Runs before destroy so that no queued retry can reach loadAd on a destroyed ad.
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
