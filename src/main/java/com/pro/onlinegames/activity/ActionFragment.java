/*
 * Builds a grid of web games and runs ads around it. Each onCreateView starts a Facebook
 * interstitial that shows itself as soon as it loads; if that load fails, it asks IronSource for
 * an interstitial, which is shown when ready, and failed IronSource loads are retried through
 * retryHandler with growing delays. The same call loads a native banner with this fragment as its
 * listener, and onAdLoaded attaches the inflated ad unit, fills it through populateAdViews and
 * adds a touch logger. The game entries are added in a fixed order and handed to a
 * RecyclerViewAdapter in a three- or four-column grid chosen by orientation. onDestroyView cancels
 * waiting retries and releases the ads made for that view.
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
 * The fragment is its own NativeAdListener, so every native banner callback below arrives on this
 * instance and reads its view fields.
 */
public class ActionFragment extends Fragment implements NativeAdListener {

    /**
     * Tag for every Log call in this class, including those made from the anonymous listeners.
     */
    public static final String TAG = ActionFragment.class.getSimpleName();
    /**
     * Replaced in each onCreateView and set to null in onDestroy. onAdLoaded compares by identity
     * with this field, so callbacks from an older ad object are ignored.
     */
    @Nullable
    public NativeBannerAd nativeBannerAd;
    /**
     * Inflated without being attached, then added to nativeAdContainer by the first onAdLoaded for
     * the current view.
     */
    public LinearLayout adUnitView;
    /**
     * Found in the fragment layout. It is the parent of the ad unit, the view registered for
     * interaction, and the container given to AdOptionsView.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Lives inside adUnitView, not in the fragment layout, and holds only the options view.
     */
    public FrameLayout adChoicesContainer;
    public TextView statusLabel;
    /**
     * True once adUnitView has been added to nativeAdContainer. onCreateView clears it when it
     * inflates a new unit, so each view's unit is added at most once.
     */
    public boolean adViewAttached = false;
    /** Failed IronSource loads since the last ready one; sets the next retry's delay. */
    public int ironSourceRetryCount;
    /** Runs the delayed IronSource retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Rebuilt from scratch in each onCreateView, so the grid never shows entries twice across view
     * recreation.
     */
    public List<Games>games;
    /**
     * The root inflated by the latest onCreateView. It is also the view that method returns.
     */
    public View rootView;
    public Adapter listAdapter;
    /**
     * Created in onCreateView and destroyed in onDestroyView, so it lives only as long as one
     * view.
     */
    public InterstitialAd interstitialAd;

    /**
     * Fragments need a public no-argument constructor, because the framework recreates them by
     * reflection.
     */
    public ActionFragment() {}

    /**
     * Returns a new fragment on every call without an arguments bundle, since nothing here reads
     * arguments.
     */
    public static ActionFragment getInstance() {
        return new ActionFragment();
    }


    /**
     * Nothing is attached on failure, so nativeAdContainer keeps only what the fragment layout
     * puts in it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.d(TAG, "onMediaDownloaded");
    }

    /**
     * Runs for each successful banner load. It attaches the unit once, clears the old
     * registration, adds a fresh options view, binds the ad's fields and installs a touch logger.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Attach the ad unit to the container only once
        if (!adViewAttached) {
            // The flag is set before addView, and addView is skipped afterwards. Adding a view
            // that already has a parent throws an IllegalStateException.
            adViewAttached = true;
            nativeAdContainer.addView(adUnitView);
        }
        // Unregister last ad
        nativeBannerAd.unregisterView();


        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, nativeAdContainer, AdOptionsView.Orientation.HORIZONTAL,20);
        // Emptying the holder first keeps exactly one options view when the callback fires again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Binding comes after unregisterView, so registerViewForInteraction inside populateAdViews
        // starts from a clean state.
        populateAdViews(nativeBannerAd, adUnitView);

        // The listener only logs which part of the ad was pressed.
        nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is logged. Move and up events of the same touch pass through
                // silently.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    String logText;
                    // Chooses the message by view id. For example, a press on the button gives
                    // "Call to action button clicked", the icon gives "Main image clicked", and
                    // any other view falls to the default.
                    switch (view.getId()) {
                        case R.id.native_ad_call_to_action:
                            logText = "Call to action button clicked";
                            break;
                        case R.id.native_icon_view:
                            logText = "Main image clicked";
                            break;
                        default:
                            logText = "Other ad component clicked";
                    }
                    Log.d(TAG, logText);
                }
                // Returning false leaves the event unconsumed, so the touched view still gets it
                // and handles the click as usual.
                return false;
            }
        });
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(TAG, "onLoggingImpression");
    }

    // Use the Native Ad details to populate a generic Ad Unit.
    private void populateAdViews(NativeBannerAd ad, View adUnit) {
        // All lookups are scoped to adUnit, so it must come from the native banner unit layout or
        // these fields come back null.
        TextView titleText = adUnit.findViewById(R.id.native_ad_title);
        TextView descText = adUnit.findViewById(R.id.native_ad_social_context);
        TextView sponsoredText = adUnit.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView =  adUnit.findViewById(R.id.native_icon_view);
        Button callToActionButton = adUnit.findViewById(R.id.native_ad_call_to_action);

        // Bind the Native Ad fields to the card's (generic ad unit)'s view
        callToActionButton.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not reflow for ads
        // without a call to action.
        callToActionButton.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name, and the view under the social context id shows
        // the social context text.
        titleText.setText(ad.getAdvertiserName());
        descText.setText(ad.getAdSocialContext());

        // Only the call to action button is registered as clickable
            List<View> clickableViews = new ArrayList<>();
                clickableViews.add(callToActionButton);
                // nativeAdContainer is passed as the ad view and mediaView as the icon view, with
                // the button list as the only clickable views.
                ad.registerViewForInteraction(nativeAdContainer, mediaView, clickableViews);

        // The sponsored label comes from a string resource, not from the ad, so it reads the same
        // for every ad.
        sponsoredText.setText(R.string.sponsored);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // attachToRoot is false because the fragment manager adds the returned view to container
         // itself.
         rootView = inflater.inflate(R.layout.fragment_action, container, false);

        // A new interstitial is built for each view, which is why onDestroyView destroys the one
        // from the previous view.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad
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

            // This is the only place that starts an IronSource load directly. The answer arrives
            // at the IronSource listener that is set further down in this method.
            @Override
            public void onError(Ad ad, AdError adError) {

                // On failure, fall back to an IronSource interstitial
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

                // Loading goes through the IronSource SDK initialised below for the interstitial
                // unit.
                IronSource.loadInterstitial();


            }

            // The ad is shown as soon as it loads, so it appears shortly after the view is
            // created.
            @Override
            public void onAdLoaded(Ad ad) {

                // Interstitial ad is loaded; show it right away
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

        // The listener is attached through the load config, so every callback above belongs to
        // this one load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Initialises IronSource for interstitials only, with getActivity() as the activity.
        IronSource.init(getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);

        IronSource.isInterstitialPlacementCapped("Level_Complete");
// Set the InterstitialListener

        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when InterstitialAd Ready.
             * This means that the InterstitialAd is loaded and ready to be displayed.
             */
            @Override
            public void onInterstitialAdReady() {
                // Resetting the count makes the next run of failures start again from the shortest
                // delay.
                ironSourceRetryCount = 0;

                IronSource.showInterstitial();


            }



            /**
             * Invoked when loading the interstitial failed; loading is retried after
             * 2^min(6, failures) seconds.
             *
             * @param ironSourceError
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // The count rises before the delay is computed. The first failure waits 2^1 = 2 s,
                // the second 4 s, the fifth 32 s, and from the sixth on every retry waits 2^6 = 64
                // s because of the min.
                ironSourceRetryCount++;
                // The retry is posted on the main-looper handler, so onDestroyView can drop it
                // with removeCallbacksAndMessages.
                retryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IronSource.loadInterstitial();
                    }
                }, TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ironSourceRetryCount))));
            }

            // These callbacks are empty. None of them starts a new load after a click, open, close
            // or failed show.
            @Override
            public void onInterstitialAdClicked() {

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
            public void onInterstitialAdShowSucceeded() {

            }
        });
        // The container is passed as the parent only to get correct layout params. attachToRoot is
        // false because the view is attached later in onAdLoaded. nativeAdContainer must be set
        // before the ad load below, since onAdLoaded uses it.
        nativeAdContainer = rootView.findViewById(R.id.native_banner_ad_container);
        adUnitView = (LinearLayout) inflater.inflate(
                R.layout.native_banner_ad_unit,
                nativeAdContainer,
                false);
        // Looked up in the unit rather than in rootView, because the unit is not in the view tree
        // yet.
        adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        adViewAttached = false;
        // The placement id comes from a string resource, and getContext() supplies the context.
        nativeBannerAd = new NativeBannerAd(getContext(), getString(R.string.fb_native_banner));
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media. onMediaDownloaded logs
        // once that is done, and onAdLoaded receives the load result because this fragment is the
        // listener.
        nativeBannerAd.loadAd( nativeBannerAd.buildLoadAdConfig()
        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
        .withAdListener(this)
        .build());


  // Each entry is a title, a URL and a drawable id passed to Games as written, including
  // surrounding spaces. The add order is the order of the grid.
  games= new ArrayList<>();

   //recyclerview logic
          games.add(new Games("Yeti Sensation"," https://larkgame.gameg.net/allgame/yetisensation/  ",R.drawable.a1));
        games.add(new Games( "Chop Chop slice-rush     "," https://play.famobi.com/slice-rush   ",R.drawable.a30));
        games.add(new Games( "Cut-The-Rope     "," https://play.gamepix.com/cut-the-rope/embed?sid=e4515  ",R.drawable.a31));
        games.add(new Games("Ludu King", "  http://games.cdn.spilcloud.com/1569490561_spilgames-ludolegend/gamefiles/index.html   ",R.drawable.a2));
        games.add(new Games("Temple Run     "," https://html5.gamescrush.com/temple-run/    ",R.drawable.a3));
        games.add(new Games( " The Shootout : Saloon","https://gemioli.com/thesaloon/html5/gemioli/",R.drawable.a4));
        games.add(new Games("Subway Runer      ", "https://gemioli.com/hooligans/",R.drawable.a5));
        games.add(new Games( " Fruits Ninja" , "https://lagged.com/api/play2/fruit-break3/",R.drawable.a6));
        games.add(new Games( "Santa City Run","http://game-res-b.aibrowser.net/h-sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180108/15/index.html",R.drawable.a7));
        games.add(new Games("The Private Ship", "https://gemioli.com/thepirateship/html5/gemioli/",R.drawable.a8));
        games.add(new Games("Slinguin", "https://gemioli.com/slinguin/html5/gemioli/",R.drawable.a9));
        games.add(new Games( "Snakes & Ladders", "https://showcase.codethislab.com/games/snakes_and_ladders/",R.drawable.a10));
        games.add(new Games( "Viking Escape ", "https://games.atmegame.com/gw4/games/viking-escape/?utm_source=GW4&utm_medium=GW4",R.drawable.a89a));
        games.add(new Games( "Soldiers-Combat", "https://h5-cdn.aifreegame.com/soldiers-combat2/",R.drawable.a12));
        games.add(new Games(  "Fruit-Master", "https://m.shtoss.com/game/fruit-master/",R.drawable.a13));
        games.add(new Games("Fishing-frenzy", "http://games.hublauncher.com/fishing-frenzy/index.html",R.drawable.a14));
        games.add(new Games( "Duck-hunter", "         http://games.hublauncher.com/duck-hunter/index.html        ",R.drawable.a15));
        games.add(new Games( "Mad-shark", "     http://games.hublauncher.com/mad-shark/index.html          ",R.drawable.a16));
        games.add(new Games( "Snake-attack ", "          http://games.hublauncher.com/snake-attack/index.html      ",R.drawable.a17));
        games.add(new Games("mummy-candies", "        http://games.hublauncher.com/mummy-candies/index.html        ",R.drawable.a18));
        games.add(new Games( "Santa-run", "    http://games.hublauncher.com/santa-run/index.html         ",R.drawable.a19));
        games.add(new Games( "Shoot-robbers ", "     http://games.hublauncher.com/shoot-robbers/index.html            ",R.drawable.a20));
        games.add(new Games(" KnifeBreak  ", "        https://uncertainstudio.com/html5games/KnifeBreak/index.html       ",R.drawable.a21));
        games.add(new Games( "TropicPirateTreasure", "      https://uncertainstudio.com/html5games/TropicPirateTreasure/index.html         ",R.drawable.a22));
        games.add(new Games( " KnifeFlip", "         https://uncertainstudio.com/html5games/KnifeFlip/index.html       ",R.drawable.a23));
        games.add(new Games( " KungFuMaster", "        https://uncertainstudio.com/html5games/KungFuMaster/index.html        ",R.drawable.a24));
        games.add(new Games(  "Archery", "         https://uncertainstudio.com/html5games/Archery/index.html    ",R.drawable.a25));
        games.add(new Games(  "DontCutYourself", "         https://uncertainstudio.com/html5games/DontCutYourself/index.html        ",R.drawable.a26));
        games.add(new Games( "ApachiriRun", "       https://uncertainstudio.com/html5games/ApachiriRun/index.html        ",R.drawable.a27));
        games.add(new Games("Fruit-slasher ", "https://f3.silvergames.com/m/fruit-slice/",R.drawable.a29));
        games.add(new Games("E.T", "https://html5.iclouds.io/e.t/       ",R.drawable.a28));
        games.add(new Games( "  knife-ninja", "https://html5.iclouds.io/knife-ninja/  ",R.drawable.u43));
        games.add(new Games( "  slither.io", "https://html5.iclouds.io/slither.io/  ",R.drawable.u44));
        games.add(new Games( "archery_training  ", "https://html5.iclouds.io/archery_training/  ", R.drawable.u46));
        games.add(new Games( "angry-birds", "https://html5.iclouds.io/angry-birds/  ", R.drawable.u53));
        games.add(new Games(" guitar-hero ", "https://html5.iclouds.io/guitar-hero/  ", R.drawable.u54));
        games.add(new Games("neon-hockey ", "https://html5.iclouds.io/neon-hockey/  ", R.drawable.u56));
        games.add(new Games(" guns and bottles", "https://freakxapps.com/demo/me/gunsandbottles/", R.drawable.u88));
        games.add(new Games(" ninja-action", "https://freakxapps.com/demo/me/ninja-action-2-new/", R.drawable.u100) );
        games.add(new Games( "soldiers-combat ", "https://freakxapps.com/demo/me/soldiers-combat3/", R.drawable.u101));
        games.add(new Games( " village-story", "https://freakxapps.com/demo/me/village-story-new1/ ", R.drawable.u102));
        games.add(new Games( "the-office-guy ", "https://freakxapps.com/demo/me/the-office-guy1/ ", R.drawable.u104));
        games.add(new Games("jungle-war ","https://freakxapps.com/demo/me/jungle-war/new4/fr/ ", R.drawable.u122));
        games.add(new Games("School boy Warrior ","https://freakxapps.com/demo/me/sbw/fr/", R.drawable.u138));
        games.add(new Games( "Captain war Z.K ","https://freakxapps.com/demo/me/cwzk/fr/", R.drawable.u140));
        games.add(new Games("Bazooka gun boy ","https://freakxapps.com/demo/me/bgb/fr/ ", R.drawable.u143));
        games.add(new Games("Angry Dragons ","https://freakxapps.com/demo/me/ad/fr/ ", R.drawable.u147));
        games.add(new Games(" Defenders Mission","https://freakxapps.com/demo/me/dm/fr/  ", R.drawable.u148));
        games.add(new Games( "Captain war Z.K ","https://freakxapps.com/demo/me/cwzk/fr/", R.drawable.u140));
        games.add(new Games(  "Bazooka gun boy ","https://freakxapps.com/demo/me/bgb/fr/ ", R.drawable.u143));
        games.add(new Games( "Air Hockeyir ","https://games.atmegame.com/gw4/games/air-hockey/?utm_source=GW4&utm_medium=GW4", R.drawable.a1a));
        games.add(new Games( "Air Warfare ","https://games.atmegame.com/gw4/games/air-warfare/?utm_source=GW4&utm_medium=GW4", R.drawable.a2a));
        games.add(new Games( "Assassin Knight ","https://games.atmegame.com/gw4/games/assassin-knight/?utm_source=GW4&utm_medium=GW4", R.drawable.a6a));
        games.add(new Games( "Mad Shark ","https://games.atmegame.com/gw4/games/mad-shark/?utm_source=GW4&utm_medium=GW4", R.drawable.a53a));
        games.add(new Games( "Cyber Slashman ","https://games.atmegame.com/gw4/games/cyber-slashman/?utm_source=GW4&utm_medium=GW4  ", R.drawable.a21a) );
        games.add(new Games( "Cyber Soldier ","https://games.atmegame.com/gw4/games/cyber-soldier/?utm_source=GW4&utm_medium=GW4", R.drawable.a22a));
        games.add(new Games( "Defence Champion ","https://games.atmegame.com/gw4/games/defence-champion/?utm_source=GW4&utm_medium=GW4", R.drawable.a26));
        games.add(new Games( "Shoot Robbers ", " https://games.atmegame.com/gw4/games/shoot-robbers/?utm_source=GW4&utm_medium=GW4", R.drawable.a70a));
        games.add(new Games("Fishing Frenzy ", "https://games.atmegame.com/gw4/games/fishing-frenzy/?utm_source=GW4&utm_medium=GW4", R.drawable.a31a));
        games.add(new Games(" Great-Air Battles", "https://games.atmegame.com/gw4/games/great-air-battles/?utm_source=GW4&utm_medium=GW4", R.drawable.a42a));
        games.add(new Games( "Tank Defender ","https://games.atmegame.com/gw4/games/tank-defender/?utm_source=GW4&utm_medium=GW4", R.drawable.a82a));
        games.add(new Games("Tank Wars ", "https://games.atmegame.com/gw4/games/tank-wars/?utm_source=GW4&utm_medium=GW4",R.drawable.a83a));
        games.add(new Games( "Duck Shooter ", "https://games.atmegame.com/gw4/games/duck-shooter/?utm_source=GW4&utm_medium=GW4", R.drawable.a28a));
        games.add(new Games( "Duosometric Jump ", "https://games.atmegame.com/gw4/games/duosometric-jump/?utm_source=GW4&utm_medium=GW4", R.drawable.a29a));
        games.add(new Games( "Duck Hunter ", "https://games.atmegame.com/gw4/games/duck-hunter/?utm_source=GW4&utm_medium=GW4", R.drawable.a27a));
        games.add(new Games( "Alien-Hunter 2 ", "https://games.atmegame.com/gw4/games/alien-hunter-2/?utm_source=GW4&utm_medium=GW4", R.drawable.a3a));
        games.add(new Games( " Strike Expert", "https://games.atmegame.com/gw4/games/strike-expert/?utm_source=GW4&utm_medium=GW4", R.drawable.a78a));
        games.add(new Games( "Gold Miner ","https://games.atmegame.com/gw4/games/gold-miner/?utm_source=GW4&utm_medium=GW4", R.drawable.a40a));
        games.add(new Games( "Fire Soldier ", "https://games.atmegame.com/gw4/games/fire-soldier/?utm_source=GW4&utm_medium=GW4", R.drawable.a30a));



        // Found in this view's root, so a new RecyclerView and adapter are set up each time the
        // view is recreated.
        RecyclerView recyclerViewAction=  rootView.findViewById(R.id.recyclerview_action);
        RecyclerViewAdapter recyclerViewAdapter= new RecyclerViewAdapter(getActivity(),games);
        //Recycleview config
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            // Three columns. The 69 entries added above fill 23 full rows.
            recyclerViewAction.setLayoutManager(new GridLayoutManager(getContext(),3));
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, so it can skip a relayout of itself.
            recyclerViewAction.setHasFixedSize(true);
            // Up to 50 off-screen item views are kept before they go to the recycled pool.
            recyclerViewAction.setItemViewCacheSize(50);
            recyclerViewAction.isDrawingCacheEnabled();
            recyclerViewAction.setAdapter(recyclerViewAdapter);
        }
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // Four columns. The 69 entries give 17 full rows plus one item on an 18th row.
            recyclerViewAction.setLayoutManager(new GridLayoutManager(getContext(),4));
            recyclerViewAction.setHasFixedSize(true);
            recyclerViewAction.setItemViewCacheSize(50);
            recyclerViewAction.isDrawingCacheEnabled();
            recyclerViewAction.setAdapter(recyclerViewAdapter);
        }
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();


    }

    /** The ads and the pending IronSource retry belong to the view; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // Pending retries are cleared first, so no IronSource.loadInterstitial runs after this
        // view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        // Releases the interstitial made by this view's onCreateView.
        interstitialAd.destroy();
        // The banner is unregistered and destroyed here, and onCreateView creates a new one for
        // the next view.
        nativeBannerAd.unregisterView();
        nativeBannerAd.destroy();
        super.onDestroyView();
    }

    /**
     * Runs after onDestroyView whenever a view was made. Setting the field to null makes
     * onAdLoaded reject any late callback, and the null check covers a fragment that never created
     * a view.
     */
    @Override
    public void onDestroy() {
        // Unregister and release the native ad
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }





}
