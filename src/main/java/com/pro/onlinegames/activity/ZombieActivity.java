/*
 * A fragment that shows a fixed grid of browser games and runs two ad paths beside it.
 * onCreateView inflates the layout and starts an Audience Network interstitial that is shown as
 * soon as it loads. It also registers an IronSource interstitial listener. IronSource loads are
 * requested only when the Facebook interstitial fails, and failed IronSource loads are retried
 * with a growing delay. It then requests a native banner, which this class's own onAdLoaded
 * inserts and binds, and builds 34 Games entries for RecyclerViewAdapter in a 3- or 4-column grid.
 * onDestroyView cancels waiting retries and destroys both ads, and onDestroy drops the banner
 * reference.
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
 * The fragment is itself the NativeAdListener for its native banner, so onError, onAdLoaded,
 * onAdClicked, onLoggingImpression and onMediaDownloaded below receive only that banner's events.
 * The two interstitials use separate anonymous listeners.
 */
public class ZombieActivity extends Fragment implements NativeAdListener {

    public View rootView;
    public static final String TAG = ZombieActivity.class.getSimpleName();
    public InterstitialAd interstitialAd;
    public Adapter adapter;
    public List<Games> games;

    public NativeAdLayout adContainer;
    public LinearLayout adUnitView;
    /**
     * It is null before onCreateView runs and again after onDestroy, and onAdLoaded ignores
     * callbacks while it is null.
     */
    @Nullable public NativeBannerAd nativeBannerAd;
    public FrameLayout adChoicesContainer;
    /**
     * Keeps adUnitView from being added to adContainer twice if the banner reports a load more
     * than once. It is reset to false whenever onCreateView inflates a fresh unit view.
     */
    public boolean containerAdded;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
     public TextView label;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.activity_zombie, container, false);

        // A new interstitial is created for every view that is built, and onDestroyView destroys
        // it.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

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
                // A failed Facebook load hands off to IronSource. The ad then appears through
                // onInterstitialAdReady in the listener set below.
                IronSource.loadInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing the ad straight from the load callback means that opening the fragment
                // brings up a full-screen ad without any user action.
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
        // load the ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // Only the interstitial unit is initialised. In this class, loads are requested only by
        // the Facebook error path and the delayed retry below.
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.isInterstitialPlacementCapped("Level_Complete");
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Resetting the count here means a later run of failures starts again from a 2
                // second delay.
                ironSourceRetryCount = 0;
                IronSource.showInterstitial();

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Every failed load starts another load after 2^min(6, failures) seconds.
                ironSourceRetryCount++;
                // Delay examples: after the first failure the count is 1, giving 2^1 = 2 seconds;
                // after the third it is 3, giving 8 seconds; from the sixth failure on, min caps
                // the exponent, so every retry waits 64 seconds.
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
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

        });

        adContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // The unit view is inflated with adContainer as its parent for layout params, but it is
        // not attached. onAdLoaded adds it, so the container stays empty until a banner loads.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        containerAdded = false;

        // The placement id comes from a string resource. MediaCacheFlag.ALL asks the SDK to cache
        // all of the ad's media, and because this fragment is the listener, results arrive in
        // onAdLoaded or onError below.
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));


        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());


        // Each Games entry is a title, a game URL and a thumbnail drawable. A fresh list is built
        // on every onCreateView, so recreating the view does not duplicate the 34 entries.
        games = new ArrayList<>();

        games.add(new Games("Lone-pistol-zombies-in-the-streets",
                "  https://kdata1.com/2020/03/lone-pistol-zombies-in-the-streets/   ",R.drawable.z1));
        games.add(new Games("ZOMBIES CAN\u2019T JUMP", " https://wuki.com/lib/g/zombies-cant-jump/v2/    ", R.drawable.z2));



        games.add(new Games("  Zombie-buster",
                " http://games.hublauncher.com/zombie-buster/index.html    ", R.drawable.z3));
        games.add(new Games("Ranger-vs-zombies ",
                "   http://games.hublauncher.com/ranger-vs-zombies/index.html  ", R.drawable.z4));
        games.add(new Games("SWAT Vs Zombie",
                "  http://games.hublauncher.com/swat-vs-zombies/index.html   ", R.drawable.z5));

        games.add(new Games("Zombie Shooter ","https://games.atmegame.com/gw4/games/zombie-shooter/?utm_source=GW4&utm_medium=GW4",R.drawable.a93a));


        games.add(new Games("Mad-Scientist",
                "  http://games.hublauncher.com/mad-scientist/index.html   ",  R.drawable.z7));
        games.add(new Games("Viking-Escape",
                "  http://games.hublauncher.com/viking-escape/index.html   ",  R.drawable.z9));
        games.add(new Games("Bones-slasher",
                "  https://m.shtoss.com/game/bones-slasher/   ", R.drawable.z10));


        games.add(new Games("Zombie Can't Jump 2",
                "  http://kiz10.com/upload/games/zombies-cant-jump-2/1456912629/index.html  ", R.drawable.z11));
        games.add(new Games("Invader-zim-doom-game",
                " https://kdata1.com/2019/10/invader-zim-doom-game/    ",  R.drawable.z12));
        games.add(new Games("Defend the den",
                "  https://kdata1.com/2020/03/104327/   ",R.drawable.z14));

        games.add(new Games("Run-Into-Death",
                "  https://www.yiv.com/games/Run-Into-Death/index.html   ",  R.drawable.z15));
        games.add(new Games("Super-cowboy-run",
                "https://games.htmlgames.com/SuperCowboyRun/",  R.drawable.z21));
        games.add(new Games("ZombieSmash",
                "   https://uncertainstudio.com/html5games/ZombieSmash/index.html  ", R.drawable.z16));
        games.add(new Games("Cowboy-shoot-zombies",
                " http://freakxapps.com/demo/me/csz/fr/   ", R.drawable.z17));

        games.add(new Games("Zombie-uprising",
                "  https://0.s3.envato.com/files/206810661/index.html ",R.drawable.z18));
        games.add(new Games ("skulls-vs-zombies",
                " https://cdn2.addictinggames.com/addictinggames-content/ag-assets/content-items/html5-games/skulls-vs-zombies/index.html   ", R.drawable.z19));
        games.add(new Games("  SAVE THE MONSTERS ",
                "  https://html5.gamedistribution.com/a2be426d7194438eb4fdb70d0ea35abc/   ",R.drawable.z20));

        games.add(new Games("spinner-vs-zombies ",
                "https://html5.iclouds.io/spinner-vs-zombies/  ",R.drawable.u28));



        games.add(new Games(" goblins-vs-skeleton",
                "https://freakxapps.com/demo/me/goblins-vs-skeleton2/",R.drawable.u121));
        games.add(new Games("Captain war ",
                "https://freakxapps.com/demo/me/cwmr/fr/ ",R.drawable.u128));
        games.add(new Games(" Shoot Angry Zombie",
                "https://freakxapps.com/demo/me/saz/fr/  ",R.drawable.u137));


        games.add(new Games(" Viking Attack",
                "https://games.atmegame.com/gw4/games/viking-attack/?utm_source=GW4&utm_medium=GW4",R.drawable.a88a));
        games.add(new Games("Viking Escape ",
                "https://games.atmegame.com/gw4/games/viking-escape/?utm_source=GW4&utm_medium=GW4",R.drawable.a89a));
        games.add(new Games(" Vikings-Vs Skeletons",
                "https://games.atmegame.com/gw4/games/vikings-vs-skeletons/?utm_source=GW4&utm_medium=GW4",R.drawable.a90a));
        games.add(new Games("Wothan Escape ",
                "https://games.atmegame.com/gw4/games/wothan-escape/?utm_source=GW4&utm_medium=GW4",R.drawable.a91a));
        games.add(new Games(" Zombie Buster",
                "https://games.atmegame.com/gw4/games/zombie-buster/?utm_source=GW4&utm_medium=GW4",R.drawable.a92a));
        games.add(new Games("Super-Cowboy Run ",
                "https://games.atmegame.com/gw4/games/super-cowboy-run/?utm_source=GW4&utm_medium=GW4",R.drawable.a80a));
        games.add(new Games("Ranger-Vs Zombies ",
                "https://games.atmegame.com/gw4/games/ranger-vs-zombies/?utm_source=GW4&utm_medium=GW4",R.drawable.a65a));
        games.add(new Games("Knife-Vs Zombies\t ",
                "https://games.atmegame.com/gw4/games/knife-vs-zombies/?utm_source=GW4&utm_medium=GW4",R.drawable.a51a));
        games.add(new Games("Mad Scientist ",
                "https://games.atmegame.com/gw4/games/mad-scientist/?utm_source=GW4&utm_medium=GW4",R.drawable.a52a));
        games.add(new Games("Swat-Vs Zombies ",
                "https://games.atmegame.com/gw4/games/swat-vs-zombies/?utm_source=GW4&utm_medium=GW4",R.drawable.a81a));
        games.add(new Games("The-Bandit Hunter ",
                "https://games.atmegame.com/gw4/games/the-bandit-hunter/?utm_source=GW4&utm_medium=GW4",R.drawable.a84a));



        RecyclerView mRecyclerView = rootView.findViewById(R.id.recyclerview_Zombie);

        // The adapter is given the list as built. The local variable shadows the unused adapter
        // field.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), games);
        // Check device Orientation
        boolean isPortrait = getActivity().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;

        // Check Portrait Mode
        if (isPortrait) {
            // Three columns in portrait: 34 entries make 12 rows, and the last row holds 1 item.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRecyclerView.setHasFixedSize(true);
            // 50 is more than the 34 entries, so every item view that has been bound can stay
            // cached off screen and needs no rebinding when scrolled back.
            mRecyclerView.setItemViewCacheSize(50);  //Set adjustable cache
            mRecyclerView.isDrawingCacheEnabled();
            mRecyclerView.setAdapter(adapter);
        }

        // Check Landscape Mode
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Four columns in landscape: 34 entries make 9 rows, and the last row holds 2 items.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemViewCacheSize(50);  //Set adjustable cache
            mRecyclerView.isDrawingCacheEnabled();
            mRecyclerView.setAdapter(adapter);
        }

        return rootView;
    }

    /**
     * Each call returns a new fragment with no arguments. All of its state is set up later in
     * onCreateView.
     */
    public static ZombieActivity getInstance(){

        return new ZombieActivity();

    }

    /**
     * Banner load errors are ignored. The container then stays empty because adUnitView is added
     * only in onAdLoaded.
     */
    @Override
    public void onError(Ad ad, AdError adError) {


    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any other ad object, and any that arrive after onDestroy has
        // cleared the field.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }

        // Add the Ad view into the ad container.
        if (!containerAdded) {
            containerAdded = true;
            adContainer.addView(adUnitView);
        }
        // Clears the previous registration before bindAdViews registers the views again, so
        // repeated loads do not stack registrations on the same views.
        nativeBannerAd.unregisterView();

        AdOptionsView adOptionsView = new AdOptionsView(getActivity(),
                nativeBannerAd, adContainer, AdOptionsView.Orientation.HORIZONTAL, 20);

        // Add the AdChoices icon
        adChoicesContainer.removeAllViews();
        // removeAllViews just before this keeps the choices container to exactly one
        // AdOptionsView, which is rebuilt on each load.
        adChoicesContainer.addView(adOptionsView);

        // Create native UI using the ad metadata.
        bindAdViews(nativeBannerAd, adUnitView);

        // Log which ad component was touched.
        nativeBannerAd.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the initial press is logged, so a single touch yields one log line
                        // rather than one per move event.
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
                        // Returning false leaves the event unconsumed, so the SDK's own click
                        // handling still receives it.
                        return false;
                    }
                });
    }
    @Override
    public void onAdClicked(Ad ad) {

        // Reports clicks on the native banner only. Interstitial clicks go to the anonymous
        // listeners instead.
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
    /**
     * Fills the unit's views from the loaded banner and registers them for clicks. It expects
     * onAdLoaded to have already added adUnitView and unregistered any earlier binding.
     */
    private void bindAdViews(NativeBannerAd ad, View adUnitView) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(R.string.sponsored);

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is listed as clickable. The icon is passed separately as
        // the banner's media view.
        clickableViews.add(nativeAdCallToAction);

        // adContainer is registered as the ad's view, and it holds adUnitView once onAdLoaded has
        // added it.
        ad.registerViewForInteraction(
                adContainer, nativeAdIconView, clickableViews);
    }
    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // Dropping waiting retries first means no IronSource load is started after this view is
        // gone.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        // The banner's views are unregistered before the ad is destroyed. onCreateView creates a
        // new banner if the view is rebuilt.
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The null check makes a second call harmless, and setting null makes any late onAdLoaded
        // return early.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }
}
