/*
 * Shows a grid of browser games inside a fragment and runs three ads around it. Each onCreateView
 * requests a Facebook interstitial that shows itself as soon as it loads; if that load errors, an
 * IronSource interstitial is requested instead, shown when ready, and requested again after a
 * growing delay each time it fails. The same call starts a Facebook native banner with the
 * fragment as its listener; onAdLoaded attaches the inflated unit view once, fills it through
 * bindNativeBannerAd and registers it for clicks. The games list is fixed in code and given to a
 * RecyclerViewAdapter in a grid whose column count depends on the screen orientation.
 * onDestroyView cancels any waiting retry and destroys the ads that the view created.
 */
package com.pro.onlinegames.activity;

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
 * Acts as the NativeAdListener for every native banner it creates, so onAdLoaded must tell the
 * current banner apart from any other ad that calls back.
 */
public class AvengerActivity extends Fragment implements NativeAdListener {

    /**
     * The simple class name, used as the log tag by every Log call here, including those in the
     * anonymous listeners.
     */
    public static final String TAG = AvengerActivity.class.getSimpleName();
    /**
     * Set to the inflated layout on each onCreateView; all view lookups for the grid and the
     * banner container start from it.
     */
    public View rootView;
    /**
     * Filled from scratch on each onCreateView, so recreating the view does not add the same
     * entries twice.
     */
    public List<Games> games;
    public Adapter listAdapter;
    /**
     * The container from the fragment layout that receives adUnitView; it is also the view passed
     * to the SDK when the banner is registered for interaction and when its AdOptionsView is
     * built.
     */
    public NativeAdLayout bannerAdContainer;
    /**
     * Replaced on each onCreateView and set to null in onDestroy; onAdLoaded returns early while
     * it is null or differs from the ad in the callback.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;
    public TextView textView;
    public InterstitialAd interstitialAd;

    /**
     * The banner unit layout, inflated once per view and filled with the loaded ad's data by
     * bindNativeBannerAd.
     */
    public LinearLayout adUnitView;
    /**
     * Reset to false whenever a new adUnitView is inflated, so the first banner load after that
     * attaches the new view exactly once.
     */
    public boolean adViewAdded;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Lives inside adUnitView and holds a single AdOptionsView, which is replaced on every banner
     * load.
     */
    public FrameLayout adChoicesContainer;

    /**
     * Returns a new fragment on each call and sets no arguments, so nothing is carried between
     * instances.
     */
    public static AvengerActivity getInstance() {
        return new AvengerActivity();
    }

    /**
     * Builds the whole screen and starts every ad request; it runs again whenever the view is
     * recreated, so each step below makes fresh ad objects and a fresh list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_avenger, container, false);


        // Built with the host activity as its context; the listener below decides what happens
        // once the load ends, in success or error.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID");
        // Set a listener to get notified on changes or when the user interact with the ad.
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

            // On error the Facebook interstitial is dropped and IronSource is asked to load; this
            // is the only call here that starts the IronSource chain.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback; fall back to IronSource
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                IronSource.loadInterstitial();
            }

            // Shows the ad as soon as it is ready, so the interstitial appears without any user
            // action each time the view is created and the load succeeds.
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

        // The listener is attached through the load config, so it only receives events from this
        // load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // IRONSOURCE

        final String appKey = "YOUR_IRONSOURCE_APP_KEY";
        // Set up for the interstitial unit only, with the host activity; its listener is set
        // below, after this call.
        IronSource.init(getActivity(), appKey, IronSource.AD_UNIT.INTERSTITIAL);

        // check whether the placement is capped (result unused)
        IronSource.isInterstitialPlacementCapped("Level_Complete");

        // Set listener for Interstitial ad Callback
        IronSource.setInterstitialListener(new InterstitialListener() {
            // Invoked when Interstitial Ad is ready.
            @Override
            public void onInterstitialAdReady() {
                // A ready ad ends the failure streak, so the next failure starts the delay over at
                // 2 seconds.
                ironSourceRetryCount = 0;

                // Shows the IronSource ad right away, in the same way the Facebook interstitial is
                // shown on load.
                IronSource.showInterstitial();
            }

            // Invoked when no Interstitial Ad is available; try loading again after
            // 2^min(6, failures) seconds.
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Incremented before the delay is worked out, so the first failure waits 2^1 = 2
                // seconds, the second 4, the fifth 32, and the sixth and any later one 2^6 = 64
                // seconds, because min caps the exponent at 6.
                ironSourceRetryCount++;
                // Posted on retryHandler rather than run at once, so onDestroyView can cancel a
                // retry still waiting when the view goes away.
                retryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Starts another load; its outcome comes back to onInterstitialAdReady or
                        // to this failure callback, which keeps the loop running until an ad is
                        // ready.
                        IronSource.loadInterstitial();
                    }
                }, TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ironSourceRetryCount))));
            }

            // Invoked when the Interstitial Ad Unit has opened.
            @Override
            public void onInterstitialAdOpened() {
            }

            // Invoked when the ad is closed and the user goes back to the application screen.
            @Override
            public void onInterstitialAdClosed() {
            }

            // Invoked when showing the ad fails.
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }


            // Invoked when the ad is clicked.
            @Override
            public void onInterstitialAdClicked() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }
        });

        //FACEBOOK BANNER_AD
        bannerAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching, so the view can be added to the container later, and only
        // once per view, when its first banner loads.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerAdContainer, false);
        // Looked up inside the unit view, not the root layout, because the unit view has not been
        // attached yet.
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // A new adUnitView was just inflated, so the attach step in onAdLoaded has to run again
        // for it.
        adViewAdded = false;
        // The placement id comes from a string resource; the new ad replaces any earlier one in
        // the field, so callbacks from an older ad fail the check in onAdLoaded.
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // Load ad into Native Ad Container
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());

        // RECYCLERVIEW_ADAPTER
        games = new ArrayList<>();
        // Each entry pairs a display string, a web address string and a drawable resource id; the
        // strings are passed exactly as written, spaces included.
        games.add(new Games("Lost Treasures         ", "         https://kdata1.com/2019/10/6669825/     ", R.drawable.ad1));
        games.add(new Games("PEBBLE BOY         ", "    https://gamescdn.gamezop.com/H1TbVUa8aWe/index.html       ", R.drawable.ad2));
        games.add(new Games("Mine Clone 4          ", "      https://html5.gamedistribution.com/93e9272b54d64f2ca03f6d4cf54721c6/        ", R.drawable.ad3));
        games.add(new Games("Rabbit Samurai         ", "       http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp25/chenling/20180731/01/index.htm       ", R.drawable.ad4));
        games.add(new Games("3D Bottle Shoter          ", "     http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp26/gamehwq/20181029/14/game.htm         ", R.drawable.ad5));
        games.add(new Games("Armored Blaster     ", " http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp25/gamehwq/20180615/13a/index.htm             ", R.drawable.ad6));
        games.add(new Games("Colours Magnet       ", "      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp25/gamehwq/20180616/10/index.htm        ", R.drawable.ad7));
        games.add(new Games("Frolic  car Parking    ", "      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp25/gamehwq/20180613/14a/index.htm        ", R.drawable.ad8));
        games.add(new Games("Build And Protected         ", "              ", R.drawable.ad10));
        games.add(new Games("Pie .ai        ", "       https://pie.ai/       ", R.drawable.ad12));
        games.add(new Games("Stack Tower         ", "       https://kdata1.com/2019/12/99323/       ", R.drawable.ad13));
        games.add(new Games("Gold-miner      ", "      http://games.hublauncher.com/gold-miner/index.html        ", R.drawable.ad14));
        games.add(new Games("Bouncing Squirrel       ", "   https://uncertainstudio.com/html5games/BouncingSquirrel/index.html           ", R.drawable.ad15));
        games.add(new Games(" Physics BTR        ", "     https://games.htmlgames.com/CarPhysicsBTR-80/         ", R.drawable.ad16));
        games.add(new Games("Sand Worm          ", "      https://uncertainstudio.com/html5games/SandWorm/index.html        ", R.drawable.ad17));
        games.add(new Games("Tap Dash Tap        ", "      https://uncertainstudio.com/html5games/TapDashTap/index.html        ", R.drawable.ad18));
        games.add(new Games("BallIn The Cup        ", "         https://uncertainstudio.com/html5games/BallInTheCup/index.html     ", R.drawable.ad19));
        games.add(new Games("Ice Cream         ", "     https://uncertainstudio.com/html5games/IceCream/index.html         ", R.drawable.ad20));
        games.add(new Games("Hungry Frog       ", "      https://uncertainstudio.com/html5games/HungryFrog/index.html        ", R.drawable.ad21));
        games.add(new Games("Mario-Adventure-Worlds         ", "   https://html5.iclouds.io/mario-adventure-worlds/           ", R.drawable.ad22));
        games.add(new Games("Crazy-jump-3 ", " https://previews.customer.envatousercontent.com/files/220049710/index.html ", R.drawable.ad23));
        games.add(new Games("mario-adventure-worlds", "https://html5.iclouds.io/mario-adventure-worlds/  ", R.drawable.u16));
        games.add(new Games(" santa-christmas-adventure", "https://html5.iclouds.io/santa-christmas-adventure/  ", R.drawable.u27));
        games.add(new Games("young-santa ", "https://html5.iclouds.io/young-santa/  ", R.drawable.u29));
        games.add(new Games(" word-connect", "https://html5.iclouds.io/word-connect/  ", R.drawable.u30));
        games.add(new Games(" christmas-santas-mission ", "https://html5.iclouds.io/christmas-santas-mission/  ", R.drawable.u49));
        games.add(new Games(" shark-adventure ", "https://html5.iclouds.io/shark-adventure/  ", R.drawable.u50));
        games.add(new Games("christmas-santa-dream ", "https://html5.iclouds.io/christmas-santa-dream/  ", R.drawable.u55));
        games.add(new Games("christmas-santa-bomber ", "https://html5.iclouds.io/christmas-santa-bomber/  ", R.drawable.u57));
        games.add(new Games(" santa-christmas-adventure", "https://html5.iclouds.io/santa-christmas-adventure/  ", R.drawable.u72));
        games.add(new Games(" skate hooligan", "https://gemioli.com/hooligans/  ", R.drawable.u74));

        games.add(new Games("jumpy-kangaroo ", "https://freakxapps.com/demo/me/jumpy-kangaroo4/", R.drawable.u93));
        games.add(new Games("caveman-adventures5 ", "https://freakxapps.com/demo/me/caveman-adventures5/", R.drawable.u94));
        games.add(new Games(" squirrel-hop", "https://freakxapps.com/demo/me/squirrel-hop/", R.drawable.u95));

        //ATMEGAGAME
        games.add(new Games(" Gold-Miner Jack", "https://games.atmegame.com/gw4/games/gold-miner-jack/?utm_source=GW4&utm_medium=GW4", R.drawable.a41a));
        games.add(new Games("Fruitslasher", "https://games.atmegame.com/gw4/games/fruitslasher/?utm_source=GW4&utm_medium=GW4", R.drawable.a36a));
        games.add(new Games("Fruit Snake ", "https://games.atmegame.com/gw4/games/fruit-snake/?utm_source=GW4&utm_medium=GW4", R.drawable.a35a));
        games.add(new Games("Dead-Land-Adventure 2 ", "https://games.atmegame.com/gw4/games/dead-land-adventure-2/?utm_source=GW4&utm_medium=GW4", R.drawable.a25a));
        games.add(new Games("Defence Champion ", "https://games.atmegame.com/gw4/games/defence-champion/?utm_source=GW4&utm_medium=GW4", R.drawable.a26a));
        games.add(new Games("Joee Adventure ", "https://games.atmegame.com/gw4/games/joee-adventure/?utm_source=GW4&utm_medium=GW4", R.drawable.a47a));
        games.add(new Games("Jump Jump ", "https://games.atmegame.com/gw4/games/jump-jump/?utm_source=GW4&utm_medium=GW4", R.drawable.a48a));
        games.add(new Games("Playful Kitty ", "https://games.atmegame.com/gw4/games/playful-kitty/?utm_source=GW4&utm_medium=GW4", R.drawable.a60a));
        games.add(new Games(" Plumber", "https://games.atmegame.com/gw4/games/plumber/?utm_source=GW4&utm_medium=GW4", R.drawable.a61a));
        games.add(new Games("Piggybank Adventure ", "https://games.atmegame.com/gw4/games/piggybank-adventure/?utm_source=GW4&utm_medium=GW4", R.drawable.a59a));
        games.add(new Games("Flappy Pig", "https://games.atmegame.com/gw4/games/flappy-pig/?utm_source=GW4&utm_medium=GW4", R.drawable.a32a));
        games.add(new Games("Ninja Run ", "https://games.atmegame.com/gw4/games/ninja-run/?utm_source=GW4&utm_medium=GW4", R.drawable.a57a));
        games.add(new Games("Floor-Jumper Escape ", "https://games.atmegame.com/gw4/games/floor-jumper-escape/?utm_source=GW4&utm_medium=GW4", R.drawable.a33a));
        games.add(new Games("Stack Jump ", "https://games.atmegame.com/gw4/games/stack-jump/?utm_source=GW4&utm_medium=GW4", R.drawable.a74a));
        games.add(new Games("Stick Monkey ", "https://games.atmegame.com/gw4/games/stick-monkey/?utm_source=GW4&utm_medium=GW4", R.drawable.a75a));
        games.add(new Games("Dashers ", "https://games.atmegame.com/gw4/games/dashers/?utm_source=GW4&utm_medium=GW4", R.drawable.a24a));
        games.add(new Games(" Stick Panda", "https://games.atmegame.com/gw4/games/stick-panda/?utm_source=GW4&utm_medium=GW4", R.drawable.a76a));
        games.add(new Games(" Zoo Run", "https://games.atmegame.com/gw4/games/zoo-run/?utm_source=GW4&utm_medium=GW4", R.drawable.a94a));

        // Declared final and local, along with the adapter below, and used only within this
        // method.
        final RecyclerView listView = rootView.findViewById(R.id.recyclerview_ave);
        // The adapter gets the host activity and the list just built; this local adapter is the
        // one set on the grid.
        final RecyclerViewAdapter listAdapter = new RecyclerViewAdapter(getActivity(), games);

        // Portrait and landscape are checked separately; as they cannot both match, at most one
        // branch sets up the grid.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Three columns in portrait.
            listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            listView.setHasFixedSize(true);
            // Keeps up to 50 item views off screen before they are recycled, close to the 52
            // entries added above.
            listView.setItemViewCacheSize(50);
            listView.isDrawingCacheEnabled();
            listView.setAdapter(listAdapter);

        }
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Four columns in landscape, with the same remaining setup as the portrait branch.
            listView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            listView.setHasFixedSize(true);
            listView.setItemViewCacheSize(50);
            listView.isDrawingCacheEnabled();
            listView.setAdapter(listAdapter);

        }
        // Returned while the ad loads may still be pending; their callbacks later change views
        // inside this root.
        return rootView;
    }

    // FACEBOOK BANNER_AD CALLBACKS
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    /**
     * Runs for each banner load this fragment listens to, so it checks the ad first, then
     * attaches, binds and registers views in that order.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Skips callbacks that arrive after onDestroy has cleared the field, and those from any ad
        // other than the current banner, for example one made for an earlier view.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            // Ignore callbacks for any other ad
            return;
        }
        // A view that already has a parent cannot be added again, so the unit view is attached on
        // the first load of each view only. Later loads reuse it.
        if (!adViewAdded) {
            adViewAdded = true;
            // Attaches the unit view that onCreateView inflated without a parent.
            bannerAdContainer.addView(adUnitView);
        }
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Show the AdChoices view.
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, bannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clears the previous AdOptionsView, so repeated loads leave exactly one in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Set nativeBannerAd data to VIews
        bindNativeBannerAd(nativeBannerAd, adUnitView);
        // Registering a touch listener that logs which ad component was touched
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch-down of a gesture is logged, matched against the two
                // component ids; every other view falls into the last branch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int id = v.getId();
                    if (id == R.id.native_ad_call_to_action) {
                        Log.d(TAG, "Call to action button clicked");
                    } else if (id == R.id.native_icon_view) {
                        Log.d(TAG, "Main image clicked");
                    } else {
                        Log.d(TAG, "Other ad component clicked");
                    }
                }
                // Returning false leaves the event unconsumed, so the SDK's own click handling on
                // the registered views still gets it.
                return false;
            }
        };
        // Set after bindNativeBannerAd has registered the views, on the same ad object.
        nativeBannerAd.setOnTouchListener(listener);
    }

    /**
     * Shows a short toast with the host activity as context each time the banner reports a click.
     */
    @Override
    public void onAdClicked(Ad ad) {
        // Ad click callback
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(TAG, "onMediaDownloaded");
    }

    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // Passing null removes every pending message and runnable on this handler, so no waiting
        // IronSource retry fires after the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        // Destroys the interstitial made for this view; a later onCreateView makes a new one.
        interstitialAd.destroy();
        nativeBannerAd.unregisterView();
        // The field keeps pointing at the destroyed ad until onDestroy sets it to null or a new
        // view replaces it.
        nativeBannerAd.destroy();
        // Called last, after this view's ads are released.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Guards against the field already being null; clearing it makes any later banner callback
        // stop at the first check in onAdLoaded.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();

    }


    /**
     * Copies the ad's text into the unit view and registers the views that react to clicks;
     * onAdLoaded calls it after the unit view is attached.
     */
    private void bindNativeBannerAd(NativeBannerAd nativeBannerAd, View bannerView) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = bannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = bannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());


        // The sponsored label comes from a string resource, not from the ad data.
        sponsoredLabel.setText(R.string.sponsored);

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The call-to-action button is the only view placed in the clickable list.
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                bannerAdContainer, nativeAdIconView, clickableViews);

    }
}
