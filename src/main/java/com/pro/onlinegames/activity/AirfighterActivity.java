/*
 * Shows a grid of game entries and runs three ads around it. onCreateView inflates the layout and
 * starts an Audience Network interstitial that is shown as soon as it loads. If that load fails,
 * an IronSource interstitial takes over; it is shown when ready, and each failed load is retried
 * after a growing delay. onCreateView then requests a native banner, whose onAdLoaded callback
 * attaches and fills the ad unit view, and finally fills the RecyclerView. The retry counter,
 * handler and ad objects are fields shared by these callbacks, and onDestroyView and onDestroy
 * tear them down.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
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
 * Implements NativeAdListener itself, so the banner request in onCreateView passes this and the
 * native callbacks below run on this fragment.
 */
public class AirfighterActivity extends Fragment implements NativeAdListener {

    /**
     * Log tag from the simple class name, used by every Log call in this class.
     */
    public static final String TAG = AirfighterActivity.class.getSimpleName();
    /**
     * Rebuilt on each onCreateView and handed to the grid adapter in the order of the add calls.
     */
    public List<Games> games;
    /**
     * Created and loaded in onCreateView and destroyed in onDestroyView without a null check, so
     * onDestroyView expects onCreateView to have run first.
     */
    public InterstitialAd interstitialAd;
    public View rootView;

    /**
     * Nullable because onDestroy clears it; onAdLoaded compares each callback's ad against this
     * field.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;
    /**
     * Container from rootView that receives adUnitView and is also the view registered for ad
     * interaction.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Inflated with attachToRoot false, so it stays out of the hierarchy until the first matching
     * onAdLoaded adds it.
     */
    public LinearLayout adUnitView;
    /**
     * Reset to false in each onCreateView, because that call also inflates a fresh adUnitView with
     * no parent yet.
     */
    public boolean adAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public Adapter listAdapter;

    public TextView infoText;
    /**
     * Slot inside adUnitView that holds the current AdOptionsView.
     */
    public FrameLayout adChoicesContainer;

    /**
     * The fragment framework re-creates fragments through a no-argument constructor, so setup
     * belongs in onCreateView rather than here.
     */
    public AirfighterActivity() {
        // Required empty public constructor
    }

    /**
     * Fills the native banner ad views with the ad's data and registers them for interaction.
     */
    private void bindNativeAdViews(
            NativeBannerAd nativeBannerAd,
            View adView) {
        // All five views are looked up inside adView, so callers must pass the inflated ad unit
        // layout or these lookups return null.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Only the call-to-action button is registered as clickable; the icon goes in separately
        // as the media view argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Registering the Ad View for Interaction.
        nativeBannerAd.registerViewForInteraction(
                nativeAdContainer, nativeAdIconView, clickableViews);

        // Setting the sponsored label.
        sponsoredLabel.setText(R.string.sponsored);
    }

    /**
     * Returns a new fragment with no argument bundle on each call; nothing is cached between
     * instances.
     */
    public static AirfighterActivity getInstance() {
        return new AirfighterActivity();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Uses reference identity: callbacks for any other Ad object, and any callback after
        // onDestroy has nulled the field, return here without touching views.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }

        // Add the Ad view into the ad container.
        if (!adAttached) {
            // The flag makes sure adUnitView is added only once, because adding a view that
            // already has a parent throws IllegalStateException.
            adAttached = true;
            nativeAdContainer.addView(adUnitView);
        }

        // Unregister first to make sure we don't register the view twice
        nativeBannerAd.unregisterView();

        // Create a AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, nativeAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first makes a repeated load replace the options view instead of stacking a
        // second one beside it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Create native UI using the ad metadata.
        bindNativeAdViews(nativeBannerAd, adUnitView);

        // Registering a touch listener to check which component users are clicking
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is logged, so one tap produces one log line rather than one per
                // move or up event.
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
                // Returning false leaves the event unconsumed, so the view's normal click handling
                // still runs after the log line.
                return false;
            }
        });
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets.
        Log.d(TAG, "onMediaDownloaded");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_airfighter, container, false);
        // Initialises the Audience Network SDK before the interstitial and native banner below are
        // created.
        AudienceNetworkAds.initialize(getContext());

        //Set up Facebook Interstitial Ad.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Drives the first step of the interstitial chain: a successful load is shown at once, and
        // an error hands over to IronSource.
        final InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load, fall back to IronSource
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Starts the IronSource load; the IronSource listener registered later in
                // onCreateView handles its outcome.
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


        // Load ad into memory
        InterstitialAd.InterstitialLoadAdConfigBuilder loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener);
        // The load runs asynchronously; onCreateView carries on, and the listener above reacts
        // when the load finishes.
        interstitialAd.loadAd(loadAdConfig.build());

        // Set Up Iron Source Interstitial ad.
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.isInterstitialPlacementCapped("Level_Complete");
        // Registered through a static call, so the listener is held by the SDK rather than by this
        // interstitialAd object.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // A failed load is requested again after 2^min(6, failures) seconds.
                ironSourceRetryCount++;
                // The delay in ms is 1000 × 2^min(6, count). The first failure waits 2000 ms and
                // the third 8000 ms; from the sixth failure on, every retry waits 64000 ms.
                // Retries run on the main looper.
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
            public void onInterstitialAdReady() {
                // Resetting here makes the first failure after a successful load start again at a
                // 2-second delay.
                ironSourceRetryCount = 0;
                // Shown the moment it is ready, in the same way the Audience Network listener's
                // onAdLoaded shows its ad.
                IronSource.showInterstitial();

            }

            @Override
            public void onInterstitialAdClicked() {

            }

        });

        // Set Up Facebook Native Banner ad.
        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // nativeAdContainer is passed only for layout parameters; onAdLoaded adds the view later,
        // once.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);

        // Looked up inside adUnitView, which is not in the hierarchy yet, so
        // rootView.findViewById would not find it.
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        adAttached = false;

        // Request an ad
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media, and withAdListener(this)
        // sends load results to this fragment's NativeAdListener methods.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());



        // Builds a fixed list of 19 entries, each with a title, a link string and a drawable
        // resource for its icon. The strings are passed with their surrounding spaces as written.
        games = new ArrayList<Games>();
        games.add(new Games("Space Attack         "
                , "    http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp20/ssj/20170117/t5a/index.htm          "
                ,R.drawable.ar1));
        games.add(new Games("Air-fight        "
                , "      https://m.shtoss.com/game/air-fight/        "
                ,R.drawable.ar2));
        games.add(new Games("air_force_2020          "
                , "      http://bnagames.com/air_force_2018/        "
                ,R.drawable.ar3));
        games.add(new Games("Air War        "
                , "      http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp20/ssj/20170207/b1/index.htm        "
                ,R.drawable.ar4));
        games.add(new Games("Air Force Flight        "
                , "      http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp24/csya/20180404/8/index.html        "
                ,R.drawable.ar6));
        games.add(new Games("Air Comrat       "
                , "      http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp29/gamehwq/20190801/12/index.htm        "
                ,R.drawable.ar7));
        games.add(new Games("Fly or Die         "
                , "      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171220/08a/index.htm        "
                ,R.drawable.ar8));
        games.add(new Games("Air  Speck          "
                , "     http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171107/11/index.htm         "
                ,R.drawable.ar9));
        games.add(new Games("Waste invader       "
                , "   http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp19/ssj/20160706/j8/index.htm          "
                ,R.drawable.ar10));
        games.add(new Games("Space blaze DX         "
                , "     https://kdata1.com/2019/11/98511/         "
                ,R.drawable.ar11));
        games.add(new Games("Air Batteship force         "
                , "       http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180115/08/index.html       "
                ,R.drawable.ar12));
        games.add(new Games("Air animal Force ff         "
                , "     http://gg.gg/hs0i2         "
                ,R.drawable.ar13));
        games.add(new Games("Duck shooter           "
                , "http://games.hublauncher.com/duck-shooter/index.html   "
                ,R.drawable.ar14));
        games.add(new Games("WesternSheriff       "
                , "        https://uncertainstudio.com/html5games/WesternSheriff/index.html      "
                ,R.drawable.ar15));
        games.add(new Games("AttackOnHumans       "
                , "   https://uncertainstudio.com/html5games/AttackOnHumans/index.html           "
                ,R.drawable.ar16));
        games.add(new Games(" airplane-battle"
                , "https://gamedemos.example/demo/me/airplane-battle1/ "
                ,R.drawable.u103));
        games.add(new Games(" Fighting aircraft battle"
                , "https://gamedemos.example/demo/me/fab/fr/ "
                ,R.drawable.u149));
        games.add(new Games("Alien Galaxy War "
                , "https://gamedemos.example/demo/me/agw/fr/ "
                ,R.drawable.u150));
        games.add(new Games(" Defenders Mission"
                , "https://gamedemos.example/demo/me/dm/fr/  "
                ,R.drawable.u148));

        final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_ar);

        // One adapter instance serves both orientation branches below.
        final RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), games);

        // Orientation is read from the current configuration on each view creation: portrait gives
        // 3 columns and landscape 4. If the configuration reports neither value, neither branch
        // runs and the list gets no layout manager or adapter.
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            // three columns in portrait
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's
            // contents change.
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 scrolled-off item views ready for reuse without rebinding, which is
            // more than the 19 entries built above.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            // set the custom adapter to the RecyclerView
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // four columns in landscape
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
        // Passing null removes every pending callback and message on this handler, so no
        // IronSource retry fires after the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        // Both ads were created for this view, so destroying them here lets a later onCreateView
        // start over with new instances.
        interstitialAd.destroy();
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing the field makes any later onAdLoaded callback return at its null check.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }

}
