/*
 * Shows a grid of sports web games inside an AndroidX Fragment and runs ads around it.
 * onCreateView builds the view and requests a Facebook interstitial that is shown as soon as it
 * loads. If that request fails, it hands off to IronSource, whose listener shows its interstitial
 * when ready and schedules delayed reloads on failure. The same method requests a native banner
 * with the fragment itself as listener; onAdLoaded adds the banner unit once per view and fills it
 * through bindNativeBannerAdViews. The retry counter, the attach flag and the ad objects are
 * shared fields that onDestroyView and onDestroy tear down.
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
 * Implements NativeAdListener so the native banner's callbacks arrive at this fragment's onError,
 * onAdLoaded, onAdClicked, onLoggingImpression and onMediaDownloaded methods.
 */
public class SportActivity extends Fragment implements NativeAdListener {

    public View rootView;
    /**
     * Banner layout inflated in onCreateView without a parent; it joins nativeAdContainer only
     * after a banner has loaded.
     */
    public LinearLayout nativeBannerAdUnit;
    public static final String TAG = SportActivity.class.getSimpleName();
    @Nullable
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdContainer;
    public FrameLayout adChoicesContainer;
    /**
     * True once nativeBannerAdUnit has been added to nativeAdContainer; reset to false in each
     * onCreateView so every new view gets its unit added exactly once.
     */
    public boolean adAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Facebook interstitial created for each view in onCreateView and destroyed in onDestroyView.
     */
    public InterstitialAd interstitialAd;
    public Adapter listAdapter;
    public TextView labelView;

    /**
     * Kept public and argument-free because the framework recreates fragments through this
     * constructor.
     */
    public SportActivity() {

    }

    /**
     * Game entries shown by the grid; rebuilt from scratch on every onCreateView.
     */
    public List<Games> games;

    /**
     * Each call builds a new fragment; no instance is kept or reused.
     */
    public static SportActivity getInstance() {
        return new SportActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        rootView = inflater.inflate(R.layout.activity_sport, container, false);


    // The interstitial is requested on every view creation, so recreating the view starts another
    // request.
    interstitialAd = new InterstitialAd(getActivity(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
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
            // Ad error callback; fall back to IronSource

            Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            // Within this fragment, IronSource loads are started only here and by the retry
            // Runnable below.
            IronSource.loadInterstitial();
        }

        // The ad is shown the moment it loads, so the interstitial can appear over the grid just
        // as it opens.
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

    // Loading is asynchronous; the listener above receives the outcome in a later callback.
    interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build());



    // IronSource is set up on every view creation, but it is asked for an ad only if the Facebook
    // request reaches onError.
    IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
    IronSource.isInterstitialPlacementCapped("Level_Complete");
    IronSource.setInterstitialListener(new InterstitialListener() {
        @Override
        public void onInterstitialAdReady() {
            // A ready ad clears the failure count, so the next run of failures starts again at a 2
            // second delay.
            ironSourceRetryCount = 0;
            IronSource.showInterstitial();
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            // Each failed load starts another load after 2^min(6, failures) seconds.
            ironSourceRetryCount++;
            // Worked delays: the first failure waits 2 s, the third 8 s, the sixth 64 s, and the
            // seventh and later stay at 64 s because the exponent is capped at 6. Posting to
            // retryHandler lets onDestroyView cancel a wait that has not run yet.
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IronSource.loadInterstitial();
                }
            }, TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ironSourceRetryCount))));
        }

        // Open, close, show and click events need no handling here; the listener interface
        // requires all of these methods.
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
        // The unit is inflated with attachToRoot false, so it stays detached until onAdLoaded adds
        // it to the container.
        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        nativeBannerAdUnit =
                (LinearLayout)
                        inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, /* attachToRoot= */ false);
        adChoicesContainer = nativeBannerAdUnit.findViewById(R.id.ad_choices_container);
        adAttached = false;
        // Request an ad
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media, and passing this routes
        // the result to this fragment's listener methods.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());

        // Each entry pairs a name and a page address with a drawable resource for its tile; the
        // strings are passed with their surrounding spaces as written.
        games = new ArrayList<>();
        games.add(new Games("Rasing Stary   ", "  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/gamehwq/20170920/11c/index.html   ", R.drawable.sp1));
        games.add(new Games("CPL-tournament  ", " https://games.htmlgames.com/CPLTournament/   ", R.drawable.sp2));
        games.add(new Games("Candy Bubble    ", " http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171215/01/game.htm    ", R.drawable.sp3));
        games.add(new Games("Weely 3   ", "   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp22/gamehwq/20170815/03/game.htm  ", R.drawable.sp4));
        games.add(new Games("Touchdown_rush    ", " https://showcase.codethislab.com/games/touchdown_rush/    ", R.drawable.sp5));
        games.add(new Games("Cricket_batter_challenge    ", " https://showcase.codethislab.com/games/cricket_batter_challenge/    ", R.drawable.sp6));
        games.add(new Games("Funny_soccer  ", "   https://showcase.codethislab.com/games/funny_soccer/  ", R.drawable.sp8));
        games.add(new Games("Rollout  ", "  https://gamescdn.gamezop.com/HkRMTzJDck7/index.html   ", R.drawable.sp9));
        games.add(new Games("Wrestle Online   ", " https://kdata1.com/2019/12/99159/    ", R.drawable.sp10));
        games.add(new Games("Swipe-basketball    ", "  http://games.hublauncher.com/swipe-basketball/index.html   ", R.drawable.sp11));
        games.add(new Games("Flappy-ball    ", "   http://games.hublauncher.com/flappy-ball/index.html  ", R.drawable.sp12));
        games.add(new Games("Flappy-bounce    ", "  http://games.hublauncher.com/flappy-bounce/index.html   ", R.drawable.sp13));
        games.add(new Games("FortuneBall  ", "  https://uncertainstudio.com/html5games/FortuneBall/index.html   ", R.drawable.sp14));
        games.add(new Games("PatrolBypass    ", "  https://uncertainstudio.com/html5games/PatrolBypass/index.html   ", R.drawable.sp15));
        games.add(new Games(" FootballHeroes    ", "  https://uncertainstudio.com/html5games/FootballHeroes/index.html   ", R.drawable.sp16));
        games.add(new Games("Touch-ball  ", "  https://www.imeangame.com/content/games/TouchBall/index.html  ", R.drawable.sp17));
        games.add(new Games("Super-pongoal ", " https://0.s3.envato.com/files/206810285/index.html  ", R.drawable.sp18));
        games.add(new Games(" Pool-8-ball ", "https://showcase.codethislab.com/games/8_ball_pool_c2/  ", R.drawable.sp19));
        games.add(new Games("Neon-hockey  ", " https://previews.customer.envatousercontent.com/files/222978179/index.html", R.drawable.sp20));
        games.add(new Games(" Cricket-fielder-challenge", "https://showcase.codethislab.com/games/cricket_fielder_challenge/  ", R.drawable.sp21));
        games.add(new Games("Cricket-batter-challenge ", " https://showcase.codethislab.com/games/cricket_batter_challenge/  ", R.drawable.sp22));
        games.add(new Games(" 8-ball-pool ", "https://html5.iclouds.io/8-ball-pool/  ", R.drawable.u42));
        games.add(new Games(" stickman-ping-pong", "https://html5.iclouds.io/stickman-ping-pong/  ", R.drawable.u22));
        games.add(new Games("  table-tennis-world-tour", "https://html5.iclouds.io/table-tennis-world-tour/  ", R.drawable.u47));
        games.add(new Games(" basketball frvr", "https://html5.iclouds.io/https://basketball.frvr.com//  ", R.drawable.u58));
        games.add(new Games("street-cricket", "https://freakxapps.com/demo/me/street-cricket/ ", R.drawable.u84));
        games.add(new Games("Basketball ", "https://games.atmegame.com/gw4/games/basketball/?utm_source=GW4&utm_medium=GW4", R.drawable.a8a));
        games.add(new Games("Billiards ", "https://games.atmegame.com/gw4/games/billiards/?utm_source=GW4&utm_medium=GW4", R.drawable.a9a));
        games.add(new Games("Air Hockeyir ", "https://games.atmegame.com/gw4/games/air-hockey/?utm_source=GW4&utm_medium=GW4", R.drawable.a1a));
        games.add(new Games("Monster-Truck Football\t ", "https://games.atmegame.com/gw4/games/monster-truck-football/?utm_source=GW4&utm_medium=GW4", R.drawable.a55a));
        games.add(new Games("Pool-8 Ball ", "https://games.atmegame.com/gw4/games/pool-8-ball/?utm_source=GW4&utm_medium=GW4", R.drawable.a62a));
        games.add(new Games("Stickman-Table Tennis ", "https://games.atmegame.com/gw4/games/stickman-table-tennis/?utm_source=GW4&utm_medium=GW4", R.drawable.a77a));
        games.add(new Games(" Pops Billiards", "https://games.atmegame.com/gw4/games/pops-billiards/?utm_source=GW4&utm_medium=GW4", R.drawable.a63a));
        games.add(new Games("Supe-Pon Goal ", "https://games.atmegame.com/gw4/games/supe-pon-goal/?utm_source=GW4&utm_medium=GW4", R.drawable.a79a));
        games.add(new Games("Penalty Challenge ", "https://games.atmegame.com/gw4/games/penalty-challenge/?utm_source=GW4&utm_medium=GW4", R.drawable.a58a));
        games.add(new Games("Space Purge", "https://games.atmegame.com/gw4/games/space-purge/?utm_source=GW4&utm_medium=GW4", R.drawable.a71a));
        games.add(new Games(" Barn Dash", "https://games.atmegame.com/gw4/games/barn-dash/?utm_source=GW4&utm_medium=GW4", R.drawable.a7a));
        games.add(new Games("Jumpers Jumpers ", "https://games.atmegame.com/gw4/games/jumpers/?utm_source=GW4&utm_medium=GW4", R.drawable.a49a));
        games.add(new Games("Jungle Treasure", "https://games.atmegame.com/gw4/games/jungle-treasure/?utm_source=GW4&utm_medium=GW4", R.drawable.a50a));

        // The adapter receives the hosting activity and the list built above.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_sport);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), games);

        // Portrait uses 3 columns, so the 39 entries fill 13 full rows; landscape uses 4, giving
        // 10 rows with 3 tiles in the last one.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(adapter);
        }

        // If the configuration reports neither orientation, no layout manager or adapter is set
        // and the grid stays empty. In landscape, an item view cache of 50 is above the 39
        // entries, so tiles that scroll off are kept instead of being rebound.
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
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the banner ad that is currently requested
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            // Returns on a stale callback, such as one that arrives after onDestroy has set
            // nativeBannerAd to null.
            return;
        }
        // The unit view is added to the container only on the first load of each view. Later
        // loads reuse the attached view, so it is never added twice.
        if (!adAttached) {
            adAttached = true;
            nativeAdContainer.addView(nativeBannerAdUnit);
        }
        // Unregister last ad
        nativeBannerAd.unregisterView();
        // Add the AdOptions view into the ad choices container.
        AdOptionsView adOptionsView =
                new AdOptionsView(getActivity(), nativeBannerAd, nativeAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first keeps a single options view in the container when a later load repeats
        // this step.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);
        // Fill the ad unit views with the ad metadata.
        bindNativeBannerAdViews(nativeBannerAd,nativeBannerAdUnit);

        // Log which ad component was touched.
        nativeBannerAd.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is logged, so one tap logs once rather than also on each move
                // or up event.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (view.getId()) {
                        case R.id.native_ad_call_to_action:
                            Log.d(TAG, "Call to action button clicked");
                            break;
                        case R.id.native_icon_view:
                            Log.d(TAG, "Main image clicked");
                            break;
                        default:
                            // Other touches
                            Log.d(TAG, "Other ad component clicked");
                            break;
                    }
                }
                // Returning false leaves the touch unconsumed, so the SDK's own click handling on
                // the view still runs.
                return false;
            }
        });


    }
    // Binds the native banner ad data to the ad unit views
    private void
    bindNativeBannerAdViews(
            NativeBannerAd nativeBannerAd,
            View adView) {
        TextView nativeAdTitle;
        TextView nativeAdSocialContext;
        TextView sponsoredLabel;
        Button nativeAdCallToAction;
        MediaView nativeAdIconView;

        // All five views are looked up inside the unit layout passed as adView, not in the
        // fragment's root view.
        nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // Only the call-to-action button is registered as clickable; the icon goes in as the media
        // view, and nativeAdContainer is the view the SDK tracks for the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Register the CTA button to listen for clicks.

        nativeBannerAd.registerViewForInteraction(
                nativeAdContainer,
                nativeAdIconView,
                clickableViews);
        // The sponsored text comes from a string resource, not from the ad data.
        sponsoredLabel.setText(R.string.sponsored);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Shows a short toast on each banner click, with the hosting activity as the context.
        Toast.makeText(
                getActivity(),
                "Ad Clicked",
                Toast.LENGTH_SHORT
        ).show();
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
        // Pending retries are dropped first so no queued Runnable starts an IronSource load after
        // the view is gone; a null token removes every callback and message on this handler.
        retryHandler.removeCallbacksAndMessages(null);
        // Destroying both ads ends this view's requests; onCreateView creates new instances for
        // the next view.
        interstitialAd.destroy();
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    // Unregister the native banner ad when the fragment is destroyed
    @Override
    public void onDestroy() {
        // The null check covers a banner that is already cleared; setting the field to null makes
        // any later onAdLoaded return at its first check.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }

}
