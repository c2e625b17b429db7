/*
 * Lists 13 games in a grid with an interstitial ad, using the same flow as ActionFragment2.
 * onCreateView inflates the layout, creates and loads the interstitial, and binds a fresh game
 * list to a RecyclerView through itemAdapter, with this fragment as click listener. A tap opens
 * MWebActivity with the game's url. A successful load shows the ad at once and resets retryCount,
 * and a failed load schedules a delayed reload on retryHandler. onDestroyView cancels that reload
 * and destroys the ad, which the next onCreateView replaces.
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

public class Air extends Fragment implements itemAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {

    public static final String TAG = Air.class.getSimpleName();
    /**
     * Set anew in each onCreateView and destroyed in onDestroyView; the ad callbacks and
     * onDestroyView expect onCreateView to have set it.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures since the last successful load; only onAdLoaded clears it, so it
     * carries over when the view is recreated.
     */
    public int retryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Replaced by a fresh list in every onCreateView.
     */
    public ArrayList<Games> games = new ArrayList<>();
    public Adapter adapter;
    public View rootView;

    public static Air getInstance() {
        return new Air();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Log.i(TAG, "onAttach");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds the returned view to
        // the container.
        rootView = inflater.inflate(R.layout.activity_airfighter,container,false);
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", getActivity());
        // Listeners are set before loadAd, so even the first load result arrives at this fragment.
        interstitialAd.setListener( this);
        interstitialAd.setRevenueListener( this );
        interstitialAd.loadAd();

        // Rebuilt per view so that a recreated view does not end up with 26 entries.
        games = new ArrayList<>();

        // Each entry is a title, the page opened on tap and the tile drawable; titles keep their
        // spaces as written.
        games.add(new Games("Space Attack         ","https://gamesworld2.atmegame.com/games/space-attack ",R.drawable.ar1));
        games.add(new Games("Panda Air Fighter","https://trynowgames.com/game/panda-air-fighter",R.drawable.pp78));
        games.add(new Games("Air Fighter","https://trynowgames.com/game/air-fighter",R.drawable.pp79));
        games.add(new Games("Sky Fighters Battle Ace ","https://trynowgames.com/game/sky-fighters-battle-ace",R.drawable.pp80));
        games.add(new Games(" Air Space Attack ","https://trynowgames.com/game/air-space",R.drawable.pp72));
        games.add(new Games("Air Force Commando ","https://trynowgames.com/game/air-force-commando",R.drawable.pp73));
        games.add(new Games("Crash Landing 3D","https://trynowgames.com/game/crash-landing-3d",R.drawable.pp77));
        games.add(new Games("Air Attack ","https://trynowgames.com/game/air-attack",R.drawable.pp70));
        games.add(new Games("Air Force Shooter Sky Strike","https://trynowgames.com/game/air-force-shooter-sky-strike",R.drawable.pp71));
        games.add(new Games("Air warfare ","https://trynowgames.com/game/air-warfare",R.drawable.ma68));
        games.add(new Games("Airplane IO ","https://trynowgames.com/game/airplane-io",R.drawable.pp74));
        games.add(new Games("Airplane Flying Simulator ","https://trynowgames.com/game/airplane-flying-simulator",R.drawable.pp75));
        games.add(new Games("Airplane Parking Mania 3D ","https://trynowgames.com/game/airplane-parking-mania-3d",R.drawable.pp76));


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_ar);
        itemAdapter adapter = new itemAdapter(games,getContext(),this);

        // Three columns in portrait give 5 rows for the 13 games (four full rows, one row with one
        // tile), and four in landscape give 4 rows. Any other orientation value leaves the
        // RecyclerView without layout manager or adapter.
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            recyclerView.setHasFixedSize(true);
            // With only 13 games, a cache of 50 can hold every off-screen tile.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);
        }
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
        // Clearing the handler first keeps a waiting retry from calling loadAd on the ad destroyed
        // next.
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
        Intent i = new Intent(getContext(),MWebActivity.class);
        i.putExtra("url", games.getUrl());
        // setFlags replaces any other flags. CLEAR_TOP finishes the activities above an existing
        // MWebActivity instead of stacking another copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is loaded; show it as soon as it is ready
        Log.i(TAG, "AdLoaded");
        // The next failure starts the backoff again at 2 seconds.
        retryCount = 0;
        // Every successful load, whether from a retry or from onAdDisplayFailed, ends in a
        // display.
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
        // No reload happens here; a new ad comes only from a failed display or the next
        // onCreateView.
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
        // Delay in seconds is 2^min(6, retryCount): 2, 4, 8, ... up to 64 s, then 64 s for every
        // retry after that, until a load succeeds and sets retryCount back to 0.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );
        // The retry runs on the main thread.
        retryHandler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                // Uses the interstitialAd that is current when the delay ends.
                interstitialAd.loadAd();
            }
        }, delayMillis );
        Log.i(TAG, "AdLoadFailed");
    }
    /**
     * The reload after a failed display starts immediately and leaves retryCount unchanged.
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
