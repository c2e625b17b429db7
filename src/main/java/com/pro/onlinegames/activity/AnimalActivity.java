/*
 * Shows a grid of game entries and runs three ads around it. onCreateView starts an Audience
 * Network interstitial that is shown as soon as it loads. If that load fails, it falls back to an
 * IronSource interstitial that is shown when ready, with failed loads retried after growing
 * delays. onCreateView then requests a native banner, whose onAdLoaded callback attaches and fills
 * the ad unit view, and builds the RecyclerView. Fields hold the retry counter, the handler and
 * the ads, which onDestroyView and onDestroy release.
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
 * Acts as its own NativeAdListener: the native banner request passes this, so the native callbacks
 * below run on this fragment.
 */
public class AnimalActivity extends Fragment implements NativeAdListener {
    /**
     * Tag used by every Log call in this class.
     */
    public static final String TAG = AnimalActivity.class.getSimpleName();
    /**
     * Filled anew on each onCreateView and given to the grid adapter in insertion order.
     */
    public List<Games> games;
    public View rootView;
    /**
     * Built and loaded in onCreateView and destroyed unconditionally in onDestroyView, which
     * therefore expects onCreateView to have run.
     */
    public InterstitialAd interstitialAd;

    /**
     * Nullable because onDestroy sets it to null; onAdLoaded checks each callback's ad against
     * this field.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;
    /**
     * Holds adUnitView after the first load and is passed to the SDK as the view that takes ad
     * interactions.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Kept detached after inflation until onAdLoaded adds it to nativeAdContainer.
     */
    public LinearLayout adUnitView;
    /**
     * Set to false with each new adUnitView in onCreateView and to true once that view is added.
     */
    public boolean adAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public Adapter listAdapter;

    public TextView infoText;
    /**
     * Slot inside adUnitView for the AdOptionsView of the most recent load.
     */
    public FrameLayout adChoicesContainer;
    /**
     * The framework re-creates fragments through this no-argument constructor, so state is set up
     * in onCreateView instead.
     */
    public AnimalActivity() {
        // Required empty public constructor
    }

    /**
     * Fills the native banner ad views with the ad's data and registers them for interaction.
     */
    private void bindNativeAdViews(
            NativeBannerAd nativeBannerAd,
            View adView) {
        // Each lookup searches adView only, so the ad unit layout must be passed in, not rootView.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the row when the ad offers no call to action, so
        // the layout does not shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // The clickable list holds only the button; the icon is registered separately as the media
        // view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Registering the Ad View for Interaction.
        nativeBannerAd.registerViewForInteraction(
                nativeAdContainer, nativeAdIconView, clickableViews);

        // Setting the sponsored label.
        sponsoredLabel.setText(R.string.sponsored);
    }

    /**
     * SDK callback for a click on the native banner; shows a short toast using the hosting
     * activity as context.
     */
    @Override
    public void onAdClicked(Ad ad) {
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any other Ad object and any that arrive after onDestroy has nulled
        // the field; the comparison is by reference.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }

        // Add the Ad view into the ad container.
        if (!adAttached) {
            // Set before addView so the unit view is added only on the first matching load; adding
            // it again would throw because the view would already have a parent.
            adAttached = true;
            nativeAdContainer.addView(adUnitView);
        }

        // Unregister first to make sure we don't register the view twice
        nativeBannerAd.unregisterView();

        // Create a AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, nativeAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Removing old children first keeps a single options view even when the ad loads more than
        // once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Create native UI using the ad metadata.
        bindNativeAdViews(nativeBannerAd, adUnitView);

        // Registering a touch listener to check which component users are clicking
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only presses are logged, so one tap logs once.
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
                // Not consuming the event lets the view's own click handling continue after the
                // log line.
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

    /**
     * Each call returns a fresh fragment without arguments.
     */
    public static AnimalActivity getInstance() {
        return new AnimalActivity();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework attaches the returned root.
        rootView = inflater.inflate(R.layout.activity_animal, container, false);
        // Created with the hosting activity; the load starts once the listener below is built.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // A successful load is shown immediately, and an error switches to the IronSource
        // interstitial.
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
                // The outcome of this load is handled by the IronSource listener registered
                // further down.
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
        // The load completes asynchronously, so the rest of onCreateView runs before any listener
        // callback.
        interstitialAd.loadAd(loadAdConfig.build());

        // Initialises IronSource for the interstitial ad unit only, which is the only IronSource
        // unit this class loads or shows.
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY",IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.isInterstitialPlacementCapped("Level_Complete");

        // Registered through a static call, so the SDK holds this listener rather than any object
        // in this fragment.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // A failed load is requested again after 2^min(6, failures) seconds.
                ironSourceRetryCount++;
                // The wait is 1000 × 2^min(6, count) ms, so the first failure gives 2000 ms and
                // the fourth 16000 ms. From the sixth failure on, the wait stays at 64000 ms. The
                // retries run on the main looper.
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
            public void onInterstitialAdClicked() {
            }
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
            /**
             * Shows the interstitial as soon as it is ready.
             */
            @Override
            public void onInterstitialAdReady() {
                // Clearing the count means the next failure after a success waits 2 seconds again.
                ironSourceRetryCount = 0;
                IronSource.showInterstitial();
            }
        });


        // Set Up Facebook Native Banner ad.
        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // The container is passed only so the inflated layout gets matching layout parameters; it
        // is not attached here.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);

        // Looked up inside adUnitView because it is not yet part of rootView's hierarchy.
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        adAttached = false;

        // Request an ad
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media, and this fragment
        // receives the result callbacks.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());

        //Setting the list games its links and icons.
        games = new ArrayList<Games>();
        // 20 fixed entries, each holding a title, a link string and an icon drawable, kept with
        // their spaces exactly as written.
        games.add(new Games("Jelly-slice.         "
                , "     https://gameblog.example/2020/04/jelly-slice.html?m=1         "
                ,R.drawable.an1));
        games.add(new Games("Knife-hit  "
                , "      https://kiz10.com/upload/games/htmlgames/knife-hit/1517970114/index.html?00000000007        "
                ,R.drawable.an2));
        games.add(new Games(" Scooby to Birthday      "
                , "      https://files.kidsearch.games/game/aae/63d/aae63d7124103253/data/index.html        "
                ,R.drawable.an3));
        games.add(new Games("Spot   The Differences       "
                , "      https://files.kidsearch.games/game/396/eba/396ebafffa55f2cf/data/index.html        "
                ,R.drawable.an4));
        games.add(new Games("Criatures Defence  "
                , "        https://html5.gamemonetize.com/html5/v6n37gn8393blfz7dmoeublre91e9zu5/      "
                ,R.drawable.an5));
        games.add(new Games("Harmonica Hopper          "
                , "       https://kdata1.com/2020/01/76216/       "
                ,R.drawable.an6));
        games.add(new Games("Emoji Glass,      "
                , "     https://kdata1.com/2019/12/99391/         "
                ,R.drawable.an7));
        games.add(new Games(" Baby-Taylor-Farm-Fun         "
                , "      https://www.babygames.com/games/Baby-Taylor-Farm-Fun/index.html        "
                ,R.drawable.an8));
        games.add(new Games("Babby Anna A days        "
                , "         http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp24/csya/20180115/1/index.html     "
                ,R.drawable.an9));
        games.add(new Games("Wash  pets        "
                , "   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp23/huangcijin/20171010/s4/game.htm           "
                ,R.drawable.an10));
        games.add(new Games("Meng Chong Cheng     "
                , "     http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp15/ssj/20150413/h4/game.html         "
                ,R.drawable.an11));
        games.add(new Games("My Dolffin  Show       "
                , "        http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp20/ssj/20170124/j1/n/index.html      "
                ,R.drawable.an12));
        games.add(new Games("Meow Dress Up         "
                , "      http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp14/ssj/20141203/3a/index.html        "
                ,R.drawable.an13));
        games.add(new Games("Victoria Adopts a Kitten        "
                , "      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/huangcijin/20171001/w2a/index.html        "
                ,R.drawable.an14));
        games.add(new Games("MatchAnimals "
                , "     https://uncertainstudio.com/html5games/MatchAnimals/index.html         "
                ,R.drawable.an15));
        games.add(new Games("Fish-world-match "
                , "https://m.imeangame.com/content/games/FishWorldMatch3/index.html"
                ,R.drawable.an16));
        games.add(new Games("mashroom fall "
                , "https://gamedemos.example/demo/me/mf/fr/ "
                ,R.drawable.u132));
        games.add(new Games(" jungle slump"
                , "https://gamedemos.example/demo/me/js/fr/  "
                ,R.drawable.u133));
        games.add(new Games("Cowboy Shoot Zombie "
                , "https://gamedemos.example/demo/me/csz/fr/ "
                ,R.drawable.u134));
        games.add(new Games(" Jumpng Angry Ape"
                , "https://gamedemos.example/demo/me/jaa/fr/ "
                ,R.drawable.u144));



        final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_ani);

        // The same adapter instance is shared by whichever orientation branch runs.
        final RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), games);

        // Portrait gives 3 columns and landscape 4; a configuration reporting neither value leaves
        // the list without a layout manager or adapter.
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            // three columns in portrait
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 scrolled-off item views for reuse without rebinding, more than the 20
            // entries built above.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            // set the custom adapter to the RecyclerView
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The landscape branch sets only the layout manager and adapter, so fixed size and
            // cache size keep RecyclerView's defaults here.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(recyclerViewAdapter);

        }
        return rootView;
    }

    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // A null token clears every pending retry, so IronSource.loadInterstitial is not called
        // after the view is destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        // Each ad belongs to the destroyed view; the next onCreateView creates new ones.
        interstitialAd.destroy();
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Nulling the field makes any later onAdLoaded callback stop at its null check.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }

}
