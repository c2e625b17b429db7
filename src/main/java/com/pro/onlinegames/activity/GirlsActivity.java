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
 * Fragment that shows a grid of girls' games and loads ads: a native banner handled by this class
 * as NativeAdListener, and an interstitial that uses its own listener with IronSource as a second
 * source.
 */
public class GirlsActivity extends Fragment implements NativeAdListener {

    public List<Games> games;
    public static final String TAG = GirlsActivity.class.getSimpleName();
    public View rootView;
    public @Nullable
    NativeBannerAd nativeBannerAd;
    public LinearLayout adUnitView;
    public NativeAdLayout nativeAdContainer;
    public boolean adUnitAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public FrameLayout adChoicesContainer;
    public TextView titleText;
    public Adapter adapter;
    public InterstitialAd interstitialAd;

    /**
     * Returns a new instance on every call, with no arguments bundle.
     */
    public static GirlsActivity getInstance() {
        return new GirlsActivity();
    }

    /**
     * Fills the inflated banner unit from the ad's metadata. Only the call-to-action button is
     * registered as clickable, and the whole container is registered as the ad view.
     */
    private void populateNativeBannerAd(NativeBannerAd nativeBannerAd, View adUnit) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnit.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnit.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel = adUnit.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adUnit.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnit.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the row keeps its layout when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(nativeAdContainer, nativeAdIconView, clickableViews);

        sponsoredLabel.setText(R.string.sponsored);
    }

    /**
     * A failed banner load leaves the container empty, because the unit view is only attached in
     * onAdLoaded.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Race condition, load() called again before last ad was displayed
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }

        // Inflate Native Banner Ad into Container
        if (!adUnitAttached) {
            adUnitAttached = true;
            nativeAdContainer.addView(adUnitView);
        }

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad Choices icon
        AdOptionsView adOptionsView = new AdOptionsView(
                getActivity(), nativeBannerAd, nativeAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Cleared first so that repeated loads leave one AdOptionsView, not a stack of them.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Create native UI using the ad metadata.

        populateNativeBannerAd(nativeBannerAd, adUnitView);

        // Registering a touch listener to check on which component user has clicked
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is logged, so one tap gives one log line.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (view.getId()) {
                        case R.id.native_ad_call_to_action: {
                            Log.d(TAG, "Call to action button clicked");
                            break;
                        }
                        case R.id.native_icon_view: {
                            Log.d(TAG, "Main image clicked");
                            break;
                        }
                        default:
                            Log.d(TAG, "Other ad component clicked");
                    }
                }
                // Returning false leaves the event unconsumed, so the SDK's own click handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Shows a toast on every banner click.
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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    /**
     * Create a container that houses the native ad, inflate the ad unit,
     * and obtain references to some of the views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.activity_girls, container, false);

        // Instantiate an InterstitialAd object.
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
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // When the Facebook interstitial fails, the IronSource interstitial is loaded
                // instead. Its listener below shows it once it is ready.
                IronSource.loadInterstitial();
            }

            // Shown as soon as it loads, so an interstitial appears each time this view is
            // created.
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

        // Runs on every onCreateView, so recreating the view starts another interstitial load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        //start the interstitial
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.isInterstitialPlacementCapped("Level_Complete");
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             *Invoked when Interstitial Ad is ready to be shown after load function was called `.
             */
            @Override
            public void onInterstitialAdReady() {
                ironSourceRetryCount = 0;
                // Shows immediately on ready, matching the Facebook path.
                IronSource.showInterstitial();

            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function; the
             * load is retried after 2^min(6, failures) seconds.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Loader that loads ads from ironSource
                ironSourceRetryCount++;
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
                // called after a full screen video has been closed
            }

            /*
             * Invoked when the ad fails to show.
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                //  called when ads fail to show
            }

            /*
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {
                //some interstitial ads have a clickable area, if this is clicked this will be called

            }

            /*
             * Invoked when the Interstitial Ad Unit is shown .Recorded using onInterstitialAdShowSucceeded.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });


        // Inflate the native banner ad unit
        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // The container is passed to inflate only for layout params. The unit is not attached
        // until an ad loads. nativeAdContainer must be set before onAdLoaded runs.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        adUnitAttached = false;

        // Create the native ad.


        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));


        // Render and/or register to use the native ad.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build());

        // Rebuilt on each view creation. Insertion order is the grid order. Strings are passed
        // exactly as written.
        games = new ArrayList<>();

        games.add(new Games("Amelia Dress-Up    ",
                " https://previews.customer.envatousercontent.com/files/218792068/index.html    ",
                R.drawable.gl1));

        games.add(new Games("Wonderlan fairy princess   ",
                "  http://game-res-b.aibrowser.net/h-s1.4399.com:8080/4399swf/upload_swf/ftp22/csya/20170814/9/index.html   ",
                R.drawable.gl2));

        games.add(new Games("Mommy BFFs Preganant check Up   ",
                " https://cdn.sisigames.com/mommy-bffs-pregnant-check-up/  ",
                R.drawable.gl3));



        games.add(new Games("Winter lockBook   ",
                "  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp25/chenling/20180515/10/index.html   ",
                R.drawable.gl4));

        games.add(new Games("Waking sleeping beauty    ",
                "  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/chenling/20180425/07/index.htm   ",
                R.drawable.gl5));

        games.add(new Games("Princess-mermaid-accident-er   ",
                "  https://cdn.agnesgames.com/princess-mermaid-accident-er/   ",
                R.drawable.gl6));

        games.add(new Games("Wow Girl    ",
                "   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180416/10/index.html ",
                R.drawable.gl7));

        games.add(new Games("Pizza Relife Cookig   ",
                "  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp23/chenling/20171218/07/index.htm   ",

                R.drawable.gl8));


        games.add(new Games("Disney Princess makeover  ",
                "  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/csya/20171013/1/index.html   ",
                R.drawable.gl9));

        games.add(new Games("DentistDoctor Teeth   ",
                " https://html5.iclouds.io/dentist-doctor-teeth/?ref  ",
                R.drawable.gl10));

        games.add(new Games("Avocado Toast instagram     ",
                "   http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp25/chenling/20180613/6a/index.html  ",
                R.drawable.gl11));



        games.add(new Games("Legendary fashion   ",
                "   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp25/chenling/20180625/04/index.html  ",
                R.drawable.gl12));



        games.add(new Games("Sandwich baker   ",
                " http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp22/huangcijin/20170822/s1a/game.htm    ",
                R.drawable.gl13));

        games.add(new Games("Girl-dress-up   ",
                " https://0.s3.envato.com/files/206816854/index.html    ",
                R.drawable.gl14));


        //set up recyclerview
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_girls);
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), games);
        // Read once when the view is created. Portrait uses 3 columns and landscape uses 4. Any
        // other value, such as ORIENTATION_UNDEFINED, leaves the list with no layout manager and
        // no adapter.
        int displayOrientation = getActivity().getResources().getConfiguration().orientation;
        switch (displayOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //setup with three columns in recyclerview for portrait mode
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // The item count does not change after setup, so size changes in the adapter need
                // not re-measure the RecyclerView.
                recyclerView.setHasFixedSize(true);
                // 50 is more than the 14 entries, so every item view, once created, is kept rather
                // than rebound while scrolling.
                recyclerView.setItemViewCacheSize(50);
                recyclerView.isDrawingCacheEnabled();
                recyclerView.setAdapter(recyclerViewAdapter);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //setup with four columns in recyclerview for landscape mode
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemViewCacheSize(50);
                recyclerView.isDrawingCacheEnabled();
                recyclerView.setAdapter(recyclerViewAdapter);
                break;
        }


        return rootView;
    }


    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    /**
     * Releases the native banner ad.
     * Includes removing its listeners and views.
     */
    @Override
    public void onDestroy() {
        // Unregistering detaches the ad from its views. Setting the field to null makes any late
        // onAdLoaded return early.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }

        super.onDestroy();
    }

}
