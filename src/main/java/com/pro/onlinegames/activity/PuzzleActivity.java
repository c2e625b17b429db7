/*
 * Shows a three- or four-column grid of puzzle games and fills the screen with ads each time the
 * fragment's view is created. onCreateView builds the view and starts three things: a Facebook
 * interstitial that is shown as soon as it loads, an IronSource interstitial used when the
 * Facebook one fails, and a native banner loaded with this fragment as its listener. The
 * IronSource listener shows any ready ad and keeps reloading after failures with growing delays on
 * retryHandler. When the banner loads, onAdLoaded attaches the ad unit once and calls bindNativeAd
 * to fill it. onDestroyView cancels pending retries and destroys the ads created for that view.
 */
package com.pro.onlinegames.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.pro.onlinegames.R;
import com.pro.onlinegames.adapter.RecyclerViewAdapter;
import com.pro.onlinegames.model.Games;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as a fragment despite its name and as the listener for the native banner ad only; the
 * interstitials use their own anonymous listeners.
 */
public class PuzzleActivity extends Fragment implements NativeAdListener {

    /**
     * Tag for every log line written here, including those from the inner listeners.
     */
    public static final String TAG = PuzzleActivity.class.getSimpleName();

    /**
     * Rebuilt from scratch in each onCreateView; its order is the order of the grid.
     */
    public List<Games> games;
    /**
     * Replaced with a new instance in each onCreateView and destroyed in onDestroyView.
     */
    public InterstitialAd interstitialAd;
    public TextView label;
    public LinearLayout adUnitView;
    public NativeAdLayout nativeAdContainer;
    public FrameLayout adChoicesContainer;
    public Adapter listAdapter;
    @Nullable
    public NativeBannerAd nativeBannerAd;
    /**
     * Guards against adding adUnitView to the container more than once; onCreateView resets it
     * to false for the unit of a new view.
     */
    public boolean adAttached = false;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Layout inflated in onCreateView; the recycler view and the banner container are looked up
     * from it.
     */
    public View rootView;

    /**
     * Copies the loaded ad's text into the unit's views and registers them with the SDK;
     * onAdLoaded calls it after attaching the unit and adding the options view.
     */
    private void bindNativeAd(NativeBannerAd nativeBannerAd, View adView) {
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout stays the same
        // with or without a call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is passed as clickable; the icon is given as the media
        // view, and the container is registered as the ad's view.
        nativeBannerAd.registerViewForInteraction(nativeAdContainer, nativeAdIconView, clickableViews);
        sponsoredLabel.setText(R.string.sponsored);
    }


    /**
     * Returns a new fragment with no arguments on each call; nothing is cached.
     */
    public static PuzzleActivity getInstance() {

        return new PuzzleActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Only passes the context to the superclass; no state is set up here.
        super.onAttach(context);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_puzzle, container, false);

        // A new interstitial is made and loaded on every view creation, so an interstitial may
        // appear each time this view is rebuilt.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback, falls back to IronSource
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // The Facebook failure starts an IronSource load; its result arrives through the
                // listener set below.
                IronSource.loadInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad

                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");

            }
        };

        // The listener must be attached in the load config; it receives the load result and the
        // display events.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Only the interstitial unit is initialised, which is the only IronSource unit used here.
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.isInterstitialPlacementCapped("Level_Complete");
        // The ready and failed callbacks below form a loop: a failure schedules a reload, and a
        // success resets the count and shows the ad.
        IronSource.setInterstitialListener(new InterstitialListener() {

            @Override
            public void onInterstitialAdReady() {
                // Resetting the count means the next run of failures starts again at a two-second
                // wait.
                ironSourceRetryCount = 0;
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Every failed load starts another load after 2^min(6, failures) seconds. A
                // later success is shown through onInterstitialAdReady.
                ironSourceRetryCount++;
                // With the count at 1, 3 and 9 the waits are 2, 8 and 64 seconds; from six
                // failures on each wait stays 64 seconds, and the long cast drops nothing since
                // every power here is whole.
                retryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IronSource.loadInterstitial();
                    }
                }, TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ironSourceRetryCount))));
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        // Native banner ad
        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching so it gets the container's layout params; onAdLoaded adds it
        // to the container later.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        // Holds the ad options view that onAdLoaded replaces on each load.
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // A new unit has no parent yet, so the next loaded banner must attach it.
        adAttached = false;
        // onAdLoaded acts only on the ad held in this field, so the instance made here is the one
        // whose load is shown.
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // The fragment is the listener, so the load result arrives in onAdLoaded or onError below;
        // the cache flag asks the SDK to cache all of the ad's media.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build());
        // Each entry holds a display name, a link and a drawable, passed to the adapter exactly as
        // written, spaces and tabs included.
        games = new ArrayList<>();

        games.add(new Games("Sweet-candy-saga 2", "   https://h5-cdn.aifreegame.com/sweet-candy-saga2/  ", R.drawable.pu1));
        games.add(new Games("Christmas_shooter_50", "  https://showcase.codethislab.com/games/christmas_shooter_50_levels/   ", R.drawable.pu3));
        games.add(new Games("Christmas_chain", " https://showcase.codethislab.com/games/christmas_chain_13_levels/    ", R.drawable.pu4));
        games.add(new Games("Halloween_chain", "  https://showcase.codethislab.com/games/halloween_chain_13_levels/   ", R.drawable.pu5));
        games.add(new Games("Halloween_breaker", " https://showcase.codethislab.com/games/halloween_breaker/    ", R.drawable.pu6));
        games.add(new Games("Stickman Rope", "   http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp26/gamehwq/20181203/13/index.htm  ", R.drawable.pu7));
        games.add(new Games("Spacebubbles", "  http://cdn.redfoc.com/demo/spacebubbles/   ", R.drawable.pu8));
        games.add(new Games("Christmas-match-3", "  http://games.hublauncher.com/christmas-match-3/index.html   ", R.drawable.pu9));
        games.add(new Games("Christmas-panda-run", " http://games.hublauncher.com/christmas-panda-run/index.html    ", R.drawable.pu10));
        games.add(new Games("JELLY DOODS", "  https://cdn.arcadehole.com/data/2019/10/jelly-doods/  ", R.drawable.pu11));
        games.add(new Games("Fish-world-match-3", "http://games.hublauncher.com/fish-world-match-3/index.html", R.drawable.pu12));
        games.add(new Games("Ultimate-sodoku", " http://games.hublauncher.com/ultimate-sodoku/index.html    ", R.drawable.pu13));
        games.add(new Games("Supercars-puzzl", "https://www.imeangame.com//content/games/SupercarsPuzzle/index.html ", R.drawable.pu27));
        games.add(new Games("Easter-memory", " http://games.hublauncher.com/easter-memory/index.html    ", R.drawable.pu14));
        games.add(new Games("Professor-bubble", "  http://games.hublauncher.com/professor-bubble/index.html   ", R.drawable.pu15));
        games.add(new Games("Free-words", "  http://games.hublauncher.com/free-words/index.html   ", R.drawable.pu16));
        games.add(new Games("Happy-hallowee", " http://games.hublauncher.com/happy-halloween/index.html    ", R.drawable.pu17));
        games.add(new Games(" Gold-miner-jack", "  http://games.hublauncher.com/gold-miner-jack/index.html   ", R.drawable.pu18));
        games.add(new Games("Halloween-bubble-shooter", "  http://games.hublauncher.com/halloween-bubble-shooter/index.html   ", R.drawable.pu18));
        games.add(new Games("Bubbles Five ", "   https://uncertainstudio.com/html5games/BubblesFive/index.html  ", R.drawable.pu20));
        games.add(new Games("4 pics 1 word", " https://uncertainstudio.com/html5games/4pics1word/index.html    ", R.drawable.pu21));
        games.add(new Games("LittleWorldJellys", " https://uncertainstudio.com/html5games/LittleWorldJellys/index.html    ", R.drawable.pu22));
        games.add(new Games("NutsForWinter", " https://uncertainstudio.com/html5games/NutsForWinter/index.html    ", R.drawable.pu23));
        games.add(new Games("CandyConnect", "  https://uncertainstudio.com/html5games/CandyConnect/index.html   ", R.drawable.pu24));
        games.add(new Games("Bubble-shoote ", "   https://lagged.com/api/play/dino-bubbles2-tps/", R.drawable.pu25));
        games.add(new Games("Jelly-match-3", "  http://games.hublauncher.com/jelly-match-3/index.html   ", R.drawable.pu26));
        games.add(new Games("Brick-out", " https://www.cbc.ca/kidscbc2/content/games/brickout/index.html", R.drawable.pu29));
        games.add(new Games("Candy-super-lines ", "https://www.dob5.com/d/file/games/candysuperlines/ ", R.drawable.pu30));
        games.add(new Games("Cartoon-candy", " https://games.htmlgames.com/CartoonCandy/ ", R.drawable.pu31));
        games.add(new Games("Crazy-jump-3 ", " http://html5.iclouds.io/crazy_jump/fun-games/crazy-match/", R.drawable.pu32));
        games.add(new Games("Crazy-match", "  http://lagged.com/api/play/crazy-match3/ ", R.drawable.pu32));
        games.add(new Games("Frog-super-bubbles", " https://0.s3.envato.com/files/206918876/index.html ", R.drawable.pu33));
        games.add(new Games("Angry-cat-shot ", " https://www.yiv.com/games/Angry-Cat-Shot/index.html  ", R.drawable.pu28));
        games.add(new Games("Crazy-jump-3 ", "http://html5.iclouds.io/crazy_jump/fun-games/crazy-match/", R.drawable.pu32));
        games.add(new Games("Crazy-match", "http://lagged.com/api/play/crazy-match3/ ", R.drawable.pu32));
        games.add(new Games("Frog-super-bubbles", "https://0.s3.envato.com/files/206918876/index.html ", R.drawable.pu33));
        games.add(new Games("Angry-cat-shot ", "https://www.yiv.com/games/Angry-Cat-Shot/index.html  ", R.drawable.pu28));

        games.add(new Games("pipe-mania ", "https://html5.iclouds.io/pipe-mania/  ", R.drawable.u11));
        games.add(new Games(" cross-word", "https://html5.iclouds.io/cross-word/   ", R.drawable.u14));
        games.add(new Games("christmas-brickout ", "https://html5.iclouds.io/christmas-brickout/  ", R.drawable.u25));
        games.add(new Games(" cut-the-rope", "https://html5.iclouds.io/cut-the-rope/  ", R.drawable.u26));
        games.add(new Games("piggy-night ", "https://freakxapps.com/demo/me/piggy-night5/", R.drawable.u90));
        games.add(new Games("pingu-and-friends ", "https://freakxapps.com/demo/me/pingu-and-friends3/", R.drawable.u91));

        games.add(new Games(" tic-tac-toe", "https://html5.iclouds.io/tic-tac-toe/  ", R.drawable.u12));

        games.add(new Games("Angry-Cat Shot ", "https://games.atmegame.com/gw4/games/angry-cat-shot/?utm_source=GW4&utm_medium=GW4", R.drawable.a4a));
        games.add(new Games("Animals-Crush Match3\t", "https://games.atmegame.com/gw4/games/animals-crush-match3/?utm_source=GW4&utm_medium=GW4", R.drawable.a5a));
        games.add(new Games("Block Pile ", "https://games.atmegame.com/gw4/games/block-pile/?utm_source=GW4&utm_medium=GW4", R.drawable.a10a));
        games.add(new Games("Block Snake ", "https://games.atmegame.com/gw4/games/block-snake/?utm_source=GW4&utm_medium=GW4", R.drawable.a11a));
        games.add(new Games(" Breakfast Time", "https://games.atmegame.com/gw4/games/breakfast-time/?utm_source=GW4&utm_medium=GW4", R.drawable.a12a));
        games.add(new Games("Brickout ", "https://games.atmegame.com/gw4/games/brickout/?utm_source=GW4&utm_medium=GW4", R.drawable.a13a));
        games.add(new Games("Bubblegum Balloon ", "https://games.atmegame.com/gw4/games/bubblegum-balloon/?utm_source=GW4&utm_medium=GW4", R.drawable.a14a));
        games.add(new Games("Burger Time ", "https://games.atmegame.com/gw4/games/burger-time/?utm_source=GW4&utm_medium=GW4", R.drawable.a15a));
        games.add(new Games(" Frog-Super Bubbles", "https://games.atmegame.com/gw4/games/frog-super-bubbles/?utm_source=GW4&utm_medium=GW4", R.drawable.a34a));
        games.add(new Games("Funny-Animals Match3\t ", "https://games.atmegame.com/gw4/games/funny-animals-match3/?utm_source=GW4&utm_medium=GW4", R.drawable.a37a));
        games.add(new Games(" Girl-Dress Up\t", "https://games.atmegame.com/gw4/games/girl-dress-up/?utm_source=GW4&utm_medium=GW4", R.drawable.a38a));
        games.add(new Games("Going Nuts ", "https://games.atmegame.com/gw4/games/going-nuts/?utm_source=GW4&utm_medium=GW4", R.drawable.a39a));
        games.add(new Games("Halloween-Bubble Shooter ", "https://games.atmegame.com/gw4/games/halloween-bubble-shooter/?utm_source=GW4&utm_medium=GW4", R.drawable.a43a));
        games.add(new Games("Handless Millionaire ", "https://games.atmegame.com/gw4/games/handless-millionaire/?utm_source=GW4&utm_medium=GW4", R.drawable.a44a));
        games.add(new Games("Happy Halloween", "https://games.atmegame.com/gw4/games/happy-halloween/?utm_source=GW4&utm_medium=GW4", R.drawable.a45a));
        games.add(new Games("Hexa Puzzle ", "https://games.atmegame.com/gw4/games/hexa-puzzle/?utm_source=GW4&utm_medium=GW4", R.drawable.a46a));
        games.add(new Games("Monster Rush ", "https://games.atmegame.com/gw4/games/monster-rush/?utm_source=GW4&utm_medium=GW4", R.drawable.a54a));
        games.add(new Games(" Mummy Candies", "https://games.atmegame.com/gw4/games/mummy-candies/?utm_source=GW4&utm_medium=GW4", R.drawable.a56a));
        games.add(new Games(" Popstar-Dress Up", "https://games.atmegame.com/gw4/games/popstar-dress-up/?utm_source=GW4&utm_medium=GW4", R.drawable.a64a));
        games.add(new Games(" Rocky Jetpack\t", "https://games.atmegame.com/gw4/games/rocky-jetpack/?utm_source=GW4&utm_medium=GW4", R.drawable.a67a));


        // The adapter reads from this same list, so the entries added above are the rows it shows.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_puzzle);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), games);

        // In portrait the grid has three columns; the landscape branch below uses four with the
        // same settings.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Tells the recycler view that adapter changes do not alter its own size, so it can
            // skip a full relayout on them.
            recyclerView.setHasFixedSize(true);

            // Keeps up to 50 off-screen item views ready before they go to the shared recycled
            // pool, so scrolling back does not rebind them.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();

            recyclerView.setAdapter(adapter);

        }
        // Four columns in landscape; each branch sets its own layout manager and adapter.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setHasFixedSize(true);

            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();

            recyclerView.setAdapter(adapter);

        }
        // The view is returned after all ad loads have started, so ad callbacks may arrive only
        // after it is on screen.
        return rootView;
    }

    /**
     * A failed banner load leaves the container empty, since the unit is added only on a
     * successful load.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Runs for each loaded native banner and puts it on screen through adUnitView and
     * bindNativeAd.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks after onDestroy has cleared the field and any from an ad object other
        // than the current one.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // adUnitView is added to the container once per view only. Adding a view that already has a parent
        // throws, so later loads reuse the attached unit.
        if (!adAttached) {
            adAttached = true;
            // Adding the unit only here means the container stays empty until the first banner
            // loads.
            nativeAdContainer.addView(adUnitView);
        }
        // Unregister last ad
        nativeBannerAd.unregisterView();
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, nativeAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first keeps exactly one options view in the container after repeated loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);
        // Fill the ad unit with the native ad's content
        bindNativeAd(nativeBannerAd, adUnitView);
        // Log which ad component was touched
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (view.getId()) {
                        case R.id.native_ad_call_to_action:
                            Log.d(TAG, "Call to action button clicked");
                            break;
                        case R.id.native_icon_view:
                            Log.d(TAG, "Main image clicked");
                            break;
                        default:
                            Log.d(TAG, "Other ad component clicked");
                    }
                }
                // Returning false leaves the event unconsumed, so the SDK's click handling still
                // runs.
                return false;
            }
        });
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Fires only for the native banner, since the interstitials have their own listeners.
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Called by the SDK when it counts a banner impression; only logged.
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Called once the SDK has the ad's cached media; only logged.
        Log.d(TAG, "onMediaDownloaded");
    }

    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // A null token removes every pending post, so no IronSource reload runs after the view is
        // gone.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        // The views are unregistered before destroy, since they belong to the view being torn
        // down.
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing the field makes a late onAdLoaded return early through its null check.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }
}
