/*
 * Shows a grid of racing games and, while building its view, requests three kinds of ads. A native
 * banner ad is loaded with the fragment itself as its listener; onAdLoaded puts the ad unit into
 * its container once per view, refreshes the ad-choices slot and fills the ad views through
 * bindAdViews. An interstitial from com.facebook.ads is loaded and shown as soon as it arrives;
 * when it fails, an IronSource interstitial is requested instead, shown when ready, and failed
 * loads are retried with growing delays on a main-looper handler. onDestroyView cancels waiting
 * retries and destroys both com.facebook.ads objects, and the next onCreateView builds fresh ones.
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
 * A Fragment that is its own NativeAdListener, so the class-level onAdLoaded, onError,
 * onAdClicked, onLoggingImpression and onMediaDownloaded receive only banner events; the
 * interstitial reports to its own anonymous listener in onCreateView.
 */
public class RasingActivity extends Fragment implements NativeAdListener {
    /**
     * Tag for the log lines of the banner listener, the touch listener and the interstitial
     * listener.
     */
    public static final String TAG = RasingActivity.class.getSimpleName();
    /**
     * Assigned in onCreateView; it also serves as the ad view handed to registerViewForInteraction
     * and AdOptionsView.
     */
    public NativeAdLayout bannerAdContainer;
    /**
     * The inflated ad row; it holds the title, social context, icon, call-to-action and ad-choices
     * views.
     */
    public LinearLayout adUnitView;
    /**
     * Replaced on each onCreateView and set to null in onDestroy; onAdLoaded ignores any callback
     * whose ad is not this exact instance.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;
    public Adapter adapter;
    public TextView titleText;
    /**
     * Built anew on each onCreateView, so a recreated view gets a fresh list instead of appending
     * to the old one.
     */
    public List<Games> games;
    /**
     * Lives inside adUnitView, not rootView; it is emptied before each new AdOptionsView is added.
     */
    public FrameLayout adChoicesContainer;
    public View rootView;
    /**
     * Pairs with adUnitView: onCreateView resets it whenever it inflates a new unit, and
     * onAdLoaded sets it after adding that unit.
     */
    public boolean adAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Created per view in onCreateView and destroyed in onDestroyView.
     */
    public InterstitialAd interstitialAd;

    /**
     * Copies the ad's metadata into the row's views and registers the call-to-action button as the
     * only clickable view. It expects the previous registration to have been removed already,
     * which onAdLoaded does right before calling it.
     */
    private void bindAdViews(NativeBannerAd nativeBannerAd, View adUnitView) {
        final TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        final TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        final TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        final MediaView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        final Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the button keeps its space in the row even when the ad
        // has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // The container is registered as the ad view and the MediaView receives the ad icon;
        // clicks on the call-to-action count as ad clicks.
        nativeBannerAd.registerViewForInteraction(
                bannerAdContainer, nativeAdIconView, clickableViews);

        sponsoredLabel.setText(R.string.sponsored);
    }

    /**
     * Returns a new fragment with no arguments on every call; nothing is cached or shared between
     * instances.
     */
    public static RasingActivity getInstance() {
        return new RasingActivity();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Shown for clicks on the banner only, since the interstitial listener handles its own
        // clicks.
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A late callback from an ad replaced by a later onCreateView, or one that arrives after
        // onDestroy cleared the field, fails this check and changes nothing.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            // Ignore ads other than the current one
            return;
        }
        // Inflate Native Banner Ad into Container
        if (!adAttached) {
            // A view that already has a parent cannot be added again, so the unit goes into the
            // container only on the first load of each view.
            adAttached = true;
            bannerAdContainer.addView(adUnitView);
        }

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, bannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);

        // Clearing first means a repeated load leaves one AdOptionsView in the slot instead of
        // stacking another.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Create native UI using the ad metadata.
        bindAdViews(nativeBannerAd, adUnitView);

        // Only ACTION_DOWN events are logged, labelled by the id of the touched view.
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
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
                    }
                }
                // Returning false leaves the touch unconsumed, so normal click handling still runs
                // after the log line.
                return false;
            }
        });


    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Nothing beyond the default; all setup happens in onCreateView.
        super.onAttach(context);
    }

    /**
     * Runs in this order: interstitial request, IronSource setup, banner request, game list, then
     * grid. Each call replaces the ad objects, listeners and list from the previous view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_rasing, container, false);
        // Created before the view lookups; the listener below shows the ad that its load
        // reports.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Logs the interstitial's lifecycle; only onError and onAdLoaded do more than log.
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

                // The IronSource interstitial is requested only from here and from the retry
                // below, so it appears only after the com.facebook.ads interstitial fails; its
                // outcome goes to the listener registered further down.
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
        // The listener travels in the load config, so every callback above belongs to this
        // request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // Initialised for the interstitial unit only; other IronSource ad units are not set up
        // here.
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.isInterstitialPlacementCapped("Level_Complete");

        InterstitialListener listener = new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // A ready ad resets the failure count, so the next run of failures starts again at
                // the shortest delay.
                ironSourceRetryCount = 0;
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // A failed load requests another one after 2^min(6, failures) seconds.
                ironSourceRetryCount++;
                // Worked delays: the first failure waits 2 s, the second 4 s, the third 8 s, and
                // the sixth 64 s; from the seventh on the exponent stays at 6, so every later
                // retry waits 64 s.
                retryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IronSource.loadInterstitial();
                    }
                }, TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ironSourceRetryCount))));
            }

            // The remaining callbacks take no action; showing is handled entirely by
            // onInterstitialAdReady.
            @Override
            public void onInterstitialAdOpened() {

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

            @Override
            public void onInterstitialAdClosed() {

            }
        };
        // IronSource is driven through static calls, so the listener set here is the one that
        // receives results for loads requested by this fragment.
        IronSource.setInterstitialListener(listener);

        // The banner container has to exist before the unit is inflated, because it supplies the
        // layout parameters.
        bannerAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching; onAdLoaded adds it to the container on the first successful
        // load for this view.
        adUnitView =
                (LinearLayout)
                        inflater.inflate(R.layout.native_banner_ad_unit, bannerAdContainer, false);
        // Looked up in adUnitView because the ad-choices slot belongs to the ad row, not to the
        // fragment layout.
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // The unit inflated just above has no parent yet, so the flag starts false for it.
        adAttached = false;

        // Create native banner ad
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));


        // Requests caching of all media for the ad and sends every banner callback to this
        // fragment's listener methods.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());
        // Each entry holds a display name, a game URL and a drawable; names and URLs keep their
        // surrounding spaces as written. The order here is the order of the cells in the grid.
        games = new ArrayList<>();
        games.add(new Games("Hill-climb-racing-3   ", " http://m.gameroze.com/gam/hill-climb-racing-3/    ", R.drawable.ra1));
        games.add(new Games("Save the Egg   ", "  https://html5.gamemonetize.com/a6e4tol14du15uf8nvsdsikrzwta6tyg/   ", R.drawable.ra2));
        games.add(new Games("Paper racers Boomerang     ", "   https://kdata1.com/2019/12/10008334/  ", R.drawable.ra3));
        games.add(new Games("Up-hill-racing   ", "  https://games.softgames.com/games/up-hill-racing/gamesites/1527   ", R.drawable.ra4));
        games.add(new Games("Gear_madness    ", " https://showcase.codethislab.com/games/gear_madness/    ", R.drawable.ra5));
        games.add(new Games("Moto Cruiser Highway   ", "  https://html5.gamedistribution.com/df6487d533814fa88dc46493a0b792c9/   ", R.drawable.ra6));
        games.add(new Games("Rocking_wheels    ", "   https://showcase.codethislab.com/games/rocking_wheels/  ", R.drawable.ra7));
        games.add(new Games("Water Slides.io   ", " https://html5.gamedistribution.com/4ce148e48f82401fb0ac337c62f17c8d/    ", R.drawable.ra8));
        games.add(new Games("Moto_beach_rider   ", " http://html5.iclouds.io/moto_beach_rider/    ", R.drawable.ra9));
        games.add(new Games("Uphill Bus Simulator   ", "  https://html5.gamedistribution.com/6f512d18bf9749d08a54f66a08d2eb34/   ", R.drawable.ra10));
        games.add(new Games("Burnin-rubbe   ", "http://h5-cdn.aifreegame.com/burnin-rubber/     ", R.drawable.ra11));
        games.add(new Games("Horse_racing  ", "  https://showcase.codethislab.com/games/horse_racing/   ", R.drawable.ra12));
        games.add(new Games("Car_rush   ", " https://showcase.codethislab.com/games/car_rush/", R.drawable.ra13));
        games.add(new Games("Drive_your_car    ", " https://showcase.codethislab.com/games/drive_your_car/    ", R.drawable.ra14));
        games.add(new Games("lightning-speed2   ", "  https://h5-cdn.aifreegame.com/lightning-speed2/   ", R.drawable.ra15));
        games.add(new Games("Tractor trial    ", "   https://kdata1.com/2020/02/102933/  ", R.drawable.ra16));
        games.add(new Games("Barrel-jump   ", " https://freakxapps.com/demo/me/bj/fr/    ", R.drawable.ra17));
        games.add(new Games("Speed-racer    ", "https://demonisblack.com/code/2017/speedracer/game/  ", R.drawable.ra18));
        games.add(new Games("Tank-wars     ", "https://previews.customer.envatousercontent.com/files/255329043/index.html  ", R.drawable.ra19));
        games.add(new Games("Track-racer   ", "https://0.s3.envato.com/files/206922917/index.html ", R.drawable.ra20));
        games.add(new Games("Traffic ", " https://previews.customer.envatousercontent.com/files/262562744/index.html", R.drawable.ra21));

        // A second group of games, drawn with the ve drawables.
        games.add(new Games("Desert Road  ", " https://kdata1.com/2020/01/102337/    ", R.drawable.ve1));
        games.add(new Games("Drive Taxi     ", " https://kdata1.com/2019/11/98333/    ", R.drawable.ve2));
        games.add(new Games("Maserati GrabTurismo   ", "  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/demo_uploader/20180412/02/index.html   ", R.drawable.ve3));
        games.add(new Games("OffRoadClimber   ", "   http://uncertainstudio.com/html5games/OffRoadClimber/  ", R.drawable.ve4));
        games.add(new Games("Buggy Rally     ", "  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp22/sample_uploader/20170720/10/index.htm   ", R.drawable.ve5));
        games.add(new Games("Car Speed Booster    ", "  http://freakxapps.com/demo/me/csb/fr/   ", R.drawable.ve6));
        games.add(new Games("Stud-rider  ", " https://freakxapps.com/demo/me/stud-rider4/    ", R.drawable.ve7));
        games.add(new Games("Ninja-jump-force   ", "  https://keiow.com/portfolio/games/ninja-jump-force/preview/gameplay/index.html   ", R.drawable.ve8));
        games.add(new Games("Biggy_way   ", " http://mixygames.com/biggy_way/    ", R.drawable.ve9));
        games.add(new Games("Railrush    ", "  https://demonisblack.com/code/2016/railrush/game/   ", R.drawable.ve10));
        games.add(new Games("Super Speed  Runner    ", "https://www.yiv.com/games/Super-Speed-Runner/index.html     ", R.drawable.ve12));
        games.add(new Games("TrainGenerationVS   ", "   https://uncertainstudio.com/html5games/TrainGenerationVS/index.html  ", R.drawable.ve13));
        games.add(new Games("OffRoadClimber    ", "https://uncertainstudio.com/html5games/OffRoadClimber/index.html ", R.drawable.ve14));
        games.add(new Games("Monster_truck   ", "https://html5.iclouds.io/monster_truck    ", R.drawable.ve15));

        // A third group; some games appear again here, such as the Car Speed Booster and
        // stud-rider entries, and since nothing removes repeats each one gets its own cell.
        games.add(new Games("wheelie-bike", "https://html5.iclouds.io/wheelie-bike/  ", R.drawable.u13));
        games.add(new Games("monster_truck ", "https://html5.iclouds.io/monster_truck/  ", R.drawable.u17));
        games.add(new Games(" moto_beach_rider", "https://html5.iclouds.io/moto_beach_rider/  ", R.drawable.u18));
        games.add(new Games(" finger-drift", "https://html5.iclouds.io/finger-drift/  ", R.drawable.u66));
        games.add(new Games(" tap-touch-run", "https://html5.iclouds.io/tap-touch-run/  ", R.drawable.u67));
        games.add(new Games("moto-winter ", "https://html5.iclouds.io/moto-winter/  ", R.drawable.u68));
        games.add(new Games(" highway-rider-extrem", "http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171215/01/game.htm  ", R.drawable.u71));
        games.add(new Games("mini-drifts ", "https://html5.iclouds.io/mini-drifts/  ", R.drawable.u73));
        games.add(new Games(" runpanda run", "https://freakxapps.com/demo/me/runpandarun/ ", R.drawable.u89));
        games.add(new Games(" stud-rider", "https://freakxapps.com/demo/me/stud-rider4/", R.drawable.u99));
        games.add(new Games("speedy-boat ", "https://freakxapps.com/demo/me/speedy-boat/", R.drawable.u105));
        games.add(new Games("road-fight ", "https://freakxapps.com/demo/me/road-fight5/fr/ ", R.drawable.u116));
        games.add(new Games(" sea ship Rasing", "https://freakxapps.com/demo/me/ssr/fr/  ", R.drawable.u129));
        games.add(new Games("Chase rasing cars ", "https://freakxapps.com/demo/me/crc/fr/", R.drawable.u131));
        games.add(new Games(" Car Speed Booster", "https://freakxapps.com/demo/me/csb/fr/ ", R.drawable.u146));
        games.add(new Games(" Cars", "https://games.atmegame.com/gw4/games/cars/?utm_source=GW4&utm_medium=GW4", R.drawable.a16a));
        games.add(new Games(" Crazy Runner", "https://games.atmegame.com/gw4/games/crazy-runner/?utm_source=GW4&utm_medium=GW4", R.drawable.a17a));
        games.add(new Games("Cube Ninja ", "https://games.atmegame.com/gw4/games/cube-ninja/?utm_source=GW4&utm_medium=GW4", R.drawable.a20a));
        games.add(new Games("Road Racer ", "https://games.atmegame.com/gw4/games/road-racer/?utm_source=GW4&utm_medium=GW4", R.drawable.a66a));
        games.add(new Games(" Santa Run", "https://games.atmegame.com/gw4/games/santa-run/?utm_source=GW4&utm_medium=GW4", R.drawable.a68a));
        games.add(new Games("Scary Run ", "https://games.atmegame.com/gw4/games/scary-run/?utm_source=GW4&utm_medium=GW4", R.drawable.a69a));
        games.add(new Games("Speed Racer ", "https://games.atmegame.com/gw4/games/speed-racer/?utm_source=GW4&utm_medium=GW4", R.drawable.a72a));
        games.add(new Games(" Speedy Driving", "https://games.atmegame.com/gw4/games/speedy-driving/?utm_source=GW4&utm_medium=GW4", R.drawable.a73a));
        games.add(new Games("Traffic ", "https://games.atmegame.com/gw4/games/traffic/?utm_source=GW4&utm_medium=GW4", R.drawable.a85a));
        games.add(new Games("Traffic Command ", "https://games.atmegame.com/gw4/games/traffic-command/?utm_source=GW4&utm_medium=GW4", R.drawable.a86a));
        games.add(new Games("Truck-Parking Pro ", "https://games.atmegame.com/gw4/games/truck-parking-pro/?utm_source=GW4&utm_medium=GW4", R.drawable.a87a));
        games.add(new Games("Dark Ninja ", "https://games.atmegame.com/gw4/games/dark-ninja/?utm_source=GW4&utm_medium=GW4", R.drawable.a23a));
        games.add(new Games(" Creepy Day", "https://games.atmegame.com/gw4/games/creepy-day/?utm_source=GW4&utm_medium=GW4", R.drawable.a18a));
        games.add(new Games(" Cube Dash", "https://games.atmegame.com/gw4/games/cube-dash/?utm_source=GW4&utm_medium=GW4", R.drawable.a19a));



        // The grid that shows all 64 entries through RecyclerViewAdapter.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_nrasig);
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), games);
        // Portrait gets three columns and landscape four; the two blocks differ only in the column
        // count.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Tells the RecyclerView that adapter changes do not change its own size.
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views ready to reuse without rebinding, out of the 64
            // entries.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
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
        // Passing null removes every pending callback and message on this handler, so no queued
        // IronSource load fires once the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        // The interstitial belongs to the view that created it; onCreateView creates a new one.
        interstitialAd.destroy();
        // Removes the banner's view registration before destroying it; the field keeps the
        // destroyed ad until onCreateView or onDestroy replaces it.
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After onDestroyView this unregisters once more and clears the field, so any later banner
        // callback fails the check in onAdLoaded.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }

    /**
     * A failed banner load does nothing, so the ad unit is never added to the container for this
     * view.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Logs only; impressions have no other effect here.
        Log.d(TAG, "onLoggingImpression");

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Logs only, marking when the banner's cached media has downloaded.
        Log.d(TAG, "onMediaDownloaded");

    }

}
