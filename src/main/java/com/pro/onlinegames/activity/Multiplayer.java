/*
 * Shows a fixed catalogue of browser games as a tappable grid, and each time its view is built it
 * loads an AppLovin MAX interstitial that it shows as soon as loading succeeds. onCreateView
 * inflates the layout, starts the ad load and fills the list that itemAdapter turns into tiles. A
 * tap comes back through onGamegClick, which opens MWebActivity on that game's URL. In the ad
 * callbacks, a failed load schedules another load on retryHandler with a growing delay, and a
 * successful load resets the count and shows the ad.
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
 * Acts as the adapter's click listener and as both ad listeners registered in onCreateView, so
 * every callback works on this instance's fields.
 */
public class Multiplayer extends Fragment  implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    /**
     * Simple class name, used as the tag of every log line in this class.
     */
    public static final String logTag = Multiplayer.class.getSimpleName();
    public View rootView;
    public Adapter adapter;
    /**
     * Replaced by a fresh list in each onCreateView, so rebuilding the view does not append the
     * catalogue a second time.
     */
    public ArrayList<Games> games = new ArrayList<>();
    /**
     * Created per view in onCreateView and destroyed in onDestroyView. The callbacks and the retry
     * runnable read this field when they run rather than holding their own copy, so they act on
     * whichever ad the current view owns.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Count of failed interstitial loads since the last successful one. It is the exponent of the
     * retry delay, capped at 6.
     */
    public int adLoadRetryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns a new fragment on every call; nothing is cached or shared between calls.
     */
    public static Multiplayer getInstance(){
        return new Multiplayer();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(logTag, "onAttach");
    }

    /**
     * Builds the view, starts the first ad load and wires the grid. It runs again each time the
     * fragment's view is recreated, so everything it sets up is rebuilt from scratch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_multiplyer, container,false);

        // Both listeners are set before loadAd so that the result of the very first load reaches
        // this fragment.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity() );
        interstitialAd.setListener( this );
        interstitialAd.setRevenueListener( this );
        // The outcome arrives later in onAdLoaded or onAdLoadFailed, and a successful load shows
        // the ad at once.
        interstitialAd.loadAd();

        // The order of the entries below is the order of the grid cells. Each entry pairs a title,
        // the page URL later handed to MWebActivity, and a drawable for the tile.
        games = new ArrayList<>() ;
        games.add(new Games("Battle of Tanks" ,"https://trynowgames.com/game/battle-of-tanks", R.drawable.two1));
        games.add(new Games("Clash of Tanks " ,"https://trynowgames.com/game/clash-of-tanks", R.drawable.two2));
        games.add(new Games("Fireboy and Watergirl 6: Fairy Temple" ,"https://trynowgames.com/game/fireboy-and-watergirl-6--fairy-temple", R.drawable.two3));
        games.add(new Games(" 3d Billiard 8 ball Pool" ,"https://trynowgames.com/game/3d-billiard-8-ball-pool", R.drawable.two4));
        games.add(new Games("Billiards Pool " ,"https://trynowgames.com/game/billiards-pool-", R.drawable.two5));
        games.add(new Games("Paper.IO 2 " ,"https://trynowgames.com/game/paper-io-2", R.drawable.pp1));
        games.add(new Games("City Car Stunt 3" ,"https://trynowgames.com/game/city-car-stunt-3", R.drawable.pp9));
        games.add(new Games("Fall Boys Ultimate Race Tournament Multiplayer " ,"https://trynowgames.com/game/fall-boys-ultimate-race-tournament-multiplayer", R.drawable.pp10));
        games.add(new Games("Shooting Blocky Combat Swat GunGame Survival" ,"https://trynowgames.com/game/shooting-blocky-combat-swat-gungame-survival", R.drawable.pp15));
        games.add(new Games(" Two Bike Stunts" ,"https://trynowgames.com/game/two-bike-stunts", R.drawable.pp45));
        games.add(new Games("Ludo Online Xmas" ,"https://trynowgames.com/game/ludo-online-xmas", R.drawable.pp47));
        games.add(new Games(" Wormo.io" ,"https://trynowgames.com/game/wormo-io", R.drawable.pp48));
        games.add(new Games("Worms Zone a Slithery Snake" ,"https://trynowgames.com/game/worms-zone-a-slithery-snake", R.drawable.pp7));
        games.add(new Games(" Game Station" ,"https://trynowgames.com/game/game-station", R.drawable.pp20));
        games.add(new Games(" HappySharks.io" ,"https://trynowgames.com/game/happysharks-io", R.drawable.pp2));
        games.add(new Games("SoniK Run" ,"https://trynowgames.com/game/sonik-run", R.drawable.pp3));
        games.add(new Games("Drunken Boxing 2 " ,"https://trynowgames.com/game/drunken-boxing-2", R.drawable.pp4));
        games.add(new Games("Workmate Sweetness" ,"https://trynowgames.com/game/wormate-sweetnes", R.drawable.pp56));
        games.add(new Games("Wormeat.io Online cc" ,"https://trynowgames.com/game/wormeat-io-online-cc", R.drawable.pp57));
        games.add(new Games("Candy Crush - puzzle match" ,"https://trynowgames.com/game/pendy-crush---puzzle-match", R.drawable.pp58));
        games.add(new Games("Dames Online Elite " ,"https://trynowgames.com/game/dames-online-elite", R.drawable.pp60));
        games.add(new Games("Eat other fish" ,"https://trynowgames.com/game/eat-other-fish2", R.drawable.pp59));
        games.add(new Games("Fireboy and Watergirl 3: In The Forest Temple " ,"https://trynowgames.com/game/fireboy-and-watergirl-3--in-the-forest-temple", R.drawable.two6));
        games.add(new Games("Fireboy and Watergirl 5 Elements" ,"https://trynowgames.com/game/fireboy-and-watergirl-5-elements", R.drawable.two7));
        games.add(new Games(" Money Movers 3" ,"https://trynowgames.com/game/money-movers-3", R.drawable.two8));
        games.add(new Games("Money Movers 2" ,"https://trynowgames.com/game/money-movers-2", R.drawable.two9));
        games.add(new Games("Money Movers " ,"https://trynowgames.com/game/money-movers", R.drawable.two10));
        games.add(new Games("Master Checkers Multiplayer" ,"https://trynowgames.com/game/master-checkers-multiplayer", R.drawable.two11));
        games.add(new Games(" Hexagon Fall" ,"https://trynowgames.com/game/hexagon-fall", R.drawable.two12));
        games.add(new Games("Shipnt.io" ,"https://trynowgames.com/game/shipnt-io", R.drawable.two27));
        games.add(new Games("Color Block " ,"https://trynowgames.com/game/color-block", R.drawable.two28));
        games.add(new Games("Neon Water" ,"https://trynowgames.com/game/neon-water", R.drawable.two29));
        games.add(new Games(" Disco Sheep" ,"https://trynowgames.com/game/disco-sheep", R.drawable.two30));
        games.add(new Games("Viking Tomahawk" ,"https://trynowgames.com/game/viking-tomahawk", R.drawable.two31));
        games.add(new Games("Backgammon  " ,"https://trynowgames.com/game/backgammonia", R.drawable.two32));
        games.add(new Games("Xmas Rooftop Battles" ,"https://trynowgames.com/game/xmas-rooftop-battles", R.drawable.two33));
        games.add(new Games(" Fish Eat Getting Big" ,"https://trynowgames.com/game/fish-eat-getting-big", R.drawable.two34));
        games.add(new Games("Nail Art Game" ,"https://trynowgames.com/game/nail-art-game", R.drawable.two35));
        games.add(new Games(" Angela Tom Perfect Valentine" ,"https://trynowgames.com/game/angela-tom-perfect-valentine", R.drawable.two36));
        games.add(new Games("Lines to Fills Online" ,"https://trynowgames.com/game/lines-to-fills-online", R.drawable.two37));
        games.add(new Games(" Diys-Makeup-Games" ,"https://trynowgames.com/game/diys-makeup-games", R.drawable.two38));
        games.add(new Games("Angela Dress up Game" ,"https://trynowgames.com/game/angela-dress-up-game", R.drawable.two39));
        games.add(new Games(" Fashion Short Hair Dress up" ,"https://trynowgames.com/game/fashion-short-hair-dress-up", R.drawable.two40));
        games.add(new Games("Salon Beauty Makeup " ,"https://trynowgames.com/game/salon-beauty-makeup-", R.drawable.two41));
        games.add(new Games("Daisy Bunny Dress up " ,"https://trynowgames.com/game/daisy-bunny-dress-up", R.drawable.two42));
        games.add(new Games("Drunken Duel 2 Players" ,"https://trynowgames.com/game/drunken-duel-2-players", R.drawable.two43));
        games.add(new Games(" Steve and Alex" ,"https://trynowgames.com/game/steve-and-alex", R.drawable.two44));
        games.add(new Games("Snakes and Ladder" ,"https://trynowgames.com/game/snakes-and-ladder", R.drawable.two13));
        games.add(new Games(" Battle Wheels" ,"https://trynowgames.com/game/battle-wheels", R.drawable.two14));
        games.add(new Games("FIREBOY AND WATERGIRL 1 FOREST TEMPLE" ,"https://trynowgames.com/game/fireboy-and-watergirl-1-forest-temple", R.drawable.two15));
        games.add(new Games("Carrom Clash " ,"https://trynowgames.com/game/carrom-clash", R.drawable.two16));
        games.add(new Games("Fish Eat Fish" ,"https://trynowgames.com/game/fish-eat-fish", R.drawable.two17));
        games.add(new Games(" Tunnel Rush" ,"https://trynowgames.com/game/tunnel-rush", R.drawable.two18));
        games.add(new Games("Ball Runner 3D" ,"https://trynowgames.com/game/ball-runner-3d", R.drawable.two19));
        games.add(new Games("Weee... " ,"https://trynowgames.com/game/weee---", R.drawable.two20));
        games.add(new Games("Fish Eat Fish 2" ,"https://trynowgames.com/game/fish-eat-fish-2", R.drawable.two21));
        games.add(new Games(" Air Hockey Glow: 2 Players" ,"https://trynowgames.com/game/air-hockey-glow--2-players", R.drawable.two22));
        games.add(new Games("Nightmare Runners" ,"https://trynowgames.com/game/nightmare-runners", R.drawable.two23));
        games.add(new Games("Gang Fall Party " ,"https://trynowgames.com/game/gang-fall-party", R.drawable.two24));
        games.add(new Games("Pingpong Dot" ,"https://trynowgames.com/game/pingpong-dot", R.drawable.two25));
        games.add(new Games("SORT THEM ALL GAME " ,"https://trynowgames.com/game/sort-them-all-game", R.drawable.two26));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_multi);
        // Passing this fragment as the listener is what routes a tile tap to onGamegClick.
        itemAdapter adapter = new itemAdapter(games , getContext() , this);
        // The column count follows the current orientation: 3 columns in portrait, 4 in landscape.
        // Both checks read the same value, so at most one branch runs, and any other orientation
        // value leaves the list with no layout manager or adapter.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Fixed size tells RecyclerView that item changes never resize the list itself. The
            // cache of 50 keeps up to 50 scrolled-off tiles bound, so scrolling back to them needs
            // no rebind.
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

    /**
     * Launches the web page for the tapped game, and MWebActivity reads the URL under the key
     * "url". setFlags replaces any other flags with CLEAR_TOP, so if an MWebActivity is already in
     * the task, the activities above it are removed instead of a new copy being stacked on top.
     */
    @Override
    public void onGamegClick(Games game ) {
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
        // Queued retries are removed first, so none can call loadAd on the ad that the next line
        // destroys. Passing null removes every callback and message on this handler.
        retryHandler.removeCallbacksAndMessages(null);
        // The field still points at the destroyed ad until the next onCreateView replaces it.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Resetting the count means the next failure starts the backoff again at 2 seconds. showAd
     * runs only when isReady reports true.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(logTag, "AdLoaded");
        adLoadRetryCount = 0;
        if ( interstitialAd.isReady() ) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) { Log.i(logTag, "AdDisplayed"); }

    /**
     * Only logs. Nothing here requests a new load after a shown ad is closed, so this class queues
     * no second interstitial for the same view.
     */
    @Override
    public void onAdHidden(MaxAd ad) { Log.i(logTag, "onAdHidden"); }

    @Override
    public void onAdClicked(MaxAd ad) { Log.i(logTag, "onAdClicked"); }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Worked example: the first failure makes the count 1, so the delay is 2^1 s = 2000 ms.
        // The seventh failure makes it 7, and min(6, 7) = 6 gives 2^6 s = 64000 ms. The count
        // resets only in onAdLoaded.
        adLoadRetryCount++;

        // Using an exponential backoff equation to retry every 2, 4, 8, 16, 32 secs and every 64 seconds thereafter...
        long retryDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adLoadRetryCount)));

        // The retry runs on the main thread.
        retryHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // A retry that fails lands back in onAdLoadFailed, so retries chain until a load
                // succeeds or onDestroyView clears the handler.
                interstitialAd.loadAd();
            }
        }, retryDelayMillis);
        Log.i(logTag, "AdLoadFailed");
    }


    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display starts a fresh load, and its success shows the ad again through
        // onAdLoaded. The retry count is left unchanged here.
        interstitialAd.loadAd();
        Log.i(logTag, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.i(logTag, "AdRevenuePaid");
    }
}
