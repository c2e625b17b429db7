/*
 * Shows a grid of web games and runs three ads beside it: a native banner, a Facebook
 * interstitial, and an IronSource interstitial that is loaded when the Facebook one fails.
 * onCreateView starts both ad paths, inflates the banner unit detached, builds a flat list of
 * Games entries and hands it to a RecyclerViewAdapter on a three- or four-column grid. Results
 * come back through callbacks: the fragment itself is the banner listener, and each interstitial
 * is shown as soon as it is ready. Failed IronSource loads are retried after growing delays, and
 * onDestroyView cancels those retries and destroys the ads made for that view.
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
 * Implements NativeAdListener so that the native banner load in onCreateView can pass this
 * fragment as its listener. The Facebook interstitial and the IronSource interstitial each use
 * their own anonymous listener instead, so only banner events reach the callbacks declared on this
 * class.
 */
public class AllActivity extends Fragment implements NativeAdListener {


    /**
     * Layout inflated in onCreateView and returned from it; the banner container and the
     * RecyclerView are both looked up inside it, so those lookups must come after the inflate.
     */
    public View rootView;
    public TextView statusLabel;

    /**
     * Rebuilt from scratch on every onCreateView and passed whole to the adapter, so entries never
     * pile up when the view is recreated; it holds items in the order their add calls run.
     */
    public List<Games> games;
    /**
     * Created and loaded in each onCreateView and destroyed in onDestroyView, so each instance
     * lives for exactly one view.
     */
    public InterstitialAd interstitialAd;
    /**
     * Null before the first onCreateView and after onDestroy. onAdLoaded compares it by identity
     * with the ad in the callback, so only the instance made for the current view is bound to the
     * layout.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;
    /**
     * Log tag for every Log call in this class, taken from the simple class name at class load.
     */
    public static final String TAG = AllActivity.class.getSimpleName();

    public Adapter adapter;


    /**
     * Ad layout inflated without being attached in onCreateView; it joins nativeBannerContainer
     * only on the first successful load, which adContainerAttached records.
     */
    public LinearLayout nativeBannerUnit;
    /**
     * Parent for nativeBannerUnit, and also the view that bindNativeAdViews registers with the ad
     * for interaction and that the AdOptionsView is built against.
     */
    public NativeAdLayout nativeBannerContainer;
    /**
     * True once nativeBannerUnit has been added to the container, and reset to false in each
     * onCreateView because a new unit is inflated there. Android throws IllegalStateException when
     * a view that already has a parent is added again, so this flag keeps a second onAdLoaded for
     * the same view from re-adding the unit.
     */
    public boolean adContainerAttached;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Slot inside nativeBannerUnit that holds the AdOptionsView; it is found in the unit rather
     * than in rootView because the unit is not attached when the lookup runs.
     */
    public FrameLayout adChoicesContainer;
    /**
     * Fills the banner unit from a loaded ad and registers it for clicks. onAdLoaded calls it
     * right after unregisterView, so each call starts from a cleared registration. The lookups
     * expect adUnit to be the inflated native_banner_ad_unit layout; findViewById returns null for
     * an id it cannot find, and the first setText on that null would throw.
     */
    private void bindNativeAdViews(NativeBannerAd nativeBannerAd, View adUnit) {
        TextView nativeAdTitle = adUnit.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnit.findViewById(R.id.native_ad_social_context);
        MediaView nativeAdIconView = adUnit.findViewById(R.id.native_icon_view);
        TextView sponsoredLabel = adUnit.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adUnit.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not reflow when an
        // ad has no call to action; the text is still set first either way.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // Only the call-to-action button goes in the clickable list; the icon is passed separately
        // as the media view argument of registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Registers the outer nativeBannerContainer field, not the adUnit parameter, together with
        // the icon view and the clickable list. The registration is dropped again by
        // unregisterView at the next onAdLoaded and in onDestroyView.
        nativeBannerAd.registerViewForInteraction(nativeBannerContainer, nativeAdIconView, clickableViews);
        // The sponsored text comes from a string resource, not from the ad, so it is the same for
        // every ad shown.
        sponsoredLabel.setText(R.string.sponsored);
    }

    /**
     * Returns a new fragment on each call and sets no arguments bundle, so all state is built
     * later in onCreateView rather than restored from arguments.
     */
    public static AllActivity getInstance() {
        return new AllActivity();

    }

    /**
     * Banner click callback only; interstitial clicks go to their own listener, which only logs.
     * The toast uses the host activity as its context.
     */
    @Override
    public void onAdClicked(Ad ad) {
        Toast.makeText(getActivity(), "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs when a native banner load completes. It filters out stale ads, attaches the unit on the
     * first load of this view, swaps in a new ad-choices view, binds the texts and click targets,
     * and installs a touch logger, in that order.
     */
    @Override
    public void onAdLoaded(Ad ad) {

        // Drops callbacks for any ad other than the current one. After onDestroy the field is
        // null; after the view is recreated, a late load from the earlier NativeBannerAd no longer
        // matches the new field. The check uses reference identity, not equals.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // The unit was inflated without being attached, so it enters the view tree here, on the
        // first load of each view only.
        if (!adContainerAttached) {
            adContainerAttached = true;
            nativeBannerContainer.addView(nativeBannerUnit);
        }
        // Clears any earlier registration before bindNativeAdViews registers the container again,
        // so a repeat load for the same view does not layer a second registration on the first.
        nativeBannerAd.unregisterView();
        // Built fresh on every load because it is tied to the ad instance passed in; the
        // horizontal orientation and the final argument are passed straight to the SDK
        // constructor.
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, nativeBannerContainer,
                AdOptionsView.Orientation.HORIZONTAL, 20);
        // Removing the old children first leaves exactly one options view in the slot, however
        // many loads arrive for this view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);
        bindNativeAdViews(nativeBannerAd, nativeBannerUnit);
        // The touch listener only logs which part of the ad was pressed. Returning false marks the
        // event as not consumed, so the click handling set up by registerViewForInteraction still
        // receives it.
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is logged, so one press writes one line instead of one per move
                // or up event.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Branches on the touched view's id: the call-to-action button, the icon view,
                    // or any other view that reports touches to this listener.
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
                return false;
            }
        });

    }

    /**
     * A failed banner load does nothing here; because only onAdLoaded adds nativeBannerUnit to the
     * container, the unit stays detached and no empty ad frame appears.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Impression and media callbacks only write to the log; no state changes.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG,"onLoggingImpression");

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(TAG,"onMediaDownloaded");


    }

    /**
     * Builds the whole screen in one pass and starts every ad request. It runs again whenever the
     * view is recreated, so the ads, the banner unit and the games list are all made anew each
     * time. Steps that look up views must follow the inflate on the first line.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        rootView = inflater.inflate(R.layout.activity_all, container, false);




        //fbads interstitial
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // Display and the other logging callbacks below change no state; only onError and
            // onAdLoaded in this listener act.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            // Nothing reloads after the ad is dismissed, so the next Facebook interstitial comes
            // only with the next onCreateView.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }


            // Within this file, a failed Facebook load is the only call to
            // IronSource.loadInterstitial outside the retry loop, so the IronSource interstitial
            // is requested only as this fallback.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback; fall back to IronSource
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Starts the IronSource load; its outcome goes to the listener registered further
                // down, either onInterstitialAdReady, which shows it, or
                // onInterstitialAdLoadFailed, which schedules a retry.
                IronSource.loadInterstitial();

            }

            // Shows the ad as soon as it loads, so the interstitial appears on every view creation
            // whose load succeeds. The cast holds because this listener is attached only to
            // interstitialAd's load config.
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
        // Starts the asynchronous load; the listener is attached through the load config, and the
        // result arrives later through onAdLoaded or onError above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // IronSource full screen interstitial

        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);



        String placement = "Level_Complete";
        IronSource.isInterstitialPlacementCapped(placement);
        // Registers the IronSource interstitial callbacks through the static IronSource API on
        // each onCreateView. These callbacks read and write this fragment's ironSourceRetryCount
        // and post to its retryHandler.
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                // Resets the backoff, so the first failure after a success waits 2 seconds again
                // instead of the last, longer delay.
                ironSourceRetryCount = 0;
                // Shows at once, the same as the Facebook path; the call passes no placement name.
                IronSource.showInterstitial();

            }
            /**
             * Invoked when Interstitial Ad fails to be shown.
             * @param ironSourceError - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }
            /**
             * Invoked when the Interstitial Ad Unit has opened.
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
             * Invoked when the Interstitial Ad fails to load; loading is retried after
             * 2^min(6, failures) seconds.
             * @param ironSourceError - An object which represents the reason of the load failure.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // The count is raised before the delay is computed. The first failure therefore
                // waits 2^1 = 2 seconds, then 4, 8, 16, 32 and 64; from the sixth failure on, min
                // caps the exponent at 6, so each retry waits 64 seconds until a ready callback
                // resets the count.
                ironSourceRetryCount++;
                // Posting to a main-looper handler runs the retry on the main thread and lets
                // onDestroyView cancel it. Math.pow returns a double, for example 8.0 after three
                // failures; the cast gives 8, and toMillis turns that into 8000 ms. Each failure
                // posts one retry, and that retry can fail and post the next.
                retryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A plain load with no placement; success goes to onInterstitialAdReady,
                        // which shows the ad and resets the count.
                        IronSource.loadInterstitial();
                    }
                }, TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ironSourceRetryCount))));

            }
            /**
             * Invoked when the ad was shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
            /**
             * Invoked when the end user clicked on the interstitial ad.
             */
            @Override
            public void onInterstitialAdClicked() {

            }
        });




        //fbads banner
        nativeBannerContainer = rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated with the container as parent only so its layout params fit that container;
        // attachToRoot false keeps the unit out of the tree until onAdLoaded adds it.
        nativeBannerUnit = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeBannerContainer, false);
        // Looked up in the unit, not in rootView, because the unit is not yet part of rootView's
        // tree and a search from rootView would not reach it.
        adChoicesContainer = nativeBannerUnit.findViewById(R.id.ad_choices_container);
        // Reset here because a fresh unit was just inflated; a true value left over from an
        // earlier view would stop the new unit from ever being attached.
        adContainerAttached = false;

        // One NativeBannerAd per view, with its placement id from resources. The field is assigned
        // before the load starts, so onAdLoaded's identity check matches this instance.
        nativeBannerAd = new NativeBannerAd(getContext(),getString(R.string.fb_native_banner));
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of the load. The
        // fragment itself is the listener, so results arrive at onAdLoaded and onError above.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .withAdListener(this)
                .build());

        // A new list on each view creation, filled on the main thread inside onCreateView. The
        // comment headings below only group the source: the constructor calls pass no category, so
        // every entry lands in one flat list in source order.
        games = new ArrayList<Games>();

        //mobi
        games.add(new Games("Avengers Game","  https://h5-cdn.aifreegame.com/avengers2/   ", R.drawable.mo2));
        // Each entry passes a label, an address string and a drawable resource id, in that order.
        // The strings are stored exactly as written, surrounding spaces included, since nothing in
        // this file trims them.
        games.add(new Games("Worms.zone.io"," https://worms.zone/game/noso/  ", R.drawable.mo3));
        games.add(new Games(" Relicrunway"," https://gemioli.com/relicrunway/   ", R.drawable.mo4));
        games.add(new Games("Temple Run 2","  http://f.kbhgames.com/2018/06/y/   ", R.drawable.mo6));
        games.add(new Games("Slither Vs Block"," http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180131/08/index.html    ", R.drawable.mo7));
        games.add(new Games("Master Chess","  https://showcase.codethislab.com/games/master_chess/   ", R.drawable.mo8));
       games.add(new Games("Master_checkers","   https://showcase.codethislab.com/games/master_checkers/  ", R.drawable.mo5));
        games.add(new Games("9 Ball Pool","  https://ams.cdn.arkadiumhosted.com/assets/global/game/pool-nine-ball-pixijs/?show_game_end=false&locale=en-US&device_type=pc&arena_name=Arkadium.com%20Games&game_name=9%20Ball%20Pool&events=game_start,game_end,pause_ready,event_change,abtest_init,reward_start&play_id=LTUzMTM=?show_game_end=false&locale=en-US&device_type=pc&arena_name=Arkadium.com%20Games&game_name=9%20Ball%20Pool&events=game_start,game_end,pause_ready,event_change,abtest_init,reward_start&play_id=LTUzMTM=   ", R.drawable.mo9));
        games.add(new Games("Ludo With Friends"," https://gamescdn.gamezop.com/SkhljT2fdgb/index.html   ", R.drawable.mo10));
        games.add(new Games("Real Garbage Truck","https://html5.gamedistribution.com/rvvASMiM/27838f0a0be648c29b94a282fa6c6dba/?gd_zone_config=eyJwYXJlbnRVUkwiOiJodHRwczovL3d3dy5nYW1lZmxhcmUuY29tLyIsInBhcmVudERvbWFpbiI6ImdhbWVmbGFyZS5jb20iLCJ0b3BEb21haW4iOiJnYW1lZmxhcmUuY29tIiwiaGFzSW1wcmVzc2lvbiI6dHJ1ZSwibG9hZGVyRW5hYmxlZCI6dHJ1ZSwidmVyc2lvbiI6IjEuMS4zOSJ9 ", R.drawable.o1));
        games.add(new Games("PUBG MOBILE","https://krunker.io/", R.drawable.o2));
        games.add(new Games("Among Us Shooter","https://lagged.com/api/play2/among-us-shooter/", R.drawable.o3));
        games.add(new Games("Balloons Creator","https://lagged.com/api/play2/balloons-creator/", R.drawable.o4));
        games.add(new Games("Talking Tom Cat 2"," https://html5.iclouds.io/talking-cats/ ", R.drawable.o8));
        games.add(new Games("TOM AND ANGELA DINNER","https://www.yiv.com/games/Tom-And-Angela-Dinner-Fun/index.html", R.drawable.o5));
        games.add(new Games("ANGELAS CLOSET","https://www.yiv.com/games/Angela-S-Closet/index.html", R.drawable.o6));
        games.add(new Games("PREGNANT ANGELA AMBULANCE","https://www.yiv.com/games/Pregnant-Angela-Ambulance/index.html", R.drawable.o7));
        games.add(new Games("Badminton"," https://lagged.com/api/play2/badminton/ ", R.drawable.o9));
        games.add(new Games("Hunter Assassin","http://m.gameroze.com/gam/hunter-assassin/", R.drawable.o10));
        games.add(new Games("Stack-smash","  https://play.famobi.com/stack-smash   ", R.drawable.mo12));
        games.add(new Games("Snake Pro","  http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp20/ssj/20161229/t13/index.html   ", R.drawable.mo14));
        games.add(new Games("Penalty_challenge","  https://showcase.codethislab.com/games/multiplayer/penalty_challenge/   ", R.drawable.mo13));
        games.add(new Games("hooligans","   https://gemioli.com/hooligans/  ", R.drawable.mo15));
        games.add(new Games("Snake Blast","  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp19/ssj/20160929/t3/index.html   ", R.drawable.mo16));
        games.add(new Games("Domino"," https://showcase.codethislab.com/games/multiplayer/domino/    ", R.drawable.mo17));
        games.add(new Games("Angry birds 2","   https://funhtml5games.com/angrybirds/index.html  ", R.drawable.mo18));
        games.add(new Games("Jungle Merga","  https://ulka.games/subgames/animal%20merge/index.html   ", R.drawable.mo1));
        games.add(new Games("Fatao"," https://ulka.games/subgames/fatao/index.html    ", R.drawable.mo20));
        games.add(new Games("Pool-8-ball"," http://games.hublauncher.com/pool-8-ball/index.html    ", R.drawable.mo22));
        games.add(new Games("Defend the Den","  https://kdata1.com/2020/03/104327/   ", R.drawable.mo24));
        games.add(new Games("Tost Treasures   ","   https://kdata1.com/2019/10/6669825/  ", R.drawable.mo25));
        games.add(new Games("DuckPark io","  https://revision.gamedistribution.com/0a7b14bd07ac46029ebc8939cce18079/   ", R.drawable.mo26));
        games.add(new Games("Sailorpop","  https://play.litemint.com/sailorpop/   ", R.drawable.mo27));
        games.add(new Games("ROPE NINJA","https://gameblog.example/p/blog-page_97.html     ", R.drawable.mo28));
        games.add(new Games("Jelly Escape "," https://kdata1.com/2020/01/100100/   ", R.drawable.mo29));
        games.add(new Games("Moto-x3m-spooky-land"," https://play.famobi.com/moto-x3m   ", R.drawable.mo31));
        games.add(new Games("Crazy-runner"," http://games.hublauncher.com/crazy-runner/index.html    ", R.drawable.mo32));
        games.add(new Games("Neon Bricks"," https://previews.customer.envatousercontent.com/files/283163899/index.html    ", R.drawable.mo33));
        games.add(new Games("Swipe-basketball","   http://games.hublauncher.com/swipe-basketball/index.html  ", R.drawable.mo34));
        games.add(new Games("Stack-bump-3d"," https://lagged.com/api/play2/stack-bump-3d/    ", R.drawable.mo35));
        games.add(new Games("Cut-the-rope","   https://html5.iclouds.io/cut-the-rope/  ", R.drawable.mo36));
        games.add(new Games("ludo-king","  https://ulka.games/ludoclub   ", R.drawable.mo37));
        games.add(new Games("Yeti Sensation"," https://larkgame.gameg.net/allgame/yetisensation/  ", R.drawable.a1));
        games.add(new Games("Chop Chop slice-rush     "," https://play.famobi.com/slice-rush   ", R.drawable.a30));
        games.add(new Games("Cut-The-Rope     "," https://play.gamepix.com/cut-the-rope/embed?sid=e4515  ", R.drawable.a31));
        games.add(new Games("Ludu King","  http://games.cdn.spilcloud.com/1569490561_spilgames-ludolegend/gamefiles/index.html   ", R.drawable.a2));
        games.add(new Games(" The Shootout : Saloon","https://gemioli.com/thesaloon/html5/gemioli/", R.drawable.a4));
        games.add(new Games("Subway Runer      ","https://gemioli.com/hooligans/", R.drawable.a5));
        games.add(new Games(" Fruits Ninja","https://lagged.com/api/play2/fruit-break3/", R.drawable.a6));
        games.add(new Games("Santa City Run","http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180108/15/index.html", R.drawable.a7));
        games.add(new Games("The Private Ship","https://gemioli.com/thepirateship/html5/gemioli/", R.drawable.a8));
        games.add(new Games("Slinguin","https://gemioli.com/slinguin/html5/gemioli/", R.drawable.a9));
        games.add(new Games("Snakes & Ladders","https://showcase.codethislab.com/games/snakes_and_ladders/", R.drawable.a10));
        games.add(new Games("Viking Escape ","https://games.atmegame.com/gw4/games/viking-escape/?utm_source=GW4&utm_medium=GW4", R.drawable.a89a));

        games.add(new Games("Soldiers-Combat","https://h5-cdn.aifreegame.com/soldiers-combat2/", R.drawable.a12));
        games.add(new Games("Fruit-Master","https://m.shtoss.com/game/fruit-master/", R.drawable.a13));
        games.add(new Games("Fishing-frenzy","http://games.hublauncher.com/fishing-frenzy/index.html", R.drawable.a14));
        games.add(new Games("Duck-hunter","         http://games.hublauncher.com/duck-hunter/index.html        ", R.drawable.a15));
        games.add(new Games("Mad-shark","     http://games.hublauncher.com/mad-shark/index.html          ", R.drawable.a16));
        games.add(new Games("Snake-attack ","          http://games.hublauncher.com/snake-attack/index.html      ", R.drawable.a17));
        games.add(new Games("mummy-candies","        http://games.hublauncher.com/mummy-candies/index.html        ", R.drawable.a18));
        games.add(new Games("Santa-run","    http://games.hublauncher.com/santa-run/index.html         ", R.drawable.a19));
        games.add(new Games("Shoot-robbers ","     http://games.hublauncher.com/shoot-robbers/index.html            ", R.drawable.a20));
        games.add(new Games(" KnifeBreak  ","        https://uncertainstudio.com/html5games/KnifeBreak/index.html       ", R.drawable.a21));
        games.add(new Games("TropicPirateTreasure","      https://uncertainstudio.com/html5games/TropicPirateTreasure/index.html         ", R.drawable.a22));
        games.add(new Games(" KnifeFlip","         https://uncertainstudio.com/html5games/KnifeFlip/index.html       ", R.drawable.a23));
        games.add(new Games(" KungFuMaster","        https://uncertainstudio.com/html5games/KungFuMaster/index.html        ", R.drawable.a24));
       games.add(new Games("Archery","         https://uncertainstudio.com/html5games/Archery/index.html    ", R.drawable.a25));
        games.add(new Games("DontCutYourself","         https://uncertainstudio.com/html5games/DontCutYourself/index.html        ", R.drawable.a26));
       games.add(new Games("ApachiriRun","       https://uncertainstudio.com/html5games/ApachiriRun/index.html        ", R.drawable.a27));
        games.add(new Games("Fruit-slasher ","https://f3.silvergames.com/m/fruit-slice/", R.drawable.a29));
   games.add(new Games("E.T","        https://html5.iclouds.io/e.t/       ", R.drawable.a28));



//zombi
        games.add(new Games("lone-pistol-zombies-in-the-streets","  https://kdata1.com/2020/03/lone-pistol-zombies-in-the-streets/   ", R.drawable.z1));
        // To add a game, add one call anywhere in this run and supply its drawable; the grid shows
        // it because the whole list is handed to the adapter after the last add.
        games.add(new Games("ZOMBIES CAN’T JUMP","https://wuki.com/lib/g/zombies-cant-jump/v2/   ", R.drawable.z2));
        games.add(new Games("  Zombie-buster"," http://games.hublauncher.com/zombie-buster/index.html    ", R.drawable.z3));
        games.add(new Games("Ranger-vs-zombies","  http://games.hublauncher.com/ranger-vs-zombies/index.html ", R.drawable.z4));
        games.add(new Games("Ranger-vs-zombies ","   http://games.hublauncher.com/ranger-vs-zombies/index.html  ", R.drawable.z5));
        games.add(new Games("SWAT Vs Zombie","  http://games.hublauncher.com/swat-vs-zombies/index.html   ", R.drawable.z6));
        games.add(new Games("Zombie Shooter ","https://games.atmegame.com/gw4/games/zombie-shooter/?utm_source=GW4&utm_medium=GW4", R.drawable.a93a));
        games.add(new Games("Mad-Scientist","  http://games.hublauncher.com/mad-scientist/index.html   ", R.drawable.z7));
        games.add(new Games("Viking-Escape","  http://games.hublauncher.com/viking-escape/index.html   ", R.drawable.z9));
        games.add(new Games("Bones-slasher","  https://m.shtoss.com/game/bones-slasher/   ", R.drawable.z11));
        games.add(new Games("Zombie Can't Jump 2","   http://kiz10.com/upload/games/zombies-cant-jump-2/1456912629/index.html  ", R.drawable.z10));
        games.add(new Games("Invader-zim-doom-game"," https://kdata1.com/2019/10/invader-zim-doom-game/    ", R.drawable.z12));
        games.add(new Games("Defend the den","  https://kdata1.com/2020/03/104327/   ", R.drawable.z14));
        games.add(new Games("Run-Into-Death","  https://www.yiv.com/games/Run-Into-Death/index.html   ", R.drawable.z15));
        games.add(new Games("Super-cowboy-run","https://games.htmlgames.com/SuperCowboyRun/", R.drawable.z21));
        games.add(new Games("ZombieSmash","   https://uncertainstudio.com/html5games/ZombieSmash/index.html  ", R.drawable.z16));
        games.add(new Games("Cowboy-shoot-zombies"," http://freakxapps.com/demo/me/csz/fr/   ", R.drawable.z17));
        games.add(new Games("Zombie-uprising","  https://0.s3.envato.com/files/206810661/index.html ", R.drawable.z18));
        games.add(new Games("skulls-vs-zombies"," https://cdn2.addictinggames.com/addictinggames-content/ag-assets/content-items/html5-games/skulls-vs-zombies/index.html   ", R.drawable.z19));
        games.add(new Games("  SAVE THE MONSTERS ","  https://html5.gamedistribution.com/a2be426d7194438eb4fdb70d0ea35abc/   ", R.drawable.z20));


        //multiplayer
        games.add(new Games("Avengers2","  https://h5-cdn.aifreegame.com/avengers2/   ", R.drawable.mu1));
        // Query strings are part of the literal address and reach the adapter exactly as written,
        // with no encoding or parsing here.
        games.add(new Games("Ludo legend","    http://games.cdn.spilcloud.com/1569490561_spilgames-ludolegend/gamefiles/index.html?gp=1?gp=1&siteid=79&channelid=2&siteLocale=en-US&spilStorageId=92529252528 ", R.drawable.mu2));
       games.add(new Games("Master_checkers","  https://showcase.codethislab.com/games/master_checkers/   ", R.drawable.mu3));
       games.add(new Games("Ultimate_boxing","   https://showcase.codethislab.com/games/ultimate_boxing/  ", R.drawable.mu4));
        games.add(new Games("Ultimate_swish","  https://showcase.codethislab.com/games/ultimate_swish/   ", R.drawable.mu6));
        games.add(new Games("Mini-jumper"," https://www.cbc.ca/kidscbc2/content/games/mini-jumper/index.html    ", R.drawable.mu7));
        games.add(new Games("http://slither.io/","   http://slither.io/  ", R.drawable.mu9));
        games.add(new Games("Billiards ","https://games.atmegame.com/gw4/games/billiards/?utm_source=GW4&utm_medium=GW4", R.drawable.a9a));
       games.add(new Games(" Night Ride","https://gamescdn.gamezop.com/rkYbNLTIT-x/index.html    ", R.drawable.mu10));
       games.add(new Games("9 Ball Pool"," https://gameblog.example/p/blog-page_77.html    ", R.drawable.mu11));


       //puzzlr

        games.add(new Games("Sweet-candy-saga 2","   https://h5-cdn.aifreegame.com/sweet-candy-saga2/  ", R.drawable.pu1));
        // R.drawable ids are compile-time constants, so a referenced image that is missing from
        // the resources stops the build instead of failing at runtime.
        games.add(new Games("Christmas_shooter_50","  https://showcase.codethislab.com/games/christmas_shooter_50_levels/   ", R.drawable.pu3));
        games.add(new Games("Christmas_chain"," https://showcase.codethislab.com/games/christmas_chain_13_levels/    ", R.drawable.pu4));
        games.add(new Games("Halloween_chain","  https://showcase.codethislab.com/games/halloween_chain_13_levels/   ", R.drawable.pu5));
        games.add(new Games("Halloween_breaker"," https://showcase.codethislab.com/games/halloween_breaker/    ", R.drawable.pu6));
        games.add(new Games("Stickman Rope","   http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp26/gamehwq/20181203/13/index.htm  ", R.drawable.pu7));
        games.add(new Games("Spacebubbles","  http://cdn.redfoc.com/demo/spacebubbles/   ", R.drawable.pu8));
        games.add(new Games("Christmas-match-3","  http://games.hublauncher.com/christmas-match-3/index.html   ", R.drawable.pu9));
        games.add(new Games("Christmas-panda-run"," http://games.hublauncher.com/christmas-panda-run/index.html    ", R.drawable.pu10));
        games.add(new Games("JELLY DOODS","  https://cdn.arcadehole.com/data/2019/10/jelly-doods/  ", R.drawable.pu11));
        games.add(new Games("Fish-world-match-3","http://games.hublauncher.com/fish-world-match-3/index.html", R.drawable.pu12));
        games.add(new Games("Ultimate-sodoku"," http://games.hublauncher.com/ultimate-sodoku/index.html    ", R.drawable.pu13));
        games.add(new Games("Supercars-puzzl","https://www.imeangame.com//content/games/SupercarsPuzzle/index.html ", R.drawable.pu27));

        games.add(new Games("Easter-memory"," http://games.hublauncher.com/easter-memory/index.html    ", R.drawable.pu14));
        games.add(new Games("Professor-bubble","  http://games.hublauncher.com/professor-bubble/index.html   ", R.drawable.pu15));
        games.add(new Games("Free-words","  http://games.hublauncher.com/free-words/index.html   ", R.drawable.pu16));
        games.add(new Games("Happy-hallowee"," http://games.hublauncher.com/happy-halloween/index.html    ", R.drawable.pu17));
        games.add(new Games(" Gold-miner-jack","  http://games.hublauncher.com/gold-miner-jack/index.html   ", R.drawable.pu18));
        games.add(new Games("Halloween-bubble-shooter","  http://games.hublauncher.com/halloween-bubble-shooter/index.html   ", R.drawable.pu18));

        games.add(new Games("Bubbles Five ","   https://uncertainstudio.com/html5games/BubblesFive/index.html  ", R.drawable.pu20));
        games.add(new Games("4 pics 1 word"," https://uncertainstudio.com/html5games/4pics1word/index.html    ", R.drawable.pu21));
        games.add(new Games("LittleWorldJellys"," https://uncertainstudio.com/html5games/LittleWorldJellys/index.html    ", R.drawable.pu22));
        games.add(new Games("NutsForWinter"," https://uncertainstudio.com/html5games/NutsForWinter/index.html    ", R.drawable.pu23));
        games.add(new Games("CandyConnect","  https://uncertainstudio.com/html5games/CandyConnect/index.html   ", R.drawable.pu24));
        games.add(new Games("Bubble-shoote ","   https://lagged.com/api/play/dino-bubbles2-tps/ ", R.drawable.pu25));
        games.add(new Games("Jelly-match-3","  http://games.hublauncher.com/jelly-match-3/index.html   ", R.drawable.pu26));
        games.add(new Games("Brick-out"," https://www.cbc.ca/kidscbc2/content/games/brickout/index.html", R.drawable.pu29));
        games.add(new Games("Candy-super-lines ","https://www.dob5.com/d/file/games/candysuperlines/ ", R.drawable.pu30));
        games.add(new Games("Cartoon-candy"," https://games.htmlgames.com/CartoonCandy/ ", R.drawable.pu31));
        games.add(new Games("Crazy-jump-3 "," http://html5.iclouds.io/crazy_jump/fun-games/crazy-match/", R.drawable.pu32));
        games.add(new Games("Crazy-match","  http://lagged.com/api/play/crazy-match3/ ", R.drawable.pu32));
        games.add(new Games("Frog-super-bubbles"," https://0.s3.envato.com/files/206918876/index.html ", R.drawable.pu33));
        games.add(new Games("Angry-cat-shot "," https://www.yiv.com/games/Angry-Cat-Shot/index.html  ", R.drawable.pu28));




        //simulator
        games.add(new Games("Indian Truck Simulator 3D"," https://html5.gamedistribution.com/8dfb629a72be47c78da1dbd5a453dd30/    ", R.drawable.si1));
        games.add(new Games("Aircraft Flying Simulator","    https://html5.gamedistribution.com/a648dc902b374dfe8de78d5493a601a1/ ", R.drawable.si3));

        games.add(new Games("Watercraft_rus"," https://showcase.codethislab.com/games/watercraft_rush/    ", R.drawable.si5));
        games.add(new Games("Hill Climber"," https://kdata1.com/2020/01/102345/    ", R.drawable.si6));
        games.add(new Games("Asro Knot"," https://gamescdn.gamezop.com/HJD9VMRQa/index.html    ", R.drawable.si7));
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

        //adventure

        games.add(new Games("Lost Treasures         ","         https://kdata1.com/2019/10/6669825/     ", R.drawable.ad1));
        // Labels in this group carry trailing spaces, which are kept as part of the stored string;
        // how they look on screen depends on the adapter's layout.
        games.add(new Games("PEBBLE BOY         ","    https://gamescdn.gamezop.com/H1TbVUa8aWe/index.html       ", R.drawable.ad2));
        games.add(new Games("Mine Clone 4          ","      https://html5.gamedistribution.com/93e9272b54d64f2ca03f6d4cf54721c6/        ", R.drawable.ad3));
        games.add(new Games("Rabbit Samurai         ","       http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp25/chenling/20180731/01/index.htm       ", R.drawable.ad4));
        games.add(new Games("3D Bottle Shoter          ","     http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp26/gamehwq/20181029/14/game.htm         ", R.drawable.ad5));
        games.add(new Games("Armored Blaster     "," http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp25/gamehwq/20180615/13a/index.htm             ", R.drawable.ad6));
       games.add(new Games("Colours Magnet       ","      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp25/gamehwq/20180616/10/index.htm        ", R.drawable.ad7));

        games.add(new Games("Frolic  car Parking    ","      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp25/gamehwq/20180613/14a/index.htm        ", R.drawable.ad8));

        games.add(new Games("Build And Protected         ","              ", R.drawable.ad10));
        games.add(new Games("Pie .ai        ","       https://pie.ai/       ", R.drawable.ad12));
        games.add(new Games("Stack Tower         ","       https://kdata1.com/2019/12/99323/       ", R.drawable.ad13));
        games.add(new Games("Gold-miner      ","      http://games.hublauncher.com/gold-miner/index.html        ", R.drawable.ad14));
        games.add(new Games("Bouncing Squirrel       ","   https://uncertainstudio.com/html5games/BouncingSquirrel/index.html           ", R.drawable.ad15));
        games.add(new Games(" Physics BTR        ","     https://games.htmlgames.com/CarPhysicsBTR-80/         ", R.drawable.ad16));
        games.add(new Games("Sand Worm          ","      https://uncertainstudio.com/html5games/SandWorm/index.html        ", R.drawable.ad17));
        games.add(new Games("Tap Dash Tap        ","      https://uncertainstudio.com/html5games/TapDashTap/index.html        ", R.drawable.ad18));
        games.add(new Games("BallIn The Cup        ","         https://uncertainstudio.com/html5games/BallInTheCup/index.html     ", R.drawable.ad19));
       games.add(new Games("Ice Cream         ","     https://uncertainstudio.com/html5games/IceCream/index.html         ", R.drawable.ad20));

        games.add(new Games("Hungry Frog       ","      https://uncertainstudio.com/html5games/HungryFrog/index.html        ", R.drawable.ad21));
        games.add(new Games("Mario-Adventure-Worlds         ","   https://html5.iclouds.io/mario-adventure-worlds/           ", R.drawable.ad22));
        games.add(new Games("Crazy-jump-3 "," https://previews.customer.envatousercontent.com/files/220049710/index.html ", R.drawable.ad23));

       //thril
        games.add(new Games("Rocket Road    ","  https://kdata1.com/2020/01/102340/   ", R.drawable.th1));
        games.add(new Games("Helix-jump    ","  https://lagged.com/api/play2/helix-jump/   ", R.drawable.th2));
        games.add(new Games("Flip-It    ","  https://www.yiv.com/games/Flip-It/index.html   ", R.drawable.th3));
        games.add(new Games("3d-bottle-shooter   ","  https://lagged.com/api/play2/3d-bottle-shooter/   ", R.drawable.th4));
        games.add(new Games("Rush-3d2   ","  https://lagged.com/api/play2/rush-3d2/   ", R.drawable.th5));
        games.add(new Games("3D-Rubiks-cube "," https://html5.iclouds.io/3d-rubiks-cube/    ", R.drawable.th6));
        games.add(new Games("Ball jump   ","  https://ulka.games/subgames/ball jump/index.html   ", R.drawable.th7));
        games.add(new Games("Break-the-cup    ","   https://h5-cdn.aifreegame.com/break-the-cup2/  ", R.drawable.th8));

        games.add(new Games("Blaze Dragon island Race  "," http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp19/ssj/20160726/5/game.htm    ", R.drawable.th9));
        games.add(new Games("Taable tennis      ","   http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp26/gamehwq/20181219/10/index.html  ", R.drawable.th10));
        games.add(new Games("Knife Up    ","   https://previews.customer.envatousercontent.com/files/264725599/index.html  ", R.drawable.th11));
        games.add(new Games("DuckPark Io   ","  https://revision.gamedistribution.com/0a7b14bd07ac46029ebc8939cce18079/   ", R.drawable.th12));
        games.add(new Games(" Rollout  "," https://gamescdn.gamezop.com/HkRMTzJDck7/index.html    ", R.drawable.th13));
        games.add(new Games("Colour Tower 2   ","  http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp25/huangcijin/20180515/2/index.htm   ", R.drawable.th14));
        games.add(new Games("Run Rase 3d 2   ","   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp30/liuxinyu/20191028/011/index.htm  ", R.drawable.th15));
        games.add(new Games("Run Rase   ","  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp29/chenling/20190930/06/index.html   ", R.drawable.th16));
        games.add(new Games("Hyper Jump 3D   ","  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp28/gamehwq/20190428/14/index.htm   ", R.drawable.th17));
        games.add(new Games("Limit Carve  ","  http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp18/ssj/20160606/j7/index.html   ", R.drawable.th18));
        games.add(new Games("Stack-bump-3d  ","  https://lagged.com/api/play2/stack-bump-3d/   ", R.drawable.th19));

        //air
        games.add(new Games("Space Attack         ","    http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp20/ssj/20170117/t5a/index.htm          ", R.drawable.ar1));
       games.add(new Games("Air-fight        ","      https://m.shtoss.com/game/air-fight/        ", R.drawable.ar2));
        games.add(new Games("air_force_2020          ","      http://bnagames.com/air_force_2018/        ", R.drawable.ar3));
        games.add(new Games("Air War        ","      http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp20/ssj/20170207/b1/index.htm        ", R.drawable.ar4));
        games.add(new Games("Air Force Flight        ","      http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp24/csya/20180404/8/index.html        ", R.drawable.ar6));
        games.add(new Games("Air Comrat       ","      http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp29/gamehwq/20190801/12/index.htm        ", R.drawable.ar7));
        games.add(new Games("Fly or Die         ","      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171220/08a/index.htm        ", R.drawable.ar8));
        games.add(new Games("Air  Speck          ","     http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171107/11/index.htm         ", R.drawable.ar9));
        games.add(new Games("Waste invader       ","   http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp19/ssj/20160706/j8/index.htm          ", R.drawable.ar10));
        games.add(new Games("Space blaze DX         ","     https://kdata1.com/2019/11/98511/         ", R.drawable.ar11));
        games.add(new Games("Air Batteship force         ","       http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180115/08/index.html       ", R.drawable.ar12));
        games.add(new Games("Air animal Force ff         ","     http://gg.gg/hs0i2         ", R.drawable.ar13));
        games.add(new Games("Duck shooter           ","http://games.hublauncher.com/duck-shooter/index.html   ", R.drawable.ar14));
        games.add(new Games("WesternSheriff       ","        https://uncertainstudio.com/html5games/WesternSheriff/index.html      ", R.drawable.ar15));
       games.add(new Games("AttackOnHumans       ","   https://uncertainstudio.com/html5games/AttackOnHumans/index.html           ", R.drawable.ar16));



        //girl
        games.add(new Games("Amelia Dress-Up    "," https://previews.customer.envatousercontent.com/files/218792068/index.html    ", R.drawable.gl1));
        games.add(new Games("Wonderlan fairy princess   ","  http://game-res-b.aibrowser.net/h-s1.4399.com:8080/4399swf/upload_swf/ftp22/csya/20170814/9/index.html   ", R.drawable.gl2));
       games.add(new Games("Mommy BFFs Preganant check Up   "," https://cdn.sisigames.com/mommy-bffs-pregnant-check-up/  ", R.drawable.gl13));
        games.add(new Games("Winter lockBook   ","  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp25/chenling/20180515/10/index.html   ", R.drawable.gl4));
        games.add(new Games("Waking sleeping beauty    ","  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/chenling/20180425/07/index.htm   ", R.drawable.gl5));
        games.add(new Games("Princess-mermaid-accident-er   ","  https://cdn.agnesgames.com/princess-mermaid-accident-er/   ", R.drawable.gl6));
        games.add(new Games("Wow Girl    ","   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180416/10/index.html ", R.drawable.gl7));
        games.add(new Games("Pizza Relife Cookig   ","  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp23/chenling/20171218/07/index.htm   ", R.drawable.gl8));
        games.add(new Games("Disney Princess makeover  ","  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/csya/20171013/1/index.html   ", R.drawable.gl9));
        games.add(new Games("DentistDoctor Teeth   "," https://html5.iclouds.io/dentist-doctor-teeth/?ref  ", R.drawable.gl10));
        games.add(new Games("Avocado Toast instagram     ","   http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp25/chenling/20180613/6a/index.html  ", R.drawable.gl11));
        games.add(new Games("Legendary fashion   ","   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp25/chenling/20180625/04/index.html  ", R.drawable.gl12));
        games.add(new Games("Sandwich baker   "," http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp22/huangcijin/20170822/s1a/game.htm    ", R.drawable.gl13));
        games.add(new Games("Girl-dress-up   "," https://0.s3.envato.com/files/206816854/index.html    ", R.drawable.gl14));

       //sports
        games.add(new Games("Rasing Stary   ","  http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/gamehwq/20170920/11c/index.html   ", R.drawable.sp1));
        games.add(new Games("CPL-tournament  "," https://games.htmlgames.com/CPLTournament/   ", R.drawable.sp2));
        games.add(new Games("highway-rider-extreme    "," http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171215/01/game.htm    ", R.drawable.sp3));
        games.add(new Games("Weely 3   ","   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp22/gamehwq/20170815/03/game.htm  ", R.drawable.sp4));
       games.add(new Games("Touchdown_rush    "," https://showcase.codethislab.com/games/touchdown_rush/    ", R.drawable.sp5));
       games.add(new Games("Cricket_batter_challenge    "," https://showcase.codethislab.com/games/cricket_batter_challenge/    ", R.drawable.sp6));
        games.add(new Games("Funny_soccer  ","   https://showcase.codethislab.com/games/funny_soccer/  ", R.drawable.sp8));
        games.add(new Games("Rollout  ","  https://gamescdn.gamezop.com/HkRMTzJDck7/index.html   ", R.drawable.sp9));
        games.add(new Games("Wrestle Online   "," https://kdata1.com/2019/12/99159/    ", R.drawable.sp10));
        games.add(new Games("Swipe-basketball    ","  http://games.hublauncher.com/swipe-basketball/index.html   ", R.drawable.sp11));
        games.add(new Games("Flappy-ball    ","   http://games.hublauncher.com/flappy-ball/index.html  ", R.drawable.sp12));
        games.add(new Games("Flappy-bounce    ","  http://games.hublauncher.com/flappy-bounce/index.html   ", R.drawable.sp13));
        games.add(new Games("FortuneBall  ","  https://uncertainstudio.com/html5games/FortuneBall/index.html   ", R.drawable.sp14));
        games.add(new Games("PatrolBypass    ","  https://uncertainstudio.com/html5games/PatrolBypass/index.html   ", R.drawable.sp15));
        games.add(new Games(" FootballHeroes    ","  https://uncertainstudio.com/html5games/FootballHeroes/index.html   ", R.drawable.sp16));
        games.add(new Games("Touch-ball  ","  https://www.imeangame.com/content/games/TouchBall/index.html  ", R.drawable.sp17));
        games.add(new Games("Super-pongoal "," https://0.s3.envato.com/files/206810285/index.html  ", R.drawable.sp18));
        games.add(new Games(" Pool-8-ball ","https://showcase.codethislab.com/games/8_ball_pool_c2/  ", R.drawable.sp19));
        games.add(new Games("Neon-hockey  "," https://previews.customer.envatousercontent.com/files/222978179/index.html", R.drawable.sp20));
        games.add(new Games(" Cricket-fielder-challenge","https://showcase.codethislab.com/games/cricket_fielder_challenge/  ", R.drawable.sp21));
        games.add(new Games("Cricket-batter-challenge "," https://showcase.codethislab.com/games/cricket_batter_challenge/  ", R.drawable.sp22));
        //racing
        games.add(new Games("Hill-climb-racing-3   "," http://m.gameroze.com/gam/hill-climb-racing-3/    ", R.drawable.ra1));
        games.add(new Games("Save the Egg   ","  https://html5.gamemonetize.com/a6e4tol14du15uf8nvsdsikrzwta6tyg/   ", R.drawable.ra2));
        games.add(new Games("Paper racers Boomerang     ","   https://kdata1.com/2019/12/10008334/  ", R.drawable.ra3));
        games.add(new Games("Up-hill-racing   ","  https://games.softgames.com/games/up-hill-racing/gamesites/1527   ", R.drawable.ra4));
        games.add(new Games("Gear_madness    "," https://showcase.codethislab.com/games/gear_madness/    ", R.drawable.ra5));
        games.add(new Games("Moto Cruiser Highway   ","  https://html5.gamedistribution.com/df6487d533814fa88dc46493a0b792c9/   ", R.drawable.ra6));
        games.add(new Games("Rocking_wheels    ","   https://showcase.codethislab.com/games/rocking_wheels/  ", R.drawable.ra7));
        games.add(new Games("Water Slides.io   "," https://html5.gamedistribution.com/4ce148e48f82401fb0ac337c62f17c8d/    ", R.drawable.ra8));
        games.add(new Games("Moto_beach_rider   "," http://html5.iclouds.io/moto_beach_rider/    ", R.drawable.ra9));
        games.add(new Games("Uphill Bus Simulator   ","  https://html5.gamedistribution.com/6f512d18bf9749d08a54f66a08d2eb34/   ", R.drawable.ra10));
        games.add(new Games("Burnin-rubbe   ","http://h5-cdn.aifreegame.com/burnin-rubber/     ", R.drawable.ra11));
        games.add(new Games("Horse_racing  ","  https://showcase.codethislab.com/games/horse_racing/   ", R.drawable.ra12));
        games.add(new Games("Car_rush   "," https://showcase.codethislab.com/games/car_rush/", R.drawable.ra13));
        games.add(new Games("Drive_your_car    "," https://showcase.codethislab.com/games/drive_your_car/    ", R.drawable.ra14));
        games.add(new Games("lightning-speed2   ","  https://h5-cdn.aifreegame.com/lightning-speed2/   ", R.drawable.ra15));
        games.add(new Games("Tractor trial    ","   https://kdata1.com/2020/02/102933/  ", R.drawable.ra16));
        games.add(new Games("Barrel-jump   "," https://freakxapps.com/demo/me/bj/fr/    ", R.drawable.ra17));
        games.add(new Games("Speed-racer    ","https://demonisblack.com/code/2017/speedracer/game/  ", R.drawable.ra18));
        games.add(new Games("Tank-wars     ","https://previews.customer.envatousercontent.com/files/255329043/index.html  ", R.drawable.ra19));
        games.add(new Games("Track-racer   ","https://0.s3.envato.com/files/206922917/index.html ", R.drawable.ra20));
        games.add(new Games("Traffic "," https://previews.customer.envatousercontent.com/files/262562744/index.html", R.drawable.ra21));
        games.add(new Games("Desert Road  "," https://kdata1.com/2020/01/102337/    ", R.drawable.ve1));
        games.add(new Games("Drive Taxi     "," https://kdata1.com/2019/11/98333/    ", R.drawable.ve2));
        games.add(new Games("Maserati GrabTurismo   ","  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/chenling/20180412/02/index.html   ", R.drawable.ve3));
        games.add(new Games("OffRoadClimber   ","   http://uncertainstudio.com/html5games/OffRoadClimber/  ", R.drawable.ve4));
        games.add(new Games("Buggy Rally     ","  http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp22/chenweihong/20170720/10/index.htm   ", R.drawable.ve5));
        games.add(new Games("Car Speed Booster    ","  http://freakxapps.com/demo/me/csb/fr/   ", R.drawable.ve6));
        games.add(new Games("Stud-rider  "," https://freakxapps.com/demo/me/stud-rider4/    ", R.drawable.ve7));
        games.add(new Games("Ninja-jump-force   ","  https://keiow.com/portfolio/games/ninja-jump-force/preview/gameplay/index.html   ", R.drawable.ve8));
        games.add(new Games("Biggy_way   "," http://mixygames.com/biggy_way/    ", R.drawable.ve9));
        games.add(new Games("Railrush    ","  https://demonisblack.com/code/2016/railrush/game/   ", R.drawable.ve10));
        games.add(new Games("Super Speed  Runner    ","https://www.yiv.com/games/Super-Speed-Runner/index.html", R.drawable.ve12));
        games.add(new Games("TrainGenerationVS   ","   https://uncertainstudio.com/html5games/TrainGenerationVS/index.html  ", R.drawable.ve13));

        games.add(new Games("OffRoadClimber    ","https://uncertainstudio.com/html5games/OffRoadClimber/index.html ", R.drawable.ve14));
        games.add(new Games("Monster_truck   "," https://html5.iclouds.io/monster_truck    ", R.drawable.ve15));

        //animal

        games.add(new Games("Jelly-slice.         ","     https://gameblog.example/2020/04/jelly-slice.html?m=1         ", R.drawable.an1));
        games.add(new Games("Knife-hit  ","      https://kiz10.com/upload/games/htmlgames/knife-hit/1517970114/index.html?00000000007        ", R.drawable.an2));
        games.add(new Games(" Scooby to Birthday      ","      https://files.kidsearch.games/game/aae/63d/aae63d7124103253/data/index.html        ", R.drawable.an3));
        games.add(new Games("Spot   The Differences       ","      https://files.kidsearch.games/game/396/eba/396ebafffa55f2cf/data/index.html        ", R.drawable.an4));
        games.add(new Games("Criatures Defence  ","        https://html5.gamemonetize.com/html5/v6n37gn8393blfz7dmoeublre91e9zu5/      ", R.drawable.an5));
        games.add(new Games("Harmonica Hopper          ","       https://kdata1.com/2020/01/76216/       ", R.drawable.an6));
        games.add(new Games("Emoji Glass,      ","     https://kdata1.com/2019/12/99391/         ", R.drawable.an7));

        games.add(new Games(" Baby-Taylor-Farm-Fun         ","      https://www.babygames.com/games/Baby-Taylor-Farm-Fun/index.html        ", R.drawable.an8));
        games.add(new Games("Babby Anna A days        ","         http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp24/csya/20180115/1/index.html     ", R.drawable.an9));
        games.add(new Games("Wash  pets        ","   http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp23/huangcijin/20171010/s4/game.htm           ", R.drawable.an10));
        games.add(new Games("Meng Chong Cheng     ","     http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp15/ssj/20150413/h4/game.html         ", R.drawable.an11));
        games.add(new Games("My Dolffin  Show       ","        http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp20/ssj/20170124/j1/n/index.html      ", R.drawable.an12));
        games.add(new Games("Meow Dress Up         ","      http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp14/ssj/20141203/3a/index.html        ", R.drawable.an13));
        games.add(new Games("Victoria Adopts a Kitten        ","      http://game-res-b.aibrowser.net/h-szhong.4399.com/4399swf/upload_swf/ftp23/huangcijin/20171001/w2a/index.html        ", R.drawable.an14));
        games.add(new Games("MatchAnimals ","     https://uncertainstudio.com/html5games/MatchAnimals/index.html         ", R.drawable.an15));
        games.add(new Games("Fish-world-match "," https://m.imeangame.com/content/games/FishWorldMatch3/index.html", R.drawable.an16));


        //qiz
        games.add(new Games("brain-test-tricky "," https://html5.iclouds.io/brain-in/", R.drawable.qz1));

        games.add(new Games("millionaire-quiz ","  https://lagged.com/api/play2/millionaire-quiz/", R.drawable.qz2));
        games.add(new Games(" math-quiz"," https://lagged.com/api/play2/math-quiz8/ ", R.drawable.qz3));
        games.add(new Games("Mastermind "," http://lagged.com/api/play/mastermind/ ", R.drawable.qz4));
        games.add(new Games(" Europe-flag-quiz","https://lagged.com/api/play2/europe-flag-quiz/  ", R.drawable.qz5));
        games.add(new Games("Guess-who-tps "," https://lagged.com/api/play/guess-who-tps/ ", R.drawable.qz6));


       //famous game

        games.add(new Games("crazy_jump ","https://html5.iclouds.io/crazy_jump/", R.drawable.u1));
        games.add(new Games("fruit-break ","https://html5.iclouds.io/fruit-break/  ", R.drawable.u2));
        games.add(new Games("piano-tiles-classic ","https://html5.iclouds.io/piano-tiles-classic/  ", R.drawable.u3));
         games.add(new Games("stick-santa ","https://html5.iclouds.io/stick-santa/  ", R.drawable.u4));
        games.add(new Games(" finger-drift","https://html5.iclouds.io/finger-drift/  ", R.drawable.u5));

       games.add(new Games("candy-match-saga ","https://html5.iclouds.io//candy-match-saga/  ", R.drawable.u6));
        games.add(new Games("two-gun ","https://html5.iclouds.io/two-gun/  ", R.drawable.u7));
        games.add(new Games(" pow","https://html5.iclouds.io/pow/  ", R.drawable.u8));
        games.add(new Games(" dentist-doctor-teeth","https://html5.iclouds.io/dentist-doctor-teeth/  ", R.drawable.u9));
        games.add(new Games("pipe-mania ","https://html5.iclouds.io/pipe-mania/  ", R.drawable.u11));
        games.add(new Games(" tic-tac-toe","https://html5.iclouds.io/tic-tac-toe/  ", R.drawable.u12));
        games.add(new Games("wheelie-bike","https://html5.iclouds.io/wheelie-bike/  ", R.drawable.u13));
        games.add(new Games(" cross-word","https://html5.iclouds.io/cross-word/   ", R.drawable.u14));
        games.add(new Games("mario-adventure-worlds","https://html5.iclouds.io/mario-adventure-worlds/  ", R.drawable.u16));
        games.add(new Games("monster_truck ","https://html5.iclouds.io/monster_truck/  ", R.drawable.u17));
        games.add(new Games(" moto_beach_rider","https://html5.iclouds.io/moto_beach_rider/  ", R.drawable.u18));
        games.add(new Games("uzzle_ball ","https://html5.iclouds.io/puzzle_ball/  ", R.drawable.u19));
        games.add(new Games(" checker-master","https://html5.iclouds.io/checker-master/  ", R.drawable.u20));
        games.add(new Games("chess-master ","https://html5.iclouds.io/chess-master/  ", R.drawable.u21));
        games.add(new Games(" stickman-ping-pong","https://html5.iclouds.io/stickman-ping-pong/  ", R.drawable.u22));
        games.add(new Games(" 100-balls","https://html5.iclouds.io/100-balls/  ", R.drawable.u23));
        games.add(new Games("3d-rubiks-cube ","https://html5.iclouds.io/3d-rubiks-cube/  ", R.drawable.u24));
        games.add(new Games("christmas-brickout ","https://html5.iclouds.io/christmas-brickout/  ", R.drawable.u25));
        games.add(new Games(" cut-the-rope","https://html5.iclouds.io/cut-the-rope/  ", R.drawable.u26));
        games.add(new Games(" santa-christmas-adventure","https://html5.iclouds.io/santa-christmas-adventure/  ", R.drawable.u27));
        games.add(new Games("spinner-vs-zombies ","https://html5.iclouds.io/spinner-vs-zombies/  ", R.drawable.u28));
        games.add(new Games("young-santa ","https://html5.iclouds.io/young-santa/  ", R.drawable.u29));
        games.add(new Games(" word-connect","https://html5.iclouds.io/word-connect/  ", R.drawable.u30));
        games.add(new Games(" ocean-fishing","https://html5.iclouds.io/ocean-fishing/  ", R.drawable.u31));
        games.add(new Games("  gold-miner-jack","https://html5.iclouds.io/gold-miner-jack/  ", R.drawable.u32));
        games.add(new Games(" e.t ","https://html5.iclouds.io/e.t/  ", R.drawable.u33));
        games.add(new Games(" bad-roll-piggies","https://html5.iclouds.io/bad-roll-piggies/  ", R.drawable.u34));
        games.add(new Games("Tomb-runner-2 ","https://files.cdn.spilcloud.com/webgl/TR-13-01/index.html?gp=1&siteid=121&channelid=4&siteLocale=en-US&spilStorageId=48904234902  ", R.drawable.u35));
        games.add(new Games("unlock-block ","https://html5.iclouds.io/unlock-block/  ", R.drawable.u36));
        games.add(new Games("  dunk-line","https://html5.iclouds.io/dunk-line/  ", R.drawable.u37));
        games.add(new Games("  ultimate-sudoku","https://html5.iclouds.io/ultimate-sudoku/  ", R.drawable.u38));
        games.add(new Games(" monster_truck","https://html5.iclouds.io/monster_truck/  ", R.drawable.u39));
        games.add(new Games("redboy-and-bluegirl","https://html5.iclouds.io/redboy-and-bluegirl/  ", R.drawable.u41));
        games.add(new Games(" 8-ball-pool ","https://html5.iclouds.io/8-ball-pool/  ", R.drawable.u42));
        games.add(new Games("  knife-ninja","https://html5.iclouds.io/knife-ninja/  ", R.drawable.u43));
        games.add(new Games("  slither.io","https://html5.iclouds.io/slither.io/  ", R.drawable.u44));
        games.add(new Games(" pixels-art-hero ","https://html5.iclouds.io/pixels-art-hero/  ", R.drawable.u45));
        games.add(new Games("archery_training  ","https://html5.iclouds.io/archery_training/  ", R.drawable.u46));
        games.add(new Games("  table-tennis-world-tour","https://html5.iclouds.io/table-tennis-world-tour/  ", R.drawable.u47));

        games.add(new Games(" christmas-santas-mission ","https://html5.iclouds.io/christmas-santas-mission/  ", R.drawable.u49));
        games.add(new Games(" shark-adventure ","https://html5.iclouds.io/shark-adventure/  ", R.drawable.u50));

        games.add(new Games("angry-birds","https://html5.iclouds.io/angry-birds/  ", R.drawable.u53));
        games.add(new Games(" guitar-hero ","https://html5.iclouds.io/guitar-hero/  ", R.drawable.u54));
        games.add(new Games("neon-hockey ","https://html5.iclouds.io/neon-hockey/  ", R.drawable.u56));
        games.add(new Games("christmas-santa-dream ","https://html5.iclouds.io/christmas-santa-dream/  ", R.drawable.u55));
        games.add(new Games("christmas-santa-bomber ","https://html5.iclouds.io/christmas-santa-bomber/  ", R.drawable.u57));
        games.add(new Games(" basketball frvr","https://html5.iclouds.io/https://basketball.frvr.com//  ", R.drawable.u58));
        games.add(new Games("bottle-flip ","https://html5.iclouds.io/bottle-flip/  ", R.drawable.u59));
        games.add(new Games(" fidget-spinner","https://html5.iclouds.io/fidget-spinner/  ", R.drawable.u60));
        games.add(new Games("zig-music-line ","https://html5.iclouds.io/zig-music-line/  ", R.drawable.u61));
        games.add(new Games(" hex-puzzle","https://html5.iclouds.io/hex-puzzle/  ", R.drawable.u62));
        games.add(new Games("flappy-dunk","https://html5.iclouds.io/flappy-dunk/  ", R.drawable.u63));
        games.add(new Games("impossible-dash-online","https://html5.iclouds.io/impossible-dash-online/  ", R.drawable.u64));
        games.add(new Games("color-jump ","https://html5.iclouds.io/color-jump/  ", R.drawable.u65));
        games.add(new Games(" finger-drift","https://html5.iclouds.io/finger-drift/  ", R.drawable.u66));
        games.add(new Games(" tap-touch-run","https://html5.iclouds.io/tap-touch-run/  ", R.drawable.u67));
        games.add(new Games("moto-winter ","https://html5.iclouds.io/moto-winter/  ", R.drawable.u68));
        games.add(new Games(" shoot-balls-3d","https://html5.iclouds.io/shoot-balls-3d/  ", R.drawable.u69));
        games.add(new Games(" highway-rider-extrem","http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171215/01/game.htm  ", R.drawable.u71));
        games.add(new Games(" santa-christmas-adventure","https://html5.iclouds.io/santa-christmas-adventure/  ", R.drawable.u72));

        games.add(new Games(" skate hooligan","https://gemioli.com/hooligans/  ", R.drawable.u74));
        games.add(new Games("mini-drifts ","https://html5.iclouds.io/mini-drifts/  ", R.drawable.u73));








        //last
        games.add(new Games(" krishna-jump","https://freakxapps.com/demo/me/krishna-jump/ ", R.drawable.u81));
        // Entries keep appending to the same list; an item's position in the source is its
        // position in the list the adapter receives.
        games.add(new Games("jungle-bricks ","https://freakxapps.com/demo/me/jungle-bricks-4/", R.drawable.u82));
        games.add(new Games("cricket 2020 ","https://freakxapps.com/demo/me/cricket4-2020/ ", R.drawable.u83));
        games.add(new Games("street-cricket","https://freakxapps.com/demo/me/street-cricket/ ", R.drawable.u84));
        games.add(new Games("thank-you-santa ","https://freakxapps.com/demo/me/thank-you-santa1/ ", R.drawable.u85));
        games.add(new Games("feedh bobo ","https://freakxapps.com/demo/me/feedbobo3/ ", R.drawable.u86));
        games.add(new Games("cricket world cup ","https://freakxapps.com/demo/me/cricket-world-cup/", R.drawable.u87));
        games.add(new Games(" guns and bottles","https://freakxapps.com/demo/me/gunsandbottles/", R.drawable.u88));
        games.add(new Games(" runpanda run","https://freakxapps.com/demo/me/runpandarun/ ", R.drawable.u89));
        games.add(new Games("piggy-night ","https://freakxapps.com/demo/me/piggy-night5/", R.drawable.u90));
        games.add(new Games("pingu-and-friends ","https://freakxapps.com/demo/me/pingu-and-friends3/", R.drawable.u91));
        games.add(new Games(" Hit the glow ","https://freakxapps.com/demo/me/hit6/", R.drawable.u92));
        games.add(new Games("jumpy-kangaroo ","https://freakxapps.com/demo/me/jumpy-kangaroo4/", R.drawable.u93));
        games.add(new Games("caveman-adventures5 ","https://freakxapps.com/demo/me/caveman-adventures5/", R.drawable.u94));
        games.add(new Games(" squirrel-hop","https://freakxapps.com/demo/me/squirrel-hop/", R.drawable.u95));
        games.add(new Games(" tomato-crusher","https://freakxapps.com/demo/me/tomato-crusher1/", R.drawable.u96));
        games.add(new Games(" maze-lover","https://freakxapps.com/demo/me/maze-lover5/", R.drawable.u97));
        games.add(new Games(" sumo-saga","https://freakxapps.com/demo/me/sumo-saga/", R.drawable.u98));
        games.add(new Games(" stud-rider","https://freakxapps.com/demo/me/stud-rider4/", R.drawable.u99));
        games.add(new Games(" ninja-action","https://freakxapps.com/demo/me/ninja-action-2-new/", R.drawable.u100));
        games.add(new Games("soldiers-combat ","https://freakxapps.com/demo/me/soldiers-combat3/", R.drawable.u101));
        games.add(new Games(" village-story","https://freakxapps.com/demo/me/village-story-new1/ ", R.drawable.u102));
        games.add(new Games(" airplane-battle","https://freakxapps.com/demo/me/airplane-battle1/ ", R.drawable.u103));
        games.add(new Games("the-office-guy ","https://freakxapps.com/demo/me/the-office-guy1/ ", R.drawable.u104));
        games.add(new Games("speedy-boat ","https://freakxapps.com/demo/me/speedy-boat/", R.drawable.u105));
        games.add(new Games(" light-rays","https://freakxapps.com/demo/me/light-rays2/ ", R.drawable.u106));
        games.add(new Games("egypt-stone-war ","https://freakxapps.com/demo/me/egypt-stone-war/", R.drawable.u107));
        games.add(new Games(" robbers-in-town","https://freakxapps.com/demo/me/robbers-in-town/ ", R.drawable.u108));
        games.add(new Games(" poop-it","https://freakxapps.com/demo/me/poop-it/ ", R.drawable.u109));
        games.add(new Games("robbers-in-town ","https://freakxapps.com/demo/me/robbers-in-town/ ", R.drawable.u110));
        games.add(new Games(" dino-jump","https://freakxapps.com/demo/me/dino-jump/ ", R.drawable.u111));
        games.add(new Games(" flyingturtle","https://freakxapps.com/demo/me/flyingturtle/ ", R.drawable.u112));
        games.add(new Games("Cupid Heard ","https://freakxapps.com/demo/ch1/fr/", R.drawable.u113));
        games.add(new Games(" forest-warrior","https://freakxapps.com/demo/me/forest-warrior/fr/ ", R.drawable.u114));
        games.add(new Games("mrpotato ","https://freakxapps.com/demo/me/mrpotato1/fr/ ", R.drawable.u115));
        games.add(new Games("road-fight ","https://freakxapps.com/demo/me/road-fight5/fr/ ", R.drawable.u116));
        games.add(new Games(" bounce-ball","https://freakxapps.com/demo/me/bounce-ball1/fr/ ", R.drawable.u117));
        games.add(new Games("Ludo multiplayers ","https://freakxapps.com/demo/me/ludonew7/ ", R.drawable.u118));
        games.add(new Games(" monsters-up","https://freakxapps.com/demo/me/monsters-up/fr/ ", R.drawable.u119));
        games.add(new Games("jully Jump ","https://freakxapps.com/demo/me/jelly/new/fr/ ", R.drawable.u120));
        games.add(new Games(" goblins-vs-skeleton","https://freakxapps.com/demo/me/goblins-vs-skeleton2/", R.drawable.u121));
        games.add(new Games("jungle-war ","https://freakxapps.com/demo/me/jungle-war/new4/fr/ ", R.drawable.u122));
        games.add(new Games(" swing-robber","https://freakxapps.com/demo/me/swing-robber/2/fr/ ", R.drawable.u123));
        games.add(new Games(" rise-up","https://freakxapps.com/demo/me/rise-up/fr/ ", R.drawable.u124));
        games.add(new Games("mini-jump ","https://freakxapps.com/demo/me/mini-jump2/fr/", R.drawable.u125));
        games.add(new Games("Dotted alphabet","https://freakxapps.com/demo/me/alphabet/new11/fr/", R.drawable.u126));
        games.add(new Games("rocket-lizard ","https://freakxapps.com/demo/me/rocket-lizard/test2/fr/", R.drawable.u127));
        games.add(new Games("Captain war ","https://freakxapps.com/demo/me/cwmr/fr/ ", R.drawable.u128));
        games.add(new Games(" sea ship Rasing","https://freakxapps.com/demo/me/ssr/fr/  ", R.drawable.u129));
        games.add(new Games(" Incredible ninja ","https://freakxapps.com/demo/me/in/fr/ ", R.drawable.u130));
        games.add(new Games("Chase rasing cars ","https://freakxapps.com/demo/me/crc/fr/", R.drawable.u131));
        games.add(new Games("mashroom fall ","https://freakxapps.com/demo/me/mf/fr/ ", R.drawable.u132));
        games.add(new Games(" jungle slump","https://freakxapps.com/demo/me/js/fr/  ", R.drawable.u133));
        games.add(new Games("Cowboy Shoot Zombie ","https://freakxapps.com/demo/me/csz/fr/ ", R.drawable.u134));
        games.add(new Games("ogre Defense ","https://freakxapps.com/demo/me/od/fr/ ", R.drawable.u135));
        games.add(new Games("tom-skate ","https://freakxapps.com/demo/me/tom-skate/fr/ ", R.drawable.u136));
        games.add(new Games(" Shoot Angry Zombie","https://freakxapps.com/demo/me/saz/fr/  ", R.drawable.u137));
        games.add(new Games("School boy Warrior ","https://freakxapps.com/demo/me/sbw/fr/", R.drawable.u138));
        games.add(new Games(" Monkey banana Jump","https://freakxapps.com/demo/me/mbj/fr/ ", R.drawable.u139));
        games.add(new Games("Captain war Z.K ","https://freakxapps.com/demo/me/cwzk/fr/", R.drawable.u140));
        games.add(new Games("fall jump Roll ","https://freakxapps.com/demo/me/fjr/fr/", R.drawable.u141));
        games.add(new Games(" Dubble Sticman","https://freakxapps.com/demo/me/ds/fr/", R.drawable.u142));
        games.add(new Games("Bazooka gun boy ","https://freakxapps.com/demo/me/bgb/fr/ ", R.drawable.u143));
        games.add(new Games(" Jumpng Angry Ape","https://freakxapps.com/demo/me/jaa/fr/ ", R.drawable.u144));
        games.add(new Games("Cut Monester Jum ","https://freakxapps.com/demo/me/cmj/fr/ ", R.drawable.u145));
        games.add(new Games(" Car Speed Booster","https://freakxapps.com/demo/me/csb/fr/ ", R.drawable.u146));
        games.add(new Games("Angry Dragons ","https://freakxapps.com/demo/me/ad/fr/ ", R.drawable.u147));
        games.add(new Games(" Defenders Mission","https://freakxapps.com/demo/me/dm/fr/  ", R.drawable.u148));
        games.add(new Games(" Fighting aircraft battle","https://freakxapps.com/demo/me/fab/fr/ ", R.drawable.u149));
        games.add(new Games("Alien Galaxy War ","https://freakxapps.com/demo/me/agw/fr/ ", R.drawable.u150));
        // Last entry. After this line the list is complete and goes to the adapter below; the
        // adapter is built only once per view, from this list.
        games.add(new Games(" highway-rider-extreme","http://game-res-b.aibrowser.net/h-sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20171215/01/game.htm    ", R.drawable.u71));



        // recyclerview_al is looked up in rootView, the layout inflated at the top of this method.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_al);
        // One adapter serves both orientations. getActivity() is non-null here because
        // onCreateView runs while the fragment is attached to its activity.
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(),games);
        // Orientation sets the column count: portrait gives 3 columns and landscape gives 4. If
        // the configuration reports neither value, both branches are skipped and the RecyclerView
        // is returned with no layout manager or adapter.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change
            // its own size, so it can skip a full layout pass on item updates.
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views that can be reused without rebinding; with 3
            // columns that is about 16 rows, and with 4 columns about 12.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            // The adapter is set last, after the layout manager and the cache settings are in
            // place.
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Same setup as the portrait branch; the two branches differ only in span count.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(recyclerViewAdapter);
        }
     // The fragment manager attaches this view. The banner unit inside it is added later, by
     // onAdLoaded.
     return rootView;
    }
    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message on this handler, so an
        // IronSource retry already queued does not run after the view is gone. It runs first,
        // before the ads are torn down.
        retryHandler.removeCallbacksAndMessages(null);
        // Destroys the interstitial made in this view's onCreateView; the next onCreateView
        // creates and loads a new one.
        interstitialAd.destroy();
        // Unregisters before destroy, the same order onAdLoaded uses before re-registering. The
        // field is not nulled here, so onDestroy's null check still finds the destroyed instance.
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        // super runs last, after the fragment's own cleanup.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The ad was already destroyed in onDestroyView. Setting the field to null makes any later
        // banner callback return at onAdLoaded's null check. The null check covers a fragment
        // whose view was never created, where the field was never set.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();

    }
}
