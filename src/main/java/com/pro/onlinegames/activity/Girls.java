/*
 * Shows a grid of browser games in a fragment and opens the tapped one in a web activity, while
 * running an AppLovin MAX interstitial alongside. onCreateView builds the interstitial, starts its
 * first load, fills the games list and hands it to itemAdapter inside a RecyclerView grid, with
 * this fragment as the click listener. The ad callbacks show the ad as soon as a load succeeds,
 * and after a failed load they schedule a reload with exponential backoff through retryHandler.
 * The ad object and any pending retry last as long as the view: onDestroyView clears both, and the
 * next onCreateView builds fresh ones.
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
 * Implements the adapter's click callback and both MAX listener interfaces itself, so this same
 * instance is passed to itemAdapter and to the interstitial's setListener and setRevenueListener.
 */
public class Girls extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    // Call this fragment.
    public static Girls getInstance(){
        // Each call returns a new instance with no arguments set; all of its state is built later
        // in onCreateView.
        return new Girls();
    }

    // define all variables here.
    public ArrayList<Games> games = new ArrayList<>();
    public Adapter adapter;
    /**
     * Log tag used by every callback below; it is the simple class name, Girls.
     */
    public static final String TAG = Girls.class.getSimpleName();
    /**
     * Assigned in onCreateView, so it is null until the first view is created; every ad callback
     * and onDestroyView dereference it.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts failed loads and sets the backoff delay in onAdLoadFailed; a successful load clears
     * it.
     */
    public int retryAttempt;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Inflated layout root, kept so onCreateView can look up the RecyclerView and return the root.
     */
    public View rootView;

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(TAG, "AdLoaded");
        retryAttempt = 0;
        // Because the ad is shown right in the load callback, every successful load, the first one
        // and each retry, puts the ad on screen at once; isReady keeps showAd from being called
        // when the SDK reports the ad as not ready.
        if ( interstitialAd.isReady())
        {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(TAG, "AdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // No new load starts here, so after an ad is dismissed the next one loads only when
        // onCreateView runs again or a display fails.
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i(TAG, "onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The delay is 2 to the power of the failure count, with the exponent capped at 6. The
        // first failure waits 2 s, the second 4 s and the fifth 32 s; the sixth and every later
        // failure wait 64 s. retryAttempt keeps growing past 6, but Math.min holds the exponent
        // there.
        retryAttempt++;
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The retry loads on the main thread.
        retryHandler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on the main looper after the delay; if the view is torn down first,
                // onDestroyView removes this runnable, so it never calls loadAd on a destroyed ad.
                interstitialAd.loadAd();
            }
        }, delayMillis );
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Reloads at once with no backoff and leaves retryAttempt unchanged; when that load
        // succeeds, onAdLoaded tries to show the ad again.
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }
    /**
     * Only logs; nothing is read from the paid ad.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.i(TAG, "AdRevenuePaid");
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }



    /**
     * Runs on each view creation, so the interstitial, its first load and the games list are all
     * rebuilt each time rather than reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_girls, container, false);
        //AppLovin
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", getActivity() );
        // Registers this fragment for both ad events and revenue events before the first load, so
        // that load reports back through onAdLoaded or onAdLoadFailed.
        interstitialAd.setListener( this );
        interstitialAd.setRevenueListener( this );
        // Load the first ad
        interstitialAd.loadAd();
        //---------------------------------------------------------------------------------------------
        //Items variable declearation
        games = new ArrayList<>();

        // Each entry holds a title, a page address and a thumbnail drawable. List order is the
        // order of cells in the grid, and the adapter passes the tapped entry back to
        // onGamegClick, which forwards only its address. Some titles keep their leading or
        // trailing spaces as written.
        games.add(new Games("Fashion Princesses And Balloon Festival ", "https://trynowgames.com/game/fashion-princesses-and-balloon-festival",R.drawable.gr7));
        games.add(new Games(" Princesses Great Reunion", "https://trynowgames.com/game/princesses-great-reunion",R.drawable.gr8));
        games.add(new Games("Elsa's Ice Cream Cone", "https://trynowgames.com/game/elsa-s-ice-cream-cone",R.drawable.gr9));
        games.add(new Games(" Elsa And Nemo's Costume Show", "https://trynowgames.com/game/elsa-and-nemo-s-costume-show",R.drawable.gr10));
        games.add(new Games("Subway Princess Run", "https://trynowgames.com/game/subway-princess-run",R.drawable.gr11));

        games.add(new Games("Boyfriend Does My Makeup ", "https://trynowgames.com/game/boyfriend-does-my-makeup",R.drawable.gr12));
        games.add(new Games("Adventure Wedding", "https://trynowgames.com/game/adventure-wedding",R.drawable.gr13));
        games.add(new Games("Elsa Elf Princess Party ", "https://trynowgames.com/game/elsa-elf-princess-party",R.drawable.gr14));
        games.add(new Games("Sonic Dress Up ", "https://trynowgames.com/game/sonic-dress-up",R.drawable.gr15));
        games.add(new Games("Popstar Dress Up ", "https://trynowgames.com/game/popstar-dress-up",R.drawable.gr1));



        games.add(new Games("YUMMY TAC", "https://trynowgames.com/game/yummy-tac",R.drawable.gr2));
        games.add(new Games(" Fishdom", "https://trynowgames.com/game/fishdom",R.drawable.gr3));
        games.add(new Games("Phone Case DIY 2", "https://trynowgames.com/game/phone-case-diy-2",R.drawable.gr4));
        games.add(new Games(" Goldie Princess Realife Shopping", "https://trynowgames.com/game/goldie-princess-realife-shopping",R.drawable.gr5));
        games.add(new Games("Fashion Nail Salon", "https://trynowgames.com/game/fashion-nail-salon",R.drawable.gr6));
        games.add(new Games("Pop Us 2", "https://trynowgames.com/game/pop-us-2",R.drawable.gr38));
        games.add(new Games(" Violet Dream Castle Clean", "https://trynowgames.com/game/violet-dream-castle-clean",R.drawable.gr39));
        games.add(new Games("Pizza Maker Cooking", "https://trynowgames.com/game/pizza-maker-cooking",R.drawable.gr40));
        games.add(new Games("Donuts Cooking Challenge Game ", "https://trynowgames.com/game/donuts-cooking-challenge-game",R.drawable.gr41));
        games.add(new Games("Mermaid Newborn Baby Care", "https://trynowgames.com/game/mermaid-newborn-baby-care",R.drawable.gr42));


        games.add(new Games("My Leopard Baby Care ", "https://trynowgames.com/game/my-leopard-baby-care",R.drawable.gr43));
        games.add(new Games(" Princess Dream Sweet Bakery", "https://trynowgames.com/game/princess-dream-sweet-bakery",R.drawable.gr44));
        games.add(new Games("Valentine Day Couples Goal", "https://trynowgames.com/game/valentine-day-couples-goal",R.drawable.gr45));
        games.add(new Games("Wedding Dress Maker - Design &amp; Style ", "https://trynowgames.com/game/wedding-dress-maker---design--amp--style",R.drawable.gr46));
        games.add(new Games("Snowboarder Girl", "https://trynowgames.com/game/snowboarder-girl",R.drawable.gr47));

        games.add(new Games(" Ice cream master Game", "https://trynowgames.com/game/ice-cream-master-game",R.drawable.gr29));
        games.add(new Games("Pizza Cooking Game", "https://trynowgames.com/game/pizza-cooking-game",R.drawable.gr30));
        games.add(new Games("Barbie Cake Decorate ", "https://trynowgames.com/game/barbie-cake-decorate",R.drawable.gr31));
        games.add(new Games("Monster High Draculaura", "https://trynowgames.com/game/monster-high-dracularua",R.drawable.gr32));
        games.add(new Games("Vlinder Girl Dress Up ", "https://trynowgames.com/game/vlinder-girl-dress-up",R.drawable.gr33));

        games.add(new Games("Fashion Girl New Hairstyles", "https://trynowgames.com/game/fashion-girl-new-hairstyles",R.drawable.gr35));
        games.add(new Games(" My Ice Cream Shop", "https://trynowgames.com/game/my-ice-cream-shop",R.drawable.gr36));
        games.add(new Games(" Genshin Impact (Part 1) - Test - Characters", "https://trynowgames.com/game/genshin-impact--part-1----test---characters",R.drawable.gr37));

        games.add(new Games(" Cat Princess Dress up", "https://trynowgames.com/game/cat-princess-dress-up",R.drawable.gr48));
        games.add(new Games("Body Race 2023", "https://trynowgames.com/game/body-race-2023",R.drawable.gr49));
        games.add(new Games(" Wedding Makeover Salon - Wedding Artist", "https://trynowgames.com/game/wedding-makeover-salon---wedding-artist",R.drawable.gr50));
        games.add(new Games(" Cooking Restaurant Game 2023", "https://trynowgames.com/game/cooking-restaurant-game-2023",R.drawable.gr51));

        games.add(new Games("Celebrity RiRi All Around The Fashion", "https://trynowgames.com/game/celebrity-riri-all-around-the-fashion",R.drawable.gr16));
        games.add(new Games(" Barbie Angel Dress up", "https://trynowgames.com/game/barbie-angel-dress-up",R.drawable.gr17));
        games.add(new Games("Valentines School Bus 3D Parking", "https://trynowgames.com/game/valentines-school-bus-3d-parking",R.drawable.gr18));
        games.add(new Games(" Sad Princess Nina", "https://trynowgames.com/game/sad-princess-nina",R.drawable.gr19));
        games.add(new Games("Mario Dress Up", "https://trynowgames.com/game/mario-dressup",R.drawable.gr20));
        games.add(new Games("Ladybug And Chat Noir Room Makeover ", "https://trynowgames.com/game/ladybug-and-chat-noir-room-makeover",R.drawable.gr21));
        games.add(new Games("Princess's Campus Love ", "https://trynowgames.com/game/princess-s-campus-love",R.drawable.gr22));
        games.add(new Games("Ice Queen Vaccines Injection", "https://trynowgames.com/game/ice-queen-vaccines-injection",R.drawable.gr23));
        games.add(new Games("Ladybug Secret Mission ", "https://trynowgames.com/game/ladybug-secret-mission",R.drawable.gr24));
        games.add(new Games("Queen Of Glitter Prom Ball", "https://trynowgames.com/game/queen-of-glitter-prom-ball25",R.drawable.gr25));
        games.add(new Games(" Dress your Barbie for a Wedding", "https://trynowgames.com/game/dress-your-barbie-for-a-wedding",R.drawable.gr26));
        games.add(new Games("agc game", "https://trynowgames.com/game/agc-game",R.drawable.gr27));
        games.add(new Games(" Kimono Fashion", "https://trynowgames.com/game/kimono-fashion",R.drawable.gr28));

        //set recycler view and pass the items into the adapter class.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_girls);
        // The adapter gets the list, the attached context and this fragment as its click listener.
        itemAdapter itemAdapter = new itemAdapter(games, getContext(), this);
        // The column count is fixed by the orientation at creation time: 3 columns in portrait and
        // 4 in landscape. If neither constant matches, no layout manager or adapter is set.
        if (this.getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            recyclerView.setHasFixedSize(true);
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
            // The cache keeps up to 50 off-screen item views, so scrolling back to them does not
            // rebind them.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(itemAdapter);
        }
        if (this.getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(itemAdapter);

        }

        //---------------------------------------------------------------------------------------------


        return rootView;
}

    /**
     * Called by itemAdapter with the tapped game. Only its address is passed on, under the extra
     * key url, so the web activity must read it with that same key.
     */
    @Override
    public void onGamegClick(Games item) {
        // this function is defines to move to another page like web view etc
        Intent intent = new Intent(getContext(), MWebActivity.class);
        intent.putExtra("url", item.getUrl());
        // If MWebActivity is already in the task's back stack, the activities above it are
        // finished rather than another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Adds nothing to the superclass; ad cleanup has already run in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial and its pending retry belong to the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Removing all callbacks first stops a scheduled retry from calling loadAd on the ad that
        // is destroyed on the next line.
        retryHandler.removeCallbacksAndMessages(null);
        // The destroyed ad is not used again, because onCreateView assigns a new one before the
        // next load.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Only logs; ad loading is not paused or resumed along with the fragment.
     */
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
