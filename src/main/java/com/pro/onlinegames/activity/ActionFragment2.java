/*
 * Shows a grid of browser games together with an interstitial ad. onCreateView inflates the
 * layout, creates the interstitial and starts loading it, rebuilds the fixed game list, and binds
 * that list to a RecyclerView through itemAdapter with this fragment as click listener. A tap on a
 * game opens MWebActivity with that game's url. The ad callbacks share interstitialAd, retryCount
 * and retryHandler: a successful load shows the ad at once and resets the count, and a failed load
 * schedules another load after a growing delay. onDestroyView cancels a waiting retry and destroys
 * the ad, so each view owns one interstitial that onCreateView must create before any of these
 * callbacks or onDestroyView run.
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
 * The fragment is the adapter's GameClickListener and both the load/display and revenue listener
 * of its own interstitial, so all of these callbacks act on the fields below.
 */
public class ActionFragment2 extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    /**
     * Log tag for every message of this fragment: the simple class name.
     */
    public static final String TAG = ActionFragment2.class.getSimpleName();
    /**
     * Set anew in each onCreateView and destroyed in onDestroyView; it stays null until the first
     * view is made, and the ad callbacks and onDestroyView rely on it being set.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Number of load failures since the last successful load, which sets the retry delay; only
     * onAdLoaded clears it, so the count carries over to the ad of a recreated view.
     */
    public int retryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public View rootView;

    /**
     * The initial empty list only lives until the first onCreateView, which replaces it.
     */
    public ArrayList<Games> games = new ArrayList<>();
    public Adapter adapter;


    /**
     * Returns a new fragment on every call with no arguments set; all content is built later in
     * onCreateView.
     */
    public static ActionFragment2 getInstance() {
         return new ActionFragment2();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Log.i(TAG, "onAttach");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.fragment_atm,container,false);

        // Each view gets its own interstitial built on the hosting activity; onDestroyView
        // destroys it again.
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", getActivity());
        // Both listeners are registered before loadAd, so even the first load result reaches
        // onAdLoaded or onAdLoadFailed on this fragment.
        interstitialAd.setListener( this);
        interstitialAd.setRevenueListener( this );
        interstitialAd.loadAd();

        // A fresh list per view; appending to the old one would add the entries a second time when
        // the view is recreated.
        games = new ArrayList<>();

        // Each entry holds a display title, the page opened on tap and the tile drawable; titles
        // are used exactly as written, leading and trailing spaces included. The list ends up with
        // 73 entries.
        games.add(new Games("Temple Run 2","https://trynowgames.com/game/temple-runner-2",R.drawable.pp82));
        games.add(new Games("Tank wars","https://trynowgames.com/game/tank-wars",R.drawable.ma9));
        games.add(new Games("Shoot robbers ","https://trynowgames.com/game/shoot-robbers",R.drawable.ma21));
        games.add(new Games("Gold miner ","https://trynowgames.com/game/gold-miner",R.drawable.ma32));
        games.add(new Games("Fishing frenzy ","https://trynowgames.com/game/fishing-frenzy",R.drawable.ma39));
        games.add(new Games("Fire soldier ","https://trynowgames.com/game/fire-soldier",R.drawable.ma40));
        games.add(new Games("Duck shooter ","https://trynowgames.com/game/duck-shooter",R.drawable.ma41));
        games.add(new Games("Bottle Shoot","https://trynowgames.com/game/bottle-shoot",R.drawable.u5));
        games.add(new Games("Slap Fest","https://trynowgames.com/game/slap-fest-games",R.drawable.u16));
        games.add(new Games("Strike expert ","https://trynowgames.com/game/strike-expert",R.drawable.ma2));
        games.add(new Games("Alien hunter 2 ","https://trynowgames.com/game/alien-hunter-2",R.drawable.ma5));
        games.add(new Games("Tank defender ","https://trynowgames.com/game/tank-defender",R.drawable.ma7));

        games.add(new Games("Mad shark ","https://trynowgames.com/game/mad-shark",R.drawable.ma67));
        games.add(new Games("Air warfare ","https://trynowgames.com/game/air-warfare",R.drawable.ma68));
        games.add(new Games("Great air battles ","https://trynowgames.com/game/great-air-battles",R.drawable.ma71));
        games.add(new Games("Cyber slashman ","https://trynowgames.com/game/cyber-slashman",R.drawable.ma79));
        games.add(new Games("Cyber soldier ","https://trynowgames.com/game/cyber-soldier",R.drawable.ma89));
        games.add(new Games("Dashers ","https://trynowgames.com/game/dashers",R.drawable.ma92));
        games.add(new Games("Duosometric jump ","https://trynowgames.com/game/duosometric-jump",R.drawable.ma93));
        games.add(new Games("Air hockey ","https://trynowgames.com/game/air-hockey",R.drawable.ma86));
        games.add(new Games("Duck hunter ","https://trynowgames.com/game/duck-hunter-game",R.drawable.ma42));
        games.add(new Games("Burger time ","https://trynowgames.com/game/burger-time",R.drawable.ma47));
        games.add(new Games("Assassin knight ","https://trynowgames.com/game/assassin-knight",R.drawable.ma51));
        games.add(new Games("Fruit slasher ","https://trynowgames.com/game/fruit-slasher",R.drawable.ma53));
        games.add(new Games("Shoot robbers ","https://trynowgames.com/game/shoot-robbers",R.drawable.ma21));
        games.add(new Games("Zoo run ","https://trynowgames.com/game/zoo-run",R.drawable.ma95));
        games.add(new Games("Ranger vs zombies ","https://trynowgames.com/game/ranger-vs-zombies",R.drawable.ma76));
        games.add(new Games("Fruit-snake ","https://trynowgames.com/game/fruit-snake-/",R.drawable.ma35));

        games.add(new Games("Shoot Angry Zombies ","https://trynowgames.com/game/shoot-angry-zombies",R.drawable.fa44));
        games.add(new Games(" School Boy Waarrior","https://trynowgames.com/game/school-boy-waarrio",R.drawable.fa45));
        games.add(new Games(" Captain War Zombie Killer","https://trynowgames.com/game/captain-war-zombie-killer",R.drawable.fa84));
        games.add(new Games(" Bazooka Gun Boy","https://trynowgames.com/game/bazooka-gun-boy",R.drawable.fa49));
        games.add(new Games("Alien Galaxy War ","https://trynowgames.com/game/alien-galaxy-war",R.drawable.fa50));
        games.add(new Games("Fruit Chef ","https://trynowgames.com/game/fruit-chef",R.drawable.fa61));
        games.add(new Games("Robo Clone ","https://trynowgames.com/game/robo-clone",R.drawable.fa63));
        games.add(new Games("Birds VS Blocks ","https://trynowgames.com/game/birds-vs-blocks ",R.drawable.fa64));
        games.add(new Games("The Office Guy ","https://trynowgames.com/game/the-office-guy ",R.drawable.fa65));
        games.add(new Games(" Knights Diamond","https://trynowgames.com/game/knights-diamond",R.drawable.fa66));
        games.add(new Games(" Droid O","https://trynowgames.com/game/droid-o",R.drawable.fa62));
        games.add(new Games(" Soldier Combat","https://trynowgames.com/game/soldier-combat",R.drawable.fa95));
        games.add(new Games(" Forest Warrior","https://trynowgames.com/game/-forest-warrio",R.drawable.fa96));
        games.add(new Games("Jungle War ","https://trynowgames.com/game/jungle-warr",R.drawable.fa97));
        games.add(new Games(" Captain War Monster","https://trynowgames.com/game/captain-war-monster ",R.drawable.fa98));
        games.add(new Games("Cowboy Shoot Zombies ","https://trynowgames.com/game/cowboy-shoot-zombies",R.drawable.fa69));
        games.add(new Games(" Ogre Defense","https://trynowgames.com/game/-ogre-defense ",R.drawable.fa87));

        games.add(new Games("Plane Fight","https://trynowgames.com/game/plane-fight",R.drawable.u9));
        games.add(new Games("Shadow Run","https://trynowgames.com/game/shadow-run",R.drawable.u10));
        games.add(new Games("Rocket Man","https://trynowgames.com/game/rocket-man",R.drawable.u11));
        games.add(new Games("Boulder Blast","https://trynowgames.com/game/boulder-blast",R.drawable.u12));
        games.add(new Games("Pixel Zombies","https://trynowgames.com/game/pixel-zombies",R.drawable.u13));
        games.add(new Games("Savage Revenge","https://trynowgames.com/game/savage-revenge",R.drawable.u14));
        games.add(new Games("Pie Attack","https://trynowgames.com/game/pie-attack",R.drawable.u15));
        games.add(new Games("Slap Fest","https://trynowgames.com/game/slap-fest",R.drawable.u16));

        games.add(new Games("Valley of Terror","https://trynowgames.com/game/valley-of-terror-games",R.drawable.u17));
        games.add(new Games("Defense of Karmax 3","https://trynowgames.com/game/defense-of-karmax-3",R.drawable.u18));
        games.add(new Games("Cuby Zap","https://trynowgames.com/game/cuby-zap",R.drawable.u19));
        games.add(new Games("Blazing Blades","https://trynowgames.com/game/blazing-blades",R.drawable.u20));
        games.add(new Games("Evil Wyrm","https://trynowgames.com/game/evil-wyrm",R.drawable.u21));
        games.add(new Games("Pirate Hunt","https://trynowgames.com/game/pirate-hunt",R.drawable.u22));
        games.add(new Games("Sheriffs Wrath","https://trynowgames.com/game/sheriffs-wrath",R.drawable.u23));
        games.add(new Games("Saloon Robbery","https://trynowgames.com/game/saloon-robbery-gamezop",R.drawable.u24));
        games.add(new Games("Punch Heroes","https://trynowgames.com/game/punch-heroes-games",R.drawable.u25));
        games.add(new Games("Rabbit Punch","https://trynowgames.com/game/rabbit-punch",R.drawable.u26));
        games.add(new Games("Zombies Can't Jump 2","https://trynowgames.com/game/zombies-can-t-jump-2",R.drawable.u201));
        games.add(new Games("Gun Master","https://trynowgames.com/game/gun-master",R.drawable.u202));

        games.add(new Games("Oltaa","https://trynowgames.com/game/ooltaa-game",R.drawable.u1));
        games.add(new Games("Ninja SpeedRunner","https://trynowgames.com/game/ninja-speed-runner",R.drawable.u2));
        games.add(new Games("Aliens Attack","https://trynowgames.com/game/aliens-attack",R.drawable.u3));
        games.add(new Games("Pumpkin Smasher","https://trynowgames.com/game/pumpkin-smasher",R.drawable.u4));
        games.add(new Games("Bottle Shoot","https://trynowgames.com/game/bottle-shoot",R.drawable.u5));
        games.add(new Games("Gerbil Jump","https://trynowgames.com/game/gerbil-jump",R.drawable.u6));
        games.add(new Games("Crunching Ninjas","https://trynowgames.com/game/crunching-ninjas",R.drawable.u7));
        games.add(new Games("Troll Boxing","https://trynowgames.com/game/troll-boxing",R.drawable.u8));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_atm);
        // The local adapter gets this fragment as its GameClickListener, whose onGamegClick is
        // implemented below.
        itemAdapter adapter = new itemAdapter(games,getContext(),this);

        // Column count follows orientation. Three columns in portrait give 25 rows for the 73
        // games: 24 full rows and one row with a single tile. If the orientation is neither
        // portrait nor landscape, no branch runs and the RecyclerView gets no layout manager or
        // adapter.
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            // Declares that adapter changes do not alter the RecyclerView's own size; the list is
            // not changed after this point.
            recyclerView.setHasFixedSize(true);
            // Up to 50 off-screen item views are kept bound. With 73 items, rows scrolled far away
            // are still rebound.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);
        }
        // Same setup as the portrait branch but with four columns, which gives 19 rows: 18 full
        // rows and one row with a single tile.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);
        }

        return  rootView;
    }
    @Override
    public void onPause() {
        super.onPause();

        Log.i(TAG, "onPause");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial and its pending retry belong to the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Waiting retries are removed before the ad is destroyed, so none can call loadAd on the
        // destroyed instance; the null argument clears every callback and message on this handler.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i(TAG, "onResume");
    }

    @Override
    public void onGamegClick(Games games) {
        // The page address travels as the extra named "url".
        Intent i = new Intent(getContext(),MWebActivity.class);
        i.putExtra("url", games.getUrl());
        // setFlags replaces any flags on the intent. With FLAG_ACTIVITY_CLEAR_TOP, if an
        // MWebActivity is already in the task, the activities above it are finished instead of a
        // second copy being stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is loaded; show it as soon as it is ready
        Log.i(TAG, "AdLoaded");
        // After this reset, the next failure starts the backoff again at 2 seconds.
        retryCount = 0;
        // Any successful load ends in a display, including loads started by a retry or by
        // onAdDisplayFailed.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        Log.i(TAG, "AdDisplayed");
    }

    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // No new load starts here. After an ad closes, the next one is requested only if a display
        // fails or onCreateView runs again.
        Log.i(TAG, "onAdHidden");
    }
    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.i(TAG, "onAdClicked");
    }
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load: retry with exponentially higher delays up to a maximum delay
        retryCount++;
        // The delay doubles per failure and is capped at 2^6 seconds: retry 1 waits 2 s, retry 3
        // waits 8 s, and retry 6 and later wait 64 s. A successful load sets retryCount back to 0.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );
        // The delayed loadAd runs on the main thread.
        retryHandler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
               // Loads through whatever interstitialAd is current when the delay runs out;
               // onDestroyView removes this runnable before that ad is destroyed.
               interstitialAd.loadAd();
            }
        }, delayMillis );
        Log.i(TAG, "AdLoadFailed");
    }
    /**
     * A failed display reloads at once, with no delay and without changing retryCount. If that
     * load succeeds, onAdLoaded shows the new ad; if it fails, the backoff in onAdLoadFailed takes
     * over.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad,final MaxError error) {
        // Interstitial ad failed to display: load the next ad
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        Log.i(TAG, "AdRevenuePaid");
    }
}
