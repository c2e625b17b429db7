/*
 * A fragment that shows a grid of web games and runs ads alongside it. Each onCreateView starts a
 * Facebook interstitial that shows itself as soon as it loads; if that load fails, an IronSource
 * interstitial is requested instead. IronSource shows its ad when ready and retries failed loads
 * after growing delays on a main-thread handler. A native banner ad loads into an off-screen unit
 * view, which joins its container and is filled in only when the ad arrives. onDestroyView cancels
 * pending retries and releases both ads, and onDestroy drops the banner reference.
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
 * Implements NativeAdListener so this fragment receives the native banner's callbacks, registered
 * through withAdListener(this) in onCreateView.
 */
public class MultiplyerActivity extends Fragment implements NativeAdListener {

    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public MultiplyerActivity() {
    }

    /**
     * A new instance is built in every onCreateView and destroyed in onDestroyView.
     */
    public InterstitialAd interstitialAd;
    public static final String logTag = MultiplyerActivity.class.getSimpleName();
    @Nullable
    public NativeBannerAd nativeBannerAd;

    /**
     * Inflated in onCreateView but not attached until the first matching onAdLoaded.
     */
    public LinearLayout nativeAdUnitView;
    public NativeAdLayout nativeAdContainer;
    /**
     * Guards addView so the unit view is added only once; adding a view that already has a parent
     * throws. It is reset to false in each onCreateView because the container is newly inflated.
     */
    public boolean nativeAdAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public FrameLayout adChoicesContainer;
    public TextView adTextView;
    /**
     * Rebuilt from scratch on every onCreateView and handed to the grid's adapter.
     */
    public List<Games> games;
    public Adapter adapter;
    public View rootView;

    /**
     * Returns a new fragment with no arguments each time; nothing is cached.
     */
    public static MultiplyerActivity getInstance() {
        return new MultiplyerActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Work runs in this order: Facebook interstitial, IronSource setup, native banner, then the
     * game grid. Each ad load returns at once, and its listener runs later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_multiplyer, container, false);

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        // Shows the ad inside onAdLoaded, so the interstitial appears as soon as loading finishes.
        // onError hands over to IronSource, whose result arrives in the listener set below.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback; fall back to IronSource
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                IronSource.loadInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };
        // Starts the asynchronous load; the listener above receives the outcome.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // Initializes IronSource for the interstitial ad unit only, before its listener is set and
        // before any fallback load can be made.
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);

        IronSource.isInterstitialPlacementCapped("Level_Complete");

        // The callbacks capture this fragment, so they read and write its retry counter and
        // handler.
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                // Resetting here means the next run of failures starts again at the shortest
                // delay.
                ironSourceRetryCount = 0;
                IronSource.showInterstitial();
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error - reason why Interstitial ad did not load
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // A failed load starts another load after 2^min(6, failures) seconds.
                ironSourceRetryCount++;
                // Worked delays: the first failure gives a count of 1, so 2^1 = 2 s (2000 ms). A
                // count of 3 gives 8 s. From a count of 6 onward the delay stays at 2^6 = 64 s.
                // The runnable goes on the main-looper handler, so onDestroyView can cancel it.
                retryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IronSource.loadInterstitial();
                    }
                }, TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ironSourceRetryCount))));
            }

            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {
            }
            /*
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
            }
            /*
             * Invoked when Interstitial ad failed to show.
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }
            /*
             * Invoked when the end user clicked on the interstitial ad.
             */
            @Override
            public void onInterstitialAdClicked() {
            }
            /*
             * Invoked right before the Interstitial screen is about to open.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }
        });
        // Find native_banner_ad_container in rootView, inflate native_banner_ad_unit against it
        // (for layout params only, not attached), then find ad_choices_container inside the unit.
        // The unit joins the container only in onAdLoaded, so the container stays empty until an
        // ad arrives.
        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        nativeAdUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        adChoicesContainer = nativeAdUnitView.findViewById(R.id.ad_choices_container);
        // The new container starts empty, so the first onAdLoaded for this view must add the unit.
        nativeAdAttached = false;

        // The placement ID comes from a string resource, and this fragment receives the load
        // callbacks.
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));


        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of the load.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());

        // A fixed catalog: each entry holds a title, a URL and a drawable for the tile. Strings
        // are stored exactly as written, surrounding spaces included. Both robbers-in-town entries
        // are kept, and they share a URL.
        games = new ArrayList<>();
        games.add(new Games("Ludo With Friends ", " https://gamescdn.gamezop.com/SkhljT2fdgb/index.html  ", R.drawable.t8));
        games.add(new Games("Avengers2", "  https://h5-cdn.aifreegame.com/avengers2/   ", R.drawable.mu1));
        games.add(new Games("Ludo legend", "    http://games.cdn.spilcloud.com/1569490561_spilgames-ludolegend/gamefiles/index.html?gp=1?gp=1&siteid=79&channelid=2&siteLocale=en-US&spilStorageId=92529252528 ", R.drawable.mu2));
        games.add(new Games("Master_checkers", "  https://showcase.codethislab.com/games/master_checkers/   ", R.drawable.mu3));
        games.add(new Games("Ultimate_boxing", "   https://showcase.codethislab.com/games/ultimate_boxing/  ", R.drawable.mu4));
        games.add(new Games("Ultimate_swish", "  https://showcase.codethislab.com/games/ultimate_swish/   ", R.drawable.mu6));
        games.add(new Games("Mini-jumper", " https://www.cbc.ca/kidscbc2/content/games/mini-jumper/index.html    ", R.drawable.mu7));
        games.add(new Games("http://slither.io/", "   http://slither.io/  ", R.drawable.mu9));
        games.add(new Games("Billiards ", "https://games.atmegame.com/gw4/games/billiards/?utm_source=GW4&utm_medium=GW4", R.drawable.a9a));
        games.add(new Games(" Night Ride", "https://gamescdn.gamezop.com/rkYbNLTIT-x/index.html    ", R.drawable.mu10));
        games.add(new Games("9 Ball Pool", "  https://ams.cdn.arkadiumhosted.com/assets/global/game/pool-nine-ball-pixijs/?show_game_end=false&locale=en-US&device_type=pc&arena_name=Arkadium.com%20Games&game_name=9%20Ball%20Pool&events=game_start,game_end,pause_ready,event_change,abtest_init,reward_start&play_id=LTUzMTM=?show_game_end=false&locale=en-US&device_type=pc&arena_name=Arkadium.com%20Games&game_name=9%20Ball%20Pool&events=game_start,game_end,pause_ready,event_change,abtest_init,reward_start&play_id=LTUzMTM=   ", R.drawable.mo9));
        games.add(new Games(" checker-master", "https://html5.iclouds.io/checker-master/  ", R.drawable.u20));
        games.add(new Games("chess-master ", "https://html5.iclouds.io/chess-master/  ", R.drawable.u21));
        games.add(new Games(" robbers-in-town", "https://freakxapps.com/demo/me/robbers-in-town/ ", R.drawable.u108));
        games.add(new Games("Ludo multiplayers ", "https://freakxapps.com/demo/me/ludonew7/ ", R.drawable.u118));
        games.add(new Games(" monsters-up", "https://freakxapps.com/demo/me/monsters-up/fr/ ", R.drawable.u119));
        games.add(new Games(" poop-it", "https://freakxapps.com/demo/me/poop-it/ ", R.drawable.u109));
        games.add(new Games("robbers-in-town ", "https://freakxapps.com/demo/me/robbers-in-town/ ", R.drawable.u110));
        games.add(new Games(" dino-jump", "https://freakxapps.com/demo/me/dino-jump/ ", R.drawable.u111));
        games.add(new Games(" flyingturtle", "https://freakxapps.com/demo/me/flyingturtle/ ", R.drawable.u112));
        games.add(new Games("Cupid Heard ", "https://freakxapps.com/demo/ch1/fr/", R.drawable.u113));
        games.add(new Games(" forest-warrior", "https://freakxapps.com/demo/me/forest-warrior/fr/ ", R.drawable.u114));
        games.add(new Games("mrpotato ", "https://freakxapps.com/demo/me/mrpotato1/fr/ ", R.drawable.u115));
        games.add(new Games("fall jump Roll ", "https://freakxapps.com/demo/me/fjr/fr/", R.drawable.u141));
        games.add(new Games(" Dubble Sticman", "https://freakxapps.com/demo/me/ds/fr/", R.drawable.u142));


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_multi);
        // The adapter gets the hosting activity and the list built above.
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), games);

        // portrait
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 25 games in 3 columns make 9 rows, with only one tile in the last row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setHasFixedSize(true);
            // A cache of 50 is larger than the 25 items, so every tile scrolled off screen stays
            // cached rather than being rebound.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        // landscape
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The same 25 games in 4 columns make 7 rows, again with one tile in the last row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        return rootView;
    }

    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // Passing null removes every pending runnable and message, so no IronSource retry fires
        // after the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The null check lets this run whether or not a banner still exists. Clearing the field
        // makes any late onAdLoaded return early.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }

    /**
     * Native banner load errors are ignored. The unit view is then never added, so the container
     * stays empty.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Skips callbacks for any ad other than the current banner, such as one built for an
        // earlier view, because a new banner is created on every onCreateView.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Add the Ad view into the ad container once.
        if (!nativeAdAttached) {
            // The flag is set before the add, so a repeat load for the same view skips this block.
            nativeAdAttached = true;
            nativeAdContainer.addView(nativeAdUnitView);
        }
        // Clears any earlier registration, because bindNativeAdViews registers the views again.
        nativeBannerAd.unregisterView();
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, nativeAdContainer,
                AdOptionsView.Orientation.HORIZONTAL, 20);

        // Add the AdOptions view
        adChoicesContainer.removeAllViews();
        // Clearing the container first keeps repeat loads from stacking several options views.
        adChoicesContainer.addView(adOptionsView);


        bindNativeAdViews(nativeBannerAd, nativeAdUnitView);
        // Logs which view was pressed, on ACTION_DOWN only. It returns false so the touch is not
        // consumed and the SDK's own click handling still runs.
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (v.getId() == R.id.native_ad_call_to_action) {
                        Log.d(logTag, "Call to action button clicked");
                    } else if (v.getId() == R.id.native_icon_view) {
                        Log.d(logTag, "Main image clicked");
                    } else {
                        Log.d(logTag, "Other ad component clicked");
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicks show a short toast, while the other callbacks only log.
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(logTag, "onLoggingImpression");

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(logTag, "onMediaDownloaded");
    }

    /**
     * Looks up the unit's child views by id, fills them from the loaded ad, then registers them
     * with the SDK. It depends on the unit layout containing every one of these ids.
     */
    private void bindNativeAdViews(NativeBannerAd nativeBannerAd, View adView) {
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the row does not
        // shift when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Only the call-to-action button is clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // The whole container is registered as the ad view, with the icon as its media view.
        nativeBannerAd.registerViewForInteraction(
                nativeAdContainer, nativeAdIconView, clickableViews);
        // The sponsored label always comes from the app's own string resource, not from the ad.
        sponsoredLabel.setText(R.string.sponsored);
    }
}
