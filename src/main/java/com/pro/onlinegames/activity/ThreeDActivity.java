/*
 * Builds a fragment that shows a grid of web games and requests three kinds of ads when its view
 * is created. A full-screen interstitial is requested first and shown as soon as it loads; if it
 * fails, loading switches to IronSource. The IronSource listener shows its ad when ready and
 * retries failed loads with growing delays on a main-thread handler. A native banner ad is
 * requested with this fragment as its listener, and its load callback fills a separately inflated
 * ad unit and attaches it to the container from the layout. The ads and views are made in
 * onCreateView and released in onDestroyView and onDestroy.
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
 * Acts as its own listener for the native banner ad, so the NativeAdListener callbacks below only
 * see ads this fragment requested.
 */
public class ThreeDActivity extends Fragment implements NativeAdListener {
    public static final String TAG = ThreeDActivity.class.getSimpleName();

    public InterstitialAd interstitialAd;
    public LinearLayout adUnitView;
    public FrameLayout adChoicesContainer;
    public TextView statusText;
    /**
     * Whether adUnitView has been added to adContainer yet; onCreateView resets it for each new
     * view, and onAdLoaded uses it so the unit is added only once per view.
     */
    public boolean adAttached = false;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Container from the fragment's layout that hosts the inflated ad unit view; it is also passed
     * as the ad view when registering for interaction and when building the options icon.
     */
    public NativeAdLayout adContainer;
    /**
     * Nullable because onDestroy sets it to null, and onAdLoaded checks it before use.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;
    /**
     * Game entries handed to the grid adapter; rebuilt from scratch on every onCreateView.
     */
    public List<Games> games;
    public View rootView;
    public Adapter listAdapter;



    public ThreeDActivity() {
    }


    /**
     * Copies the loaded ad's text into the ad unit's child views and registers the views for
     * interaction. Expects adView to be the native_banner_ad_unit layout, since every lookup
     * assumes those ids exist there.
     */
    private void bindNativeAdViews(
            NativeBannerAd nativeBannerAd,
            View adView) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is passed as clickable, so taps elsewhere in the unit are
        // not registered as ad clicks through this list.
        nativeBannerAd.registerViewForInteraction(
                adContainer, nativeAdIconView,  clickableViews);

        sponsoredLabel.setText(R.string.sponsored);
    }


    /**
     * Returns a new fragment each call, with no arguments bundle; nothing is cached.
     */
    public static ThreeDActivity getInstance() {
        return new ThreeDActivity();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Uses getActivity() for the toast context, so it relies on the fragment still being
        // attached when the click arrives.
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.d(TAG, "onMediaDownloaded");
    }

    /**
     * Native banner load errors are left unhandled, so on failure the ad unit is never added and
     * the container stays as the layout defines it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore ads other than the current native banner ad
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            // Skips callbacks for any ad that is not the current nativeBannerAd, including after
            // onDestroy has nulled the field.
            return;
        }
        // Inflate Native Banner Ad into Container
        if (!adAttached) {
            // Setting the flag before adding the view keeps a second load from adding the same
            // child twice, which would throw because it already has a parent.
            adAttached = true;
            adContainer.addView(adUnitView);
        }

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Setting up the CHOICES Icon
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, adContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first means a repeated load replaces the options icon instead of stacking a
        // second one beside it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Fill the ad unit view with the ad's data.
        bindNativeAdViews(nativeBannerAd, adUnitView);

        // Log which ad component was touched
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            // The listener only logs which part was pressed, on ACTION_DOWN, using the view id to
            // tell the button and the icon apart.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (v.getId()) {
                        case R.id.native_ad_call_to_action:
                            Log.d(TAG, "Call to action button clicked");
                            break;
                        case R.id.native_icon_view:
                            Log.d(TAG, "Main image clicked");
                            break;
                        default:
                            Log.d(TAG, "Other ad component clicked");
                            break;
                    }
                }

                // Returning false leaves the touch unconsumed, so the ad's own click handling
                // still runs.
                return false;
            }

        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_three_d, container, false);
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID");

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // On any interstitial failure, loading switches to IronSource; the IronSource
                // listener set below then shows that ad or schedules retries.
                IronSource.loadInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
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
        // The load is asynchronous: the ad is shown from onAdLoaded, not here, and the listener is
        // set through the load config rather than on the ad object.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

            //ad integration for iron source

        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        // Placement name used only for the capping query on the next line.
        String placement_name = "Level_Complete";
        // The returned capping flag is not read, so this call does not stop the later loads or
        // shows.
        IronSource.isInterstitialPlacementCapped(placement_name);
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called
             */
            @Override
            public void onInterstitialAdReady() {
                // Resetting the failure count means the next failure chain starts again from the
                // shortest delay.
                ironSourceRetryCount = 0;
                // Shows the ad as soon as it is ready, without waiting for any user action.
                IronSource.showInterstitial();
            }

            /**
             * Invoked when Interstitial Ad failed to load; loading is retried after
             * 2^min(6, failures) seconds.
             *
             * @param ironSourceError - An object which represents the reason of the load failure.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // The count is incremented before the delay is computed, so the first failure
                // waits 2^1 seconds, not 2^0.
                ironSourceRetryCount++;
                // Delay examples: count 1 gives 2 s (2000 ms), count 3 gives 8 s, and any count of
                // 6 or more is capped at 2^6 = 64 s. Each posted runnable can be removed by
                // onDestroyView.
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

            /**
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {

            }

            /**
             * Invoked when the ad failed to show
             *
             * @param ironSourceError - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            /**
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {

            }

            /**
             * Invoked when the interstitial ad was shown.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });


        // Initialize native banner ad container and inflate native banner ad container
        adContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching; onAdLoaded adds it to adContainer only once an ad has
        // loaded, so the container holds no unit before then.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // A new view hierarchy has no ad unit attached yet, so the flag must start false again or
        // onAdLoaded would skip adding the new unit.
        adAttached = false;
        // Request an ad
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // MediaCacheFlag.ALL asks for all media to be cached before the load completes; onAdLoaded
        // on this fragment receives the result.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());

        // Titles and URLs are kept with their padding spaces as written; any trimming is left to
        // whatever reads the Games objects.
        games = new ArrayList<>();
        games.add(new Games("Rocket Road    ", "  https://kdata1.com/2020/01/102340/   ", R.drawable.th1));
        games.add(new Games("Helix-jump    ", "  https://lagged.com/api/play2/helix-jump/   ", R.drawable.th2));
        games.add(new Games("Flip-It    ", "  https://www.yiv.com/games/Flip-It/index.html   ", R.drawable.th3));
        games.add(new Games("3d-bottle-shooter   ", "  https://lagged.com/api/play2/3d-bottle-shooter/   ", R.drawable.th4));
        games.add(new Games("Rush-3d2   ", "  https://lagged.com/api/play2/rush-3d2/   ", R.drawable.th5));
        games.add(new Games("3D-Rubiks-cube ", " https://html5.iclouds.io/3d-rubiks-cube/    ", R.drawable.th6));
        games.add(new Games("Ball jump   ", "  https://ulka.games/subgames/ball jump/index.html   ", R.drawable.th7));
        games.add(new Games("Break-the-cup    ", "   https://h5-cdn.aifreegame.com/break-the-cup2/  ", R.drawable.th8));
        games.add(new Games("Blaze Dragon island Race  ", " http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp19/ssj/20160726/5/game.htm    ", R.drawable.th9));
        games.add(new Games("Taable tennis      ", "   http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp26/gamehwq/20181219/10/index.html  ", R.drawable.th10));
        games.add(new Games("Knife Up    ", "   https://previews.customer.envatousercontent.com/files/264725599/index.html  ", R.drawable.th11));
        games.add(new Games("DuckPark Io   ", "  https://revision.gamedistribution.com/0a7b14bd07ac46029ebc8939cce18079/   ", R.drawable.th12));
        games.add(new Games(" Rollout  ", " https://gamescdn.gamezop.com/HkRMTzJDck7/index.html    ", R.drawable.th13));
        games.add(new Games("Colour Tower 2   ", "  http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp25/uploadera/20180515/2/index.htm   ", R.drawable.th14));
        games.add(new Games("Run Rase 3d 2   ", "   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp30/uploaderb/20191028/011/index.htm  ", R.drawable.th15));
        games.add(new Games("Run Rase   ", "  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp29/uploaderc/20190930/06/index.html   ", R.drawable.th16));
        games.add(new Games("Hyper Jump 3D   ", "  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp28/gamehwq/20190428/14/index.htm   ", R.drawable.th17));
        games.add(new Games("Limit Carve  ", "  http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp18/ssj/20160606/j7/index.html   ", R.drawable.th18));
        games.add(new Games("Stack-bump-3d  ", "https://lagged.com/api/play2/stack-bump-3d/   ", R.drawable.th19));

        // The list continues with a second group of entries that use a different set of drawable
        // thumbnails.
        games.add(new Games("crazy_jump ", "https://html5.iclouds.io/crazy_jump/", R.drawable.u1));
        games.add(new Games("fruit-break ", "https://html5.iclouds.io/fruit-break/  ", R.drawable.u2));
        games.add(new Games("piano-tiles-classic ", "https://html5.iclouds.io/piano-tiles-classic/  ", R.drawable.u3));
        games.add(new Games("uzzle_ball ", "https://html5.iclouds.io/puzzle_ball/  ", R.drawable.u19));
        games.add(new Games(" 100-balls", "https://html5.iclouds.io/100-balls/  ", R.drawable.u23));
        games.add(new Games("3d-rubiks-cube ", "https://html5.iclouds.io/3d-rubiks-cube/  ", R.drawable.u24));
        games.add(new Games("zig-music-line ", "https://html5.iclouds.io/zig-music-line/  ", R.drawable.u61));
        games.add(new Games(" shoot-balls-3d", "https://html5.iclouds.io/shoot-balls-3d/  ", R.drawable.u69));

        games.add(new Games(" Hit the glow ", "https://demo-games.example/demo/me/hit6/", R.drawable.u92));
        games.add(new Games(" light-rays", "https://demo-games.example/demo/me/light-rays2/ ", R.drawable.u106));


        // Both orientation branches below share this one adapter instance and differ only in the
        // number of grid columns.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_three);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), games);

        // Orientation is read from the current configuration, so a rotation that recreates the
        // view picks the new column count.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            // Portrait uses 3 columns, so 29 entries fill 9 full rows and leave 2 in the last row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views cached, which is more than the 29 entries, so
            // scrolling back never rebinds them.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);

        }
        // If the configuration reports neither portrait nor landscape, neither branch runs and the
        // list gets no layout manager or adapter.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Landscape uses 4 columns, so 29 entries give 7 full rows and 1 item on the last row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(adapter);

        }
        // The same view is also stored in rootView for the fragment's later use.
        return rootView;

    }


    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // A null token removes every pending callback on this handler, so no IronSource retry
        // fires after the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        // Both ads were created in onCreateView, so this method assumes that call completed first.
        interstitialAd.destroy();
        // Unregistering before destroy detaches the ad from the views that are about to be
        // released.
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The null check guards against the field having been cleared already; onDestroyView runs
        // before this in the fragment lifecycle.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            // Clearing the field makes any late onAdLoaded for the old ad return early.
            nativeBannerAd = null;
        }
        super.onDestroy();
    }
}
