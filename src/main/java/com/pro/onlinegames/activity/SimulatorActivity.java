/*
 * A fragment that inflates a grid of game entries and loads ads around it. Creating the view
 * starts an Audience Network interstitial that shows itself as soon as it loads. If that load
 * fails, an IronSource interstitial load is requested instead, and failed IronSource loads are
 * retried with a growing delay. A native banner ad is requested at the same time, and its layout
 * is attached to the container when the first load arrives. The view fields set in onCreateView
 * are read later by the ad callbacks, and onDestroyView cancels pending retries and releases the
 * ads.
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

public class SimulatorActivity extends Fragment implements  NativeAdListener {

    /**
     * Tag for every log line written by this fragment and by its anonymous listeners.
     */
    public static final String TAG = SimulatorActivity.class.getSimpleName();
    public List<Games> games;
    public Adapter adapter;
    public View rootView;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout adUnitLayout;
    public TextView label;
    public FrameLayout adChoicesContainer;
    /**
     * Assigned in onCreateView and set to null in onDestroy. onAdLoaded checks it for null and
     * compares it with the callback's ad, so a late callback after onDestroy is ignored.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;


    public InterstitialAd interstitialAd;
    /**
     * Reset to false with each new view, so the freshly inflated ad unit is added to the container
     * exactly once per view.
     */
    public boolean adAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());




    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public SimulatorActivity() {
        // Required empty public constructor
    }

    /**
     * Binds one loaded ad to the unit layout. Only the call-to-action button is registered as
     * clickable, and the native ad container is the registration root. That field must already be
     * set by onCreateView. INVISIBLE rather than GONE keeps the button's space when the ad has no
     * call to action.
     */
    private void populateAdView(
            NativeBannerAd nativeBannerAd, View adUnitLayout) {
        TextView nativeAdTitle = adUnitLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adUnitLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                nativeAdContainer, nativeAdIconView, clickableViews);
        sponsoredLabel.setText(R.string.sponsored);
    }
    /**
     * Returns a new instance on each call, with no arguments attached.
     */
    public static SimulatorActivity getInstance() {

        return new SimulatorActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_simulator,
                container, false);
        // A new interstitial is built for each created view; onDestroyView destroys it.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad
        InterstitialAdListener fbAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed Audience Network load hands over to IronSource. The outcome arrives in
                // the listener registered below.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                IronSource.loadInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(fbAdListener)
                        .build());

        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY",IronSource.AD_UNIT.INTERSTITIAL);

        IronSource.isInterstitialPlacementCapped("Level_Complete");


        // ironSource interstitial
         InterstitialListener interstitialListener = new InterstitialListener(){

            @Override
            public void onInterstitialAdReady() {
                // Clearing the counter means the next run of failures starts again from the
                // shortest delay.
                ironSourceRetryCount = 0;
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            // A failed load requests another one after 2^min(6, failures) seconds. The next
            // success reaches onInterstitialAdReady.
            ironSourceRetryCount++;
            // Worked delays: the 1st failure waits 2 s and the 3rd waits 8 s. From the 6th failure
            // on, the exponent is capped at 6, so each retry waits 64 s. The runnable goes to the
            // main-looper handler so onDestroyView can cancel it.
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
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }

        };

        // Registered after the Audience Network load has been started. Until its callbacks run,
        // the retry counter keeps whatever value it had before.
        IronSource.setInterstitialListener(interstitialListener);

        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated with the container as parent for layout parameters but not attached. onAdLoaded
        // adds it only once an ad has actually arrived.
        adUnitLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        adChoicesContainer = adUnitLayout.findViewById(R.id.ad_choices_container);
        adAttached = false;


        // Instantiate the NativeBannerAd
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // This fragment is the listener, so the NativeAdListener methods below receive this ad's
        // events.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());

        // Create Game lists

        games = new ArrayList<>();
        games.add(new Games("Indian Truck Simulator 3D", " https://html5.gamedistribution.com/8dfb629a72be47c78da1dbd5a453dd30/    ", R.drawable.si1));
        games.add(new Games("Aircraft Flying Simulator", "    https://html5.gamedistribution.com/a648dc902b374dfe8de78d5493a601a1/ ", R.drawable.si3));
        games.add(new Games("Watercraft_rus", " https://showcase.codethislab.com/games/watercraft_rush/    ", R.drawable.si5));
        games.add(new Games("Hill Climber", " https://kdata1.com/2020/01/102345/    ", R.drawable.si6));
        games.add(new Games("Asro Knot", " https://gamescdn.gamezop.com/HJD9VMRQa/index.html    ", R.drawable.si7));
        games.add(new Games("Drive Boad","https://kdata1.com/2019/11/98631/     ", R.drawable.si8));
        games.add(new Games("Train Snake","  https://kdata1.com/2019/11/97492/   ", R.drawable.si9));
        games.add(new Games("SantasLastMinutePresents"," https://uncertainstudio.com/html5games/SantasLastMinutePresents/index.html    ", R.drawable.si10));
        games.add(new Games("TajisClimb","  https://uncertainstudio.com/html5games/TajisClimb/index.html   ", R.drawable.si11));
        games.add(new Games("Cars","https://previews.customer.envatousercontent.com/files/263211681/index.html", R.drawable.si12));
        games.add(new Games("Finger-drift","   https://html5.iclouds.io/finger-drift/  ", R.drawable.si13));
        games.add(new Games("Crazy-car"," https://showcase.codethislab.com/games/drive_your_car/ ", R.drawable.si14));
        games.add(new Games("Math-game-for-kids"," https://0.s3.envato.com/files/206923274/index.html ", R.drawable.si15));
        games.add(new Games("Mini-racer","https://0.s3.envato.com/files/206919252/index.html  ", R.drawable.si16));
        games.add(new Games("Road-racer","https://0.s3.envato.com/files/206920497/index.html  ", R.drawable.si17));
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_simulator);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), games);
        // Portrait uses three columns and landscape uses four. In any other orientation value,
        // neither branch runs, and the RecyclerView gets no layout manager or adapter.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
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


    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the current one, including those that arrive
        // after onDestroy cleared the field.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Add the Ad view into the ad container.
        if (!adAttached) {
            // The flag guards the addView, because adding a view that already has a parent throws
            // an IllegalStateException.
            adAttached = true;
            nativeAdContainer.addView(adUnitLayout);
        }

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Show the AdChoices icon
        AdOptionsView adOptionsView =
                new AdOptionsView(
                        getActivity(), nativeBannerAd, nativeAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first keeps a repeated load from stacking several AdOptionsViews in the
        // container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);
        // The previous registration was removed just above, so this call registers the views again
        // for the current ad.
        populateAdView(nativeBannerAd, adUnitLayout);

        // Setting the touch listener
        nativeBannerAd.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            int touchedViewId = view.getId();
                            if (touchedViewId == R.id.native_ad_call_to_action) {
                                Log.d(TAG, "Call to action button clicked");
                            } else if (touchedViewId == R.id.native_icon_view) {
                                Log.d(TAG, "Main image clicked");
                            } else {
                                Log.d(TAG, "Other ad component clicked");
                            }
                        }
                        // Returning false leaves the touch unconsumed, so the normal click
                        // handling of the ad views still runs.
                        return false;
                    }
                });

    }

    /**
     * A failed native load leaves the container empty, because only onAdLoaded adds the ad unit to
     * it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Shown for clicks on the native banner. The interstitial has its own listener for clicks.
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
        // A null token removes every pending runnable, so no IronSource load is requested after
        // the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    // When the fragment is destroyed, unregister the ad
    @Override
    public void onDestroy() {
        // The null check covers a fragment whose view was never created. Setting the field to null
        // makes any later onAdLoaded return early.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }

        super.onDestroy();


    }
}
