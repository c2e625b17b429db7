/*
 * Lists a smaller set of browser games as a grid and shows an AppLovin MAX interstitial once per
 * built view, following the same lifecycle as the multiplayer screen. onCreateView loads the ad,
 * rebuilds the list and attaches itemAdapter. A tile tap comes back through onGamegClick and opens
 * MWebActivity. Failed loads are retried on retryHandler with a growing delay, and onDestroyView
 * clears those retries and destroys the ad.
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
 * Registers itself as the tile click listener and as both ad listeners, so all callbacks share the
 * fields below.
 */
public class Popular extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    public static final String logTag = Popular.class.getSimpleName();
    public View rootView;
    public Adapter adapter;
    public ArrayList<Games> games = new ArrayList<>();
    /**
     * One ad per view: created in onCreateView and destroyed in onDestroyView. Callbacks read this
     * field at call time.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Failed loads since the last success, used as the backoff exponent and capped at 6. It goes
     * back to 0 in onAdLoaded.
     */
    public int adLoadRetryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call gives a separate new instance.
     */
    public static Popular getInstance(){
        return new Popular();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(logTag, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_popular , container, false);

        // Listeners are attached before loadAd so that the first result arrives in this fragment.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity() );
        interstitialAd.setListener( this );
        interstitialAd.setRevenueListener( this );
        interstitialAd.loadAd();

        // A new list on each view creation keeps a rebuilt view from doubling the entries.
        // Insertion order is tile order.
        games = new ArrayList<>();
        games.add(new Games("Bubble Carousel" , "https://trynowgames.com/game/bubble-carousel" , R.drawable.po1 ));
        games.add(new Games("Bubble Shooter Treasure Rush" , "https://trynowgames.com/game/bubble-shooter-treasure-rush" , R.drawable.po2 ));
        games.add(new Games("Hats Mahjong Connect" , "https://trynowgames.com/game/hats-mahjong-connect" , R.drawable.po3 ));
        games.add(new Games("Hyper Neon Ball" , "https://trynowgames.com/game/hyper-neon-ball" , R.drawable.po4 ));
        games.add(new Games("Wobbly Boxing" , "https://trynowgames.com/game/wobbly-boxing" , R.drawable.po5 ));
        games.add(new Games(" Racing Horizon" , "https://trynowgames.com/game/racing-horizon" , R.drawable.po6 ));
        games.add(new Games("Slope Car Gradient" , "https://trynowgames.com/game/slope-car-gradient" , R.drawable.po7 ));
        games.add(new Games(" Merge Car 3D" , "https://trynowgames.com/game/merge-car-3d" , R.drawable.po8 ));
        games.add(new Games("Monster Hero Rescue City" , "https://trynowgames.com/game/monster-hero-rescue-city" , R.drawable.po9 ));
        games.add(new Games(" Rescue 2D Princes" , "https://trynowgames.com/game/rescue-2d-princes" , R.drawable.po10 ));
        games.add(new Games("Aquapark Shark", "https://trynowgames.com/game/aquapark-shark" , R.drawable.po11 ));
        games.add(new Games(" Rider Online Pro2" , "https://trynowgames.com/game/rider-online-pro2" , R.drawable.po12 ));
        games.add(new Games("Rainbow Friends Survival" , "https://trynowgames.com/game/rainbow-friends-surviva" , R.drawable.po13 ));
        games.add(new Games("Clash Of Warriors ", "https://trynowgames.com/game/clash-of-warriors", R.drawable.po14 ));
        games.add(new Games(" Ball Gradient" , "https://trynowgames.com/game/ball-gradient" , R.drawable.po16 ));
        games.add(new Games("Herotor", "https://trynowgames.com/game/herotor" , R.drawable.po17 ));
        games.add(new Games(" Slope Bike 2" , "https://trynowgames.com/game/slope-bike-2" , R.drawable.po18 ));
        games.add(new Games("Santa Footy Special" , "https://trynowgames.com/game/santa-fiity-special" , R.drawable.po19 ));
        games.add(new Games("Cursed Treasure 1.5" , "https://trynowgames.com/game/cursed-treasure-1-5" , R.drawable.po21 ));

        // The grid uses 3 columns in portrait and 4 in landscape. With any other orientation
        // value, no layout manager or adapter is set.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_popular);
        itemAdapter adapter = new itemAdapter(games , getContext() , this);
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setHasFixedSize(true);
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
    public void onGamegClick(Games game) {
        // Sends the tapped game's URL to MWebActivity under "url". CLEAR_TOP removes activities
        // above an existing MWebActivity in the task rather than adding another on top.
        Intent intent = new Intent(getContext() , MWebActivity.class);
        intent.putExtra("url" ,  game.getUrl());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(logTag, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial and its pending retry belong to the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Retries are dropped before destroy so that no queued runnable reaches the destroyed ad.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(logTag, "AdLoaded");
        adLoadRetryCount = 0;
        // A successful load restarts the backoff and shows the ad at once when isReady is true.
        if ( interstitialAd.isReady() ) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) { Log.i(logTag, "AdDisplayed"); }

    /**
     * Logs only; no reload follows a closed ad.
     */
    @Override
    public void onAdHidden(MaxAd ad) { Log.i(logTag, "onAdHidden"); }

    @Override
    public void onAdClicked(MaxAd ad) { Log.i(logTag, "onAdClicked"); }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // For example, the third failure gives min(6, 3) = 3, so the delay is 2^3 s = 8000 ms.
        // From the sixth failure on, the delay stays at 64000 ms.
        adLoadRetryCount++;

        // Using an exponential backoff equation to retry every 2, 4, 8, 16, 32 secs and every 64 seconds thereafter...
        long retryDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adLoadRetryCount)));

        retryHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // A failure here re-enters onAdLoadFailed, so retries continue until a load
                // succeeds or the view is destroyed.
                interstitialAd.loadAd();
            }
        }, retryDelayMillis);
        Log.i(logTag, "AdLoadFailed");
    }


    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Reloads after a failed display. A successful reload shows again through onAdLoaded, and
        // the retry count is unchanged.
        interstitialAd.loadAd();
        Log.i(logTag, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.i(logTag, "AdRevenuePaid");
    }
}
