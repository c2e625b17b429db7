/*
 * Lists a catalogue of casual web games in a grid and opens the tapped game's URL in MWebActivity,
 * while a full-screen MAX interstitial ad is loaded and shown. The view is built in onCreateView,
 * which creates the ad and starts its load, rebuilds the games list and hands it to itemAdapter;
 * taps come back through onGamegClick. Ad outcomes arrive through the listener methods. A loaded
 * ad is shown immediately. A failed load bumps retryCount and posts a delayed reload on
 * retryHandler. onDestroyView clears those posts and destroys the ad, and the next onCreateView
 * starts the cycle again.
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

public class Avenger extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    public static final String TAG = Avenger.class.getSimpleName();

    public View rootView;
    /**
     * Reassigned in every onCreateView, so the field initializer only matters before the first
     * view is built.
     */
    public ArrayList<Games> games = new ArrayList<>();
    public Adapter adapter;
    /**
     * Lives only between onCreateView and onDestroyView; the load callbacks and the delayed retry
     * runnable all use this field.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts failed interstitial loads and sets the next retry delay. A successful load clears
     * it.
     */
    public int retryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call builds a separate fragment with its own list, ad and retry state.
     */
    public static Avenger getInstance() {
        return new Avenger();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout must contain recyclerview_ave, which is looked up below; the
        // fragment manager attaches the view, hence attachToRoot is false.
        rootView = inflater.inflate(R.layout.activity_avenger, container, false);

        // The ad is tied to the host activity, so getActivity() must be non-null here, as it is
        // once the fragment is attached.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        // Both listeners are this fragment, so every load, display, click, hide and revenue event
        // for this ad lands in the methods below.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        // Only starts the request; the outcome arrives later in onAdLoaded or onAdLoadFailed.
        interstitialAd.loadAd();

        // A fresh list keeps a rebuilt view from appending all 59 entries a second time to the old
        // list.
        games = new ArrayList<>();

        // Grid position follows insertion order; each entry pairs a display title and a game URL
        // with the drawable used for its tile.
        games.add(new Games("Catch a pult", "https://trynowgames.com/game/catch-a-pult",R.drawable.u27));
        games.add(new Games("One More Flight", "https://trynowgames.com/game/one-more-flight",R.drawable.u28));
        games.add(new Games("Flying School", "https://trynowgames.com/game/flying-school",R.drawable.u29));
        games.add(new Games("Zoo run ", "https://trynowgames.com/game/zoo-run",R.drawable.ma95));
        games.add(new Games("Stick panda ", "https://trynowgames.com/game/stick-panda",R.drawable.ma17));
        games.add(new Games(" Stick monkey", "https://trynowgames.com/game/stick-monkey",R.drawable.ma18));
        games.add(new Games("Stack jump ", "https://trynowgames.com/game/stack-jump",R.drawable.ma10));
        games.add(new Games("Floor jumper-escape ", "https://trynowgames.com/game/floor-jumper-escape",R.drawable.ma37));
        games.add(new Games("Ninja run ", "https://trynowgames.com/game/ninja-run",R.drawable.ma8));
        games.add(new Games("Fruit snake ", "https://trynowgames.com/game/fruit-snake",R.drawable.ma35));
        games.add(new Games("Gold miner jack", "https://trynowgames.com/game/gold-miner-jack",R.drawable.ma6));
        games.add(new Games("Fruit slasher ", "https://trynowgames.com/game/fruit-slasher",R.drawable.ma1));
        games.add(new Games("Defence champion ", "https://trynowgames.com/game/defence-champion",R.drawable.ma43));
        games.add(new Games("Dead land adventure 2 ", "https://trynowgames.com/game/dead-land-adventure",R.drawable.ma84));
        games.add(new Games("Flappy pig ", "https://trynowgames.com/game/flappy-pig",R.drawable.ma38));
        games.add(new Games("Piggybank adventure ", "https://trynowgames.com/game/piggybank-adventure",R.drawable.ma24));
        games.add(new Games("Plumber ", "https://trynowgames.com/game/plumber",R.drawable.ma69));
        games.add(new Games("Playful kitty ", "https://trynowgames.com/game/playful-kitty-game",R.drawable.ma78));
        games.add(new Games("Jump jump ", "https://trynowgames.com/game/jump-jump",R.drawable.ma94));
        games.add(new Games("Joee adventure ", "https://trynowgames.com/game/joee-adventure",R.drawable.ma74));
        games.add(new Games("Escape Run", "https://trynowgames.com/game/escape-run",R.drawable.u62));
        games.add(new Games("Jumpy The First Jumper", "https://trynowgames.com/game/jumpy-the-first-jumper",R.drawable.u30));
        games.add(new Games("Jumpy Ape Joe", "https://trynowgames.com/game/jumpy-ape-joe",R.drawable.u31));
        games.add(new Games("Dont Touch the Wall", "https://trynowgames.com/game/dont-touch-the-wall",R.drawable.u32));
        games.add(new Games("Alfy", "https://trynowgames.com/game/alfy-games",R.drawable.u33));
        games.add(new Games("Snappy Spy", "https://trynowgames.com/game/snappy-spy",R.drawable.u34));
        games.add(new Games("Dodge Bot", "https://trynowgames.com/game/dodge-bot",R.drawable.u35));
        games.add(new Games("Nosedive", "https://trynowgames.com/game/nosedive-games",R.drawable.u36));
        games.add(new Games("Fruit Chef ", "https://trynowgames.com/game/fruit-chef",R.drawable.fa61));
        games.add(new Games(" Droid-O", "https://trynowgames.com/game/droid-o",R.drawable.fa62));
        games.add(new Games("Robo Clone ", "https://trynowgames.com/game/robo-clone-game",R.drawable.fa63));
        games.add(new Games("Birds VS Blocks ", "https://trynowgames.com/game/birds-vs-blocks ",R.drawable.fa64));
        games.add(new Games("The Office Guy ", "https://trynowgames.com/game/the-office-guy ",R.drawable.fa65));
        games.add(new Games(" Knights Diamond", "https://trynowgames.com/game/-knights-diamond-game",R.drawable.fa66));
        games.add(new Games("Jimbo Jump","https://trynowgames.com/game/jimbo-jump",R.drawable.u37));
        games.add(new Games("Enchanted Waters","https://trynowgames.com/game/enchanted-waters",R.drawable.u38));
        games.add(new Games("Penguin Skip","https://trynowgames.com/game/penguin-skip",R.drawable.u39));
        games.add(new Games("Aqua Thief","https://trynowgames.com/game/aqua-thief",R.drawable.u40));
        games.add(new Games("Hero Archer","https://trynowgames.com/game/hero-archer",R.drawable.u41));
        games.add(new Games("Monster Wants Candy","https://trynowgames.com/game/monster-wants-candy",R.drawable.u42));
        games.add(new Games("Astro Knot","https://trynowgames.com/game/astro-knot",R.drawable.u43));
        games.add(new Games("Rope Ninja","https://trynowgames.com/game/rope-ninja",R.drawable.u44));
        games.add(new Games("Holiday Cheer","https://trynowgames.com/game/holiday-cheer",R.drawable.u45));
        games.add(new Games("Odd One Out","https://trynowgames.com/game/odd-one-out",R.drawable.u46));
        games.add(new Games("Knife Flip","https://trynowgames.com/game/knife-flip",R.drawable.u47));
        games.add(new Games("Rollout","https://trynowgames.com/game/rollout",R.drawable.u48));
        games.add(new Games("Submarine Dash","https://trynowgames.com/game/submarine-dash",R.drawable.u49));
        games.add(new Games("Sir Bottomtight","https://trynowgames.com/game/sir-bottomtight",R.drawable.u50));
        games.add(new Games("Snakes and Ladders","https://trynowgames.com/game/snakes-and-ladders",R.drawable.u51));
        games.add(new Games("Knight Ride","https://trynowgames.com/game/knight-ride",R.drawable.u52));
        games.add(new Games("Saucer Dodge","https://YOUR_PROPERTY_ID.play.gamezop.com/g/B1Gbjphf_gZ",R.drawable.u53));
        games.add(new Games("Battle Fish","https://trynowgames.com/game/battle-fish",R.drawable.u54));
        games.add(new Games("Go Chicken Go","https://trynowgames.com/game/go-chicken-go",R.drawable.u55));
        games.add(new Games("Sticky Goo","https://trynowgames.com/game/sticky-goo",R.drawable.u56));
        games.add(new Games("Colour Chase","https://trynowgames.com/game/colour-chase",R.drawable.u57));
        games.add(new Games("TheSea LionAct","https://trynowgames.com/game/thesea-lionact",R.drawable.u58));
        games.add(new Games("Sway Bay","https://trynowgames.com/game/sway-bay",R.drawable.u59));
        games.add(new Games("Terra Infirma","https://trynowgames.com/game/terra-infirma",R.drawable.u60));
        games.add(new Games("Twin Hop","https://trynowgames.com/game/twin-hop",R.drawable.u61));


        //Setup RecyclerView
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_ave);
        // The adapter receives the list and this fragment as GameClickListener, so tile taps route
        // to onGamegClick.
        itemAdapter adapter = new itemAdapter(games, getContext(), this);
        // Portrait gives three columns: the 59 entries fill 20 rows, with 2 tiles in the last.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Tells the RecyclerView that its own size does not change when adapter contents
            // change, so item updates need no full relayout of the list.
            recyclerView.setHasFixedSize(true);
            // Up to 50 off-screen item views are kept before recycling; with 59 entries, some
            // tiles are rebound when scrolled back into view.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);
        }
        // Landscape gives four columns: 59 entries make 15 rows, with 3 tiles in the last. At most
        // one of the two branches runs.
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
        // Dropping the queued retries first means a delayed runnable can no longer reach loadAd on
        // the ad destroyed next.
        retryHandler.removeCallbacksAndMessages(null);
        // After this the field still holds the destroyed ad until onCreateView replaces it.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onGamegClick(Games g) {
        // MWebActivity reads the game's address from the "url" extra.
        Intent intent = new Intent(getContext(),MWebActivity.class);
        intent.putExtra("url", g.getUrl());
        // setFlags replaces any flags already on the intent. CLEAR_TOP finishes the activities
        // above an existing MWebActivity in the task and brings that instance forward.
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
        // A success resets the counter, so a later failure waits 2 seconds again instead of the
        // longer delay it had reached.
        retryCount = 0;
        // Checked before showing; a loaded ad is displayed at once, with no wait for user action.
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponential backoff, capped at 64 seconds
        retryCount++;
        // Worked values: retryCount 1 gives 2^1 = 2 s (2000 ms), 4 gives 16 s, and 6 or more is
        // held at 2^6 = 64 s (64000 ms).
        long delayMilliseconds = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The retry runs on the main thread.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is read at run time.
                interstitialAd.loadAd();
            }
        }, delayMilliseconds);
        // Logged after the retry is queued; the failure's error details are not recorded.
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
        // No reload is started when the ad closes, so after one display the next ad depends on a
        // display failure or a rebuilt view.
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure reloads immediately, without the backoff delay or a change to
        // retryCount.
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.i(TAG, "AdRevenuePaid");
    }
}
