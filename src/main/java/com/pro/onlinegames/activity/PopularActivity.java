/*
 * Shows a grid of web games as a fragment, with Facebook Audience Network and IronSource ads
 * loaded around it. onCreateView does all the setup: it requests a Facebook interstitial that is
 * shown as soon as it loads, and on failure falls back to an IronSource interstitial that is
 * retried with growing delays. It also requests a native banner whose callbacks come back to this
 * class through NativeAdListener. It then builds a fixed list of Games and hands it to a
 * RecyclerViewAdapter in a grid. The ad objects, the retry handler and the attach flag are fields
 * shared between onCreateView, the ad callbacks and the destroy callbacks, so onCreateView must
 * run before any of them.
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
 * Acts as the NativeAdListener for its own banner, so onAdLoaded, onAdClicked, onError,
 * onLoggingImpression and onMediaDownloaded below all receive NativeBannerAd events for the ad
 * created in onCreateView.
 */
public class PopularActivity extends Fragment implements NativeAdListener {

    /**
     * Inflated from activity_popular in onCreateView; the banner container and the grid are looked
     * up inside it.
     */
    public View rootView;
    public static final String TAG = PopularActivity.class.getSimpleName();
    public LinearLayout adUnitView;
    @Nullable
    public NativeBannerAd bannerAd;
    /**
     * Lives inside adUnitView and is emptied and refilled with a fresh AdOptionsView on each
     * accepted banner load.
     */
    public FrameLayout adChoicesContainer;
    /**
     * The container in rootView that receives adUnitView on the first accepted load; it is also
     * the view passed to registerViewForInteraction.
     */
    public NativeAdLayout adLayout;

    /**
     * Guards onAdLoaded so adUnitView is added to adLayout only once per view.
     */
    public boolean adViewAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Rebuilt from scratch on every onCreateView, in display order.
     */
    public List<Games> games;
    public Adapter adapter;
    public TextView titleView;
    /**
     * Replaced on each onCreateView and destroyed in onDestroyView.
     */
    public InterstitialAd interstitialAd;

    public PopularActivity() {
    }

    /**
     * Copies the banner's text fields into the views of the inflated unit and registers it for
     * clicks; callers must have unregistered any earlier registration first, as onAdLoaded does.
     */
    private void bindNativeAd(NativeBannerAd nativeBannerAd, View adUnitView) {
// Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        // The button keeps its layout space when hidden, because INVISIBLE is used rather than
        // GONE, so the row layout does not shift for ads without a call to action.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is listed as clickable, so taps on the title or
        // social-context text are not registered as ad clicks.
        clickableViews.add(nativeAdCallToAction);

// Register the call-to-action button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adLayout,
                nativeAdIconView,
                clickableViews);
        // Set the Sponsored label text.
        sponsoredLabel.setText(R.string.sponsored);
    }

    /**
     * Returns a new fragment on every call; nothing is cached or shared between instances.
     */
    public static PopularActivity getInstance() {
        return new PopularActivity();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Uses getActivity(), so the toast depends on the fragment still being attached when the
        // click arrives.
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops callbacks for an ad that is no longer current, including any arriving after
        // onDestroy has set bannerAd to null.
        if (bannerAd == null || bannerAd != ad) {
            // Ignore callbacks for any ad other than the current one
            return;
        }
        // Attach the ad unit view to the container once
        if (!adViewAttached) {
            // The flag is set before addView and reset in onCreateView, so each freshly inflated
            // adUnitView is added to adLayout exactly once even if this callback fires again.
            adViewAttached = true;
            adLayout.addView(adUnitView);
        }
        // Unregister last ad
        bannerAd.unregisterView();

        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), bannerAd, adLayout, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing the container first keeps a single options view across repeated loads, and the
        // unregisterView call above lets bindNativeAd register the same layout again without
        // stacking registrations.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Create native UI using the ad metadata.
        bindNativeAd(bannerAd, adUnitView);


        // Logs which part of the ad was pressed, telling views apart by resource id; only
        // ACTION_DOWN is inspected, so a tap logs once rather than on every move or up event.
        bannerAd.setOnTouchListener(new View.OnTouchListener() {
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
                // Returning false leaves the event unconsumed, so the ad's own click handling
                // still receives it.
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
        rootView = inflater.inflate(R.layout.activity_popular, container, false);
        //facebook interstitial ad


        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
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

            // Any Facebook interstitial failure hands over to IronSource; from then on, the
            // IronSource listener below decides whether it is shown or retried.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback, fall back to IronSource
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                IronSource.loadInterstitial();


            }

            // The ad is shown as soon as it is ready, so the interstitial appears without any user
            // action once this fragment's view is created.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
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

        // Starts the asynchronous request; its result arrives only through interstitialAdListener
        // above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        //ironsource interstital ad
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        //check if placement is capped
        IronSource.isInterstitialPlacementCapped("Level_Complete");

        // The IronSource listener is set through a static API and the retries it posts run on
        // retryHandler, so onDestroyView has to cancel them to stop loads from a fragment that no
        // longer has a view.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // A ready ad resets the failure count, so the next run of failures starts again
                // from the shortest delay.
                ironSourceRetryCount = 0;
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A failed load requests another one after 2^min(6, failures) seconds.
                ironSourceRetryCount++;
                // The count is incremented before the delay is computed. The first failure waits
                // 2^1 = 2 s, the second 4 s and the third 8 s. The sixth and every later failure
                // wait 2^6 = 64 s, because min caps the exponent at 6.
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
        });


        //Facebook native banner ad
        adLayout = rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated with adLayout as parent only for layout parameters; it stays detached until
        // onAdLoaded adds it.
        adUnitView = (LinearLayout) inflater.inflate(
                R.layout.native_banner_ad_unit,
                adLayout,
                false);
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // A new adUnitView was just inflated, so the guard must allow one more attach even if an
        // earlier view had already used it.
        adViewAttached = false;


        // Create a new Native Banner Ad instance.
        bannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
//request an ad
        NativeAdBase.NativeLoadAdConfig loadAdConfig = bannerAd.buildLoadAdConfig()
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this)
                .build();
        // Passing this as listener routes the result to onAdLoaded or onError in this class; the
        // MediaCacheFlag.ALL setting asks the SDK to cache the ad's media before reporting a load.
        bannerAd.loadAd(loadAdConfig);


        // Each entry pairs a title, a URL and a drawable. Titles and URLs are stored exactly as
        // written, including leading and trailing spaces, and list order becomes grid order.
        games = new ArrayList<Games>();

        games.add(new Games("Avengers Game", "  https://h5-cdn.aifreegame.com/avengers2/   ", R.drawable.mo2));

        games.add(new Games("Ludo With Friends ", " https://gamescdn.gamezop.com/SkhljT2fdgb/index.html  ", R.drawable.t8));

        games.add(new Games("Worms.zone.io", " https://worms.zone/game/noso/  ", R.drawable.mo3));

        games.add(new Games(" Relicrunway", " https://gemioli.com/relicrunway/   ", R.drawable.mo4));

        games.add(new Games("Temple Run 2", "  http://f.kbhgames.com/2018/06/y/   ", R.drawable.mo6));

        games.add(new Games("Slither Vs Block", " http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180131/08/index.html    ", R.drawable.mo7));


        games.add(new Games("Master Chess", "  https://showcase.codethislab.com/games/master_chess/   ", R.drawable.mo8));

        games.add(new Games("Master_checkers", "   https://showcase.codethislab.com/games/master_checkers/  ", R.drawable.mo5));

        games.add(new Games("9 Ball Pool", "  https://ams.cdn.arkadiumhosted.com/assets/global/game/pool-nine-ball-pixijs/?show_game_end=false&locale=en-US&device_type=pc&arena_name=Arkadium.com%20Games&game_name=9%20Ball%20Pool&events=game_start,game_end,pause_ready,event_change,abtest_init,reward_start&play_id=LTUzMTM=?show_game_end=false&locale=en-US&device_type=pc&arena_name=Arkadium.com%20Games&game_name=9%20Ball%20Pool&events=game_start,game_end,pause_ready,event_change,abtest_init,reward_start&play_id=LTUzMTM=   ", R.drawable.mo9));

        games.add(new Games("Ludo With Friends", " https://gamescdn.gamezop.com/SkhljT2fdgb/index.html   ", R.drawable.mo10));

        games.add(new Games("Real Garbage Truck", "https://html5.gamedistribution.com/rvvASMiM/27838f0a0be648c29b94a282fa6c6dba/?gd_zone_config=eyJwYXJlbnRVUkwiOiJodHRwczovL3d3dy5nYW1lZmxhcmUuY29tLyIsInBhcmVudERvbWFpbiI6ImdhbWVmbGFyZS5jb20iLCJ0b3BEb21haW4iOiJnYW1lZmxhcmUuY29tIiwiaGFzSW1wcmVzc2lvbiI6dHJ1ZSwibG9hZGVyRW5hYmxlZCI6dHJ1ZSwidmVyc2lvbiI6IjEuMS4zOSJ9 ", R.drawable.o1));

        games.add(new Games("PUBG MOBILE", "https://krunker.io/", R.drawable.o2));

        games.add(new Games("Among Us Shooter", "https://lagged.com/api/play2/among-us-shooter/", R.drawable.o3));

        games.add(new Games("Balloons Creator", "https://lagged.com/api/play2/balloons-creator/", R.drawable.o4));

        games.add(new Games("Talking Tom Cat 2", " https://html5.iclouds.io/talking-cats/ ", R.drawable.o8));

        games.add(new Games("TOM AND ANGELA DINNER", "https://www.yiv.com/games/Tom-And-Angela-Dinner-Fun/index.html", R.drawable.o5));

        games.add(new Games("ANGELAS CLOSET", "https://www.yiv.com/games/Angela-S-Closet/index.html", R.drawable.o6));

        games.add(new Games("PREGNANT ANGELA AMBULANCE", "https://www.yiv.com/games/Pregnant-Angela-Ambulance/index.html", R.drawable.o7));

        games.add(new Games("Badminton", " https://lagged.com/api/play2/badminton/ ", R.drawable.o9));

        games.add(new Games("Hunter Assassin", "http://m.gameroze.com/gam/hunter-assassin/", R.drawable.o10));

        games.add(new Games("Stack-smash", "  https://play.famobi.com/stack-smash   ", R.drawable.mo12));

        games.add(new Games("Snake Pro", "  http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp20/ssj/20161229/t13/index.html   ", R.drawable.mo14));


        games.add(new Games("Penalty_challenge", "  https://showcase.codethislab.com/games/multiplayer/penalty_challenge/   ", R.drawable.mo13));

        games.add(new Games("hooligans", "   https://gemioli.com/hooligans/  ", R.drawable.mo15));

        games.add(new Games("Snake Blast", "  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp19/ssj/20160929/t3/index.html   ", R.drawable.mo16));

        games.add(new Games("Domino", " https://showcase.codethislab.com/games/multiplayer/domino/    ", R.drawable.mo17));

        games.add(new Games("Angry birds 2", "   https://funhtml5games.com/angrybirds/index.html  ", R.drawable.mo18));

        games.add(new Games("Jungle Merga", "  https://ulka.games/subgames/animal%20merge/index.html   ", R.drawable.mo1));

        games.add(new Games("Fatao", " https://ulka.games/subgames/fatao/index.html    ", R.drawable.mo20));

        games.add(new Games("Pool-8-ball", " http://games.hublauncher.com/pool-8-ball/index.html    ", R.drawable.mo22));

        games.add(new Games("Defend the Den", "  https://kdata1.com/2020/03/104327/   ", R.drawable.mo24));
        games.add(new Games("Tost Treasures   ", "   https://kdata1.com/2019/10/6669825/  ", R.drawable.mo25));
        games.add(new Games("DuckPark io", "  https://revision.gamedistribution.com/0a7b14bd07ac46029ebc8939cce18079/   ", R.drawable.mo26));
        games.add(new Games("Sailorpop", "  https://play.litemint.com/sailorpop/   ", R.drawable.mo27));
        games.add(new Games("ROPE NINJA", "https://gameworldonlineall.blogspot.com/p/blog-page_97.html     ", R.drawable.mo28));
        games.add(new Games("Jelly Escape ", " https://kdata1.com/2020/01/100100/   ", R.drawable.mo29));
        games.add(new Games("Moto-x3m-spooky-land", " https://play.famobi.com/moto-x3m", R.drawable.mo31));
        games.add(new Games("Crazy-runner", " http://games.hublauncher.com/crazy-runner/index.html    ", R.drawable.mo32));
        games.add(new Games("Neon Bricks", " https://previews.customer.envatousercontent.com/files/283163899/index.html    ", R.drawable.mo33));
        games.add(new Games("Swipe-basketball", "   http://games.hublauncher.com/swipe-basketball/index.html  ", R.drawable.mo34));
        games.add(new Games("Stack-bump-3d", " https://lagged.com/api/play2/stack-bump-3d/    ", R.drawable.mo35));
        games.add(new Games("Cut-the-rope", "   https://html5.iclouds.io/cut-the-rope/  ", R.drawable.mo36));

        games.add(new Games("ludo-king", "https://ulka.games/ludoclub", R.drawable.mo37));

        games.add(new Games("Stack-bump-3d", "https://lagged.com/api/play2/stack-bump-3d/    ", R.drawable.mo35));
        games.add(new Games("Cut-the-rope", "https://html5.iclouds.io/cut-the-rope/  ", R.drawable.mo36));

        games.add(new Games("ludo-king", "https://ulka.games/ludoclub", R.drawable.mo37));

        games.add(new Games(" checker-master", "https://html5.iclouds.io/checker-master/  ", R.drawable.u20));

        games.add(new Games("chess-master ", "https://html5.iclouds.io/chess-master/  ", R.drawable.u21));

        games.add(new Games("angry-birds", "https://html5.iclouds.io/angry-birds/  ", R.drawable.u53));

        games.add(new Games(" highway-rider-extrem", "http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171215/01/game.htm  ", R.drawable.u71));

        games.add(new Games("Cut Monester Jum ", "https://freakxapps.com/demo/me/cmj/fr/ ", R.drawable.u145));


        // The adapter receives the activity and the games list built above.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_popular);
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), games);

        // Portrait uses three columns. The same setup is repeated for landscape with four columns.
        // When the orientation is neither value, no layout manager or adapter is set and the grid
        // stays empty.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views ready, which is close to the size of the games
            // list, so scrolling back rarely rebinds items.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(recyclerViewAdapter);

        }
        // Checked separately rather than as an else branch, so only an exact landscape match gets
        // the four-column grid.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(recyclerViewAdapter);

        }


        // Returns the view with the grid and the banner container set up; the banner itself
        // appears later, when onAdLoaded runs.
        return rootView;
    }

    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // A null token removes every pending Runnable on this handler, which here means any
        // IronSource retry still waiting.
        retryHandler.removeCallbacksAndMessages(null);
        // Both ads are replaced on the next onCreateView, so they are released together with the
        // view they were created for.
        interstitialAd.destroy();
        bannerAd.unregisterView();
        bannerAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing the field makes the identity check in onAdLoaded reject any banner callback
        // that arrives after the fragment is gone.
        if (bannerAd != null) {
            bannerAd.unregisterView();
            bannerAd = null;
        }

        super.onDestroy();
    }

    /**
     * A failed banner load does nothing here, so adUnitView is never attached and adLayout stays
     * as laid out in activity_popular.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Only logs; impressions do not change any state in this fragment.
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(TAG, "onMediaDownloaded");
    }


}
