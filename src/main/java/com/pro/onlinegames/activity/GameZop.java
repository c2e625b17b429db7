/*
 * Shows a grid of web games in a Fragment and opens the tapped game's link in a Chrome Custom Tab,
 * while an AppLovin MAX interstitial ad runs alongside. onCreateView creates the ad object, fills
 * a list of game entries in memory and hands it to AtmAdapter, and each tap comes back through
 * onGamegClick. No ad is requested until onPause calls loadAd. From then on, onAdLoaded shows the
 * ad as soon as it is ready, onAdLoadFailed schedules a delayed reload on a main-thread Handler
 * with a growing delay, and onAdDisplayFailed reloads at once. retryCount and retryHandler carry
 * the retry state from one callback to the next, and onDestroyView removes any waiting retry
 * before it destroys the ad.
 */
package com.pro.onlinegames.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pro.onlinegames.R;
import com.pro.onlinegames.adapter.AtmAdapter;
import com.pro.onlinegames.model.Games;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own listener in three roles: the adapter's tap callback, the interstitial's load and
 * display events, and its revenue events. All of them therefore run methods on this one instance
 * and share its fields, so changing a field here affects every callback path.
 */
public class GameZop extends Fragment implements AtmAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {

    /**
     * Holds the inflated layout that onCreateView returns; the grid is looked up inside it before
     * the framework has attached it anywhere.
     */
    public View rootView;
    /**
     * A new list is assigned on every onCreateView, so a rebuilt view never sees entries from an
     * earlier one; the list is passed to the adapter once, when the grid is wired.
     */
    public ArrayList<Games> games;

    public Adapter adapter;

    /**
     * Created in onCreateView and destroyed in onDestroyView. Every ad callback and the delayed
     * retry reach the ad only through this field, so they act on whichever instance it holds when
     * they run, not on the one that existed when they were set up.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures and sets the retry delay in onAdLoadFailed, which adds one; onAdLoaded
     * sets it back to 0.
     */
    public int retryCount;
    /** Runs the delayed load retries; onDestroyView drops any still waiting. */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to stay public and must not take any state.
     */
    public GameZop() {
    }

    /**
     * Only forwards to the superclass; nothing in this class reads the context here, and the
     * activity is fetched later through getActivity().
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Returns a fresh fragment with no arguments Bundle; everything the fragment shows is rebuilt
     * in onCreateView, so no arguments need to be passed or restored.
     */
    public static GameZop getInstance() {
        return new GameZop();
    }

    /**
     * Builds the whole screen each time the framework asks for a view: it inflates the layout,
     * creates a new interstitial bound to the host activity, rebuilds the game list and wires the
     * grid to the adapter. It does not start an ad load; the first request comes later from
     * onPause.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view a parent twice, and adding it
        // would then fail.
        rootView = inflater.inflate(R.layout.activity_gamezop, container, false);


        // The ad is bound to the activity from getActivity(), which is available while
        // onCreateView runs because the fragment is attached by then.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        // The listeners are registered before any loadAd call, so every load result from this
        // object arrives in onAdLoaded or onAdLoadFailed, and every display event in the callbacks
        // below.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);

        // Each entry added below holds a title, a game link and a drawable id for its tile, and
        // the list keeps them in the order they are added.
        games = new ArrayList<>();


        games.add(new Games(" Bottle Shoot", "https://www.gamezop.com/g/B1fSpMkP51m?id=YOUR_PARTNER_ID", R.drawable.zo1));
        games.add(new Games("Slap Fest ", "https://www.gamezop.com/g/ryN9EGAQa?id=YOUR_PARTNER_ID", R.drawable.a14z));
        games.add(new Games("Ludo With Friends ", "https://www.gamezop.com/g/SkhljT2fdgb?id=YOUR_PARTNER_ID", R.drawable.t8));
        games.add(new Games("Pumpkin Smasher ", "https://www.gamezop.com/g/rJXlRtBWd4?id=YOUR_PARTNER_ID  ", R.drawable.t66));
        games.add(new Games("Zombies Can't Jump 2", "https://www.gamezop.com/g/rkxMV8TI6Wg?id=YOUR_PARTNER_ID ", R.drawable.z10));

        games.add(new Games(" Savage Revenge", "https://www.gamezop.com/g/ry6bwfUt_Jg?id=YOUR_PARTNER_ID ", R.drawable.t65));
        games.add(new Games("Evil Wyrm ", "https://www.gamezop.com/g/ry8RYrWu4?id=YOUR_PARTNER_ID", R.drawable.a1z));
        games.add(new Games("Defense of Karmax 3 ", "https://www.gamezop.com/g/r1zCFBZdV?id=YOUR_PARTNER_ID  ", R.drawable.a2z));
        games.add(new Games("Pixel Zombies ", "https://www.gamezop.com/g/S14VrK8B?id=YOUR_PARTNER_ID ", R.drawable.a3z));
        games.add(new Games("Cuby Zap ", "https://www.gamezop.com/g/HJeM-LsQI8x?id=YOUR_PARTNER_ID", R.drawable.a4az));


        games.add(new Games(" Rabbit Punch", "https://www.gamezop.com/g/HkxQnLtmJe?id=YOUR_PARTNER_ID", R.drawable.a5az));
        games.add(new Games("Monsteroid", "https://www.gamezop.com/g/Skke0Kr-O4?id=YOUR_PARTNER_ID ", R.drawable.a6az));
        games.add(new Games(" Shadow Run", "https://www.gamezop.com/g/S1kGWUim8Ux?id=YOUR_PARTNER_ID ", R.drawable.a7az));
        games.add(new Games("Troll Boxing ", "https://www.gamezop.com/g/Hy2xAKHb_V?id=YOUR_PARTNER_ID ", R.drawable.a8az));
        games.add(new Games("Ooltaa ", "https://www.gamezop.com/g/SJMB7qTb?id=YOUR_PARTNER_ID", R.drawable.a9az));

        games.add(new Games(" Sheriff's Wrath", "https://www.gamezop.com/g/BJlMwGUY_yl?id=YOUR_PARTNER_ID ", R.drawable.t10));
        games.add(new Games(" Rapunzel Tower ", "https://www.gamezop.com/g/SJVxAtrW_N?id=YOUR_PARTNER_ID", R.drawable.a12az));
        games.add(new Games(" Pie Attack", "https://www.gamezop.com/g/NJ8gGuyMZ5e?id=YOUR_PARTNER_ID", R.drawable.a13az));
        games.add(new Games(" Crunching Ninjas", "https://www.gamezop.com/g/EJnzu1fb9g?id=YOUR_PARTNER_ID ", R.drawable.a15az));
        games.add(new Games(" Dead End", "https://www.gamezop.com/g/VJQzukG-qx?id=YOUR_PARTNER_ID ", R.drawable.a16az));

        games.add(new Games("Rocket Man ", "https://www.gamezop.com/g/SyXuN7W1F?id=YOUR_PARTNER_ID ", R.drawable.a18az));
        games.add(new Games("Pirate Hunt ", "https://www.gamezop.com/g/B1gBpzJwqJQ?id=YOUR_PARTNER_ID ", R.drawable.a19az));
        games.add(new Games(" Valley of Terror", "https://www.gamezop.com/g/B1jZWUoXUIe?id=YOUR_PARTNER_ID ", R.drawable.t20));
        games.add(new Games("Aliens Attack ", "https://www.gamezop.com/g/N1tgz_kzW5x?id=YOUR_PARTNER_ID ", R.drawable.a21az));
        games.add(new Games(" Gerbil Jump", "https://www.gamezop.com/g/BJzGTMJv91Q?id=YOUR_PARTNER_ID", R.drawable.a22az));

        games.add(new Games(" Animals Air Fight", "https://www.gamezop.com/g/Hy0ZqIO_fA?id=YOUR_PARTNER_ID ", R.drawable.a23az));


        games.add(new Games("Rollout ", "https://www.gamezop.com/g/HkRMTzJDck7?id=YOUR_PARTNER_ID", R.drawable.v9));
        games.add(new Games("Rope Ninja ", "https://www.gamezop.com/g/r10-NLT86bx?id=YOUR_PARTNER_ID ", R.drawable.v28));
        games.add(new Games("Escape Run", "https://www.gamezop.com/g/Skz4pzkDqyX?id=YOUR_PARTNER_ID", R.drawable.v29));
        games.add(new Games(" Sway Bay", "https://www.gamezop.com/g/B1PMIp4XCe?id=YOUR_PARTNER_ID", R.drawable.v27));
        games.add(new Games("Jimbo Jump ", "https://www.gamezop.com/g/BkXW1a__?id=YOUR_PARTNER_ID", R.drawable.v20));


        games.add(new Games("Sticky Goo ", "https://www.gamezop.com/g/rJJMVIa8p-x?id=YOUR_PARTNER_ID", R.drawable.v6));
        games.add(new Games("Knife Flip ", "https://www.gamezop.com/g/H1PJn6mqAr?id=YOUR_PARTNER_ID", R.drawable.v21));
        games.add(new Games("Knight Ride ", "https://www.gamezop.com/g/rkYbNLTIT-x?id=YOUR_PARTNER_ID", R.drawable.v30));
        games.add(new Games("Pigeon Bomber ", "https://www.gamezop.com/g/B1bxAYHZO4?id=YOUR_PARTNER_ID", R.drawable.v2));
        games.add(new Games("Battle Fish ", "https://www.gamezop.com/g/ry3vtunu?id=YOUR_PARTNER_ID", R.drawable.v3));


        games.add(new Games(" Marshmallow Dash", "https://www.gamezop.com/g/S1gGrw64wY?id=YOUR_PARTNER_ID", R.drawable.v4));
        games.add(new Games("Holiday Cheer", "https://www.gamezop.com/g/B1SmafkP5kQ?id=YOUR_PARTNER_ID", R.drawable.v5));
        games.add(new Games("Saucer Dodge ", "https://www.gamezop.com/g/B1Gbjphf_gZ?id=YOUR_PARTNER_ID", R.drawable.v1));
        games.add(new Games("Submarine Dash", "https://www.gamezop.com/g/SJz7-kTud?id=YOUR_PARTNER_ID", R.drawable.v7));
        games.add(new Games("Mouse Jump  ", "https://www.gamezop.com/g/BkemftJ_I?id=YOUR_PARTNER_ID", R.drawable.v8));


        games.add(new Games(" Colour Chase", "https://www.gamezop.com/g/B1JBaM1D9y7?id=YOUR_PARTNER_ID", R.drawable.v10));
        games.add(new Games("Cosmo Spin ", "https://www.gamezop.com/g/rkUcEM076?id=YOUR_PARTNER_ID", R.drawable.v11));
        games.add(new Games(" Space Cowboy", "https://www.gamezop.com/g/HycgCtSWuE?id=YOUR_PARTNER_ID", R.drawable.v12));
        games.add(new Games(" Sir Bottomtight", "https://www.gamezop.com/g/rJDlAKHbdV?id=YOUR_PARTNER_ID", R.drawable.v13));
        games.add(new Games(" Monster Wants Candy", "https://www.gamezop.com/g/rkXGK1_L?id=YOUR_PARTNER_ID", R.drawable.v14));


        games.add(new Games("Snappy Spy ", "https://www.gamezop.com/g/SysZvGUt_ye?id=YOUR_PARTNER_ID", R.drawable.v15));
        games.add(new Games(" Pirate Kid", "https://www.gamezop.com/g/SyMlRtBbON?id=YOUR_PARTNER_ID", R.drawable.v16));
        games.add(new Games("Aqua Thief ", "https://www.gamezop.com/g/BJ9ZE86I6Wg?id=YOUR_PARTNER_ID", R.drawable.v17));
        games.add(new Games(" Catch-a-pult", "https://www.gamezop.com/g/SkRWoanGOx?id=YOUR_PARTNER_ID", R.drawable.v18));
        games.add(new Games("One More Flight ", "https://www.gamezop.com/g/BJ-ZsT2zOeZ?id=YOUR_PARTNER_ID", R.drawable.v19));


        games.add(new Games("Twin Hop ", "https://www.gamezop.com/g/BJrMI6E7Rl?id=YOUR_PARTNER_ID", R.drawable.v40));
        games.add(new Games(" Alfy", "https://www.gamezop.com/g/BJAqNMC7T?id=YOUR_PARTNER_ID", R.drawable.v41));
        games.add(new Games("Nosedive ", "https://www.gamezop.com/g/SJXVafJP51Q?id=YOUR_PARTNER_ID", R.drawable.v22));
        games.add(new Games("Jumpy: The First Jumper ", "https://www.gamezop.com/g/HkO-wf8F_Jx?id=YOUR_PARTNER_ID", R.drawable.v23));
        games.add(new Games("Dodge Bot ", "https://www.gamezop.com/g/SJ2OGpIn?id=YOUR_PARTNER_ID", R.drawable.v24));


        games.add(new Games(" Penguin Skip", "https://www.gamezop.com/g/HJee0YHZ_E?id=YOUR_PARTNER_ID", R.drawable.v25));
        games.add(new Games("Sneaky Snack ", "https://www.gamezop.com/g/41DxMOkGZ5g?id=YOUR_PARTNER_ID", R.drawable.v26));
        games.add(new Games(" Odd One Out", "https://www.gamezop.com/g/Bk4ML6470x?id=YOUR_PARTNER_ID", R.drawable.v31));
        games.add(new Games("The Sea Lion Act ", "https://www.gamezop.com/g/SyQZs6nzueW?id=YOUR_PARTNER_ID", R.drawable.v32));
        games.add(new Games("Go Chicken Go ", "https://www.gamezop.com/g/rJ57aMJDcJm?id=YOUR_PARTNER_ID", R.drawable.v33));


        games.add(new Games(" Snakes & Ladders", "https://www.gamezop.com/g/rJWyhp79RS?id=YOUR_PARTNER_ID", R.drawable.v34));
        // Uses the same link as the entry above, so both tiles open the same game page even though
        // their titles and images differ.
        games.add(new Games(" Jumpy Ape Joe", "https://www.gamezop.com/g/rJWyhp79RS?id=YOUR_PARTNER_ID", R.drawable.v35));
        games.add(new Games("Panda Love ", "https://www.gamezop.com/g/HyarrY8S?id=YOUR_PARTNER_ID", R.drawable.v36));
        games.add(new Games(" Terra Infirma", "https://www.gamezop.com/g/HkBWwMUFOye?id=YOUR_PARTNER_ID", R.drawable.v37));
        games.add(new Games(" Flying School", "https://www.gamezop.com/g/VJOGOyGb9l?id=YOUR_PARTNER_ID", R.drawable.v38));


        games.add(new Games(" Astro Knot", "https://www.gamezop.com/g/HJD9VMRQa?id=YOUR_PARTNER_ID", R.drawable.v39));
        games.add(new Games("Red Rush ", "https://www.gamezop.com/g/H16cNf0X6?id=YOUR_PARTNER_ID", R.drawable.r17));
        games.add(new Games("Tower Twist ", "https://www.gamezop.com/g/HJT46GkPcy7?id=YOUR_PARTNER_ID", R.drawable.r18));
        games.add(new Games(" Falling Through", "https://www.gamezop.com/g/ByGqEfCXa?id=YOUR_PARTNER_ID", R.drawable.r12));
        games.add(new Games(" Flexi Snake", "https://www.gamezop.com/g/SkQwnwnbK?id=YOUR_PARTNER_ID", R.drawable.r15));


        games.add(new Games("Bouncy ", "https://www.gamezop.com/g/H1Tz6z1Dqym?id=YOUR_PARTNER_ID", R.drawable.r25));

        games.add(new Games(" Vegetables vs. Chef", "https://www.gamezop.com/g/H1be5Ef0Qp?id=YOUR_PARTNER_ID", R.drawable.r2));
        games.add(new Games("Watch The Walls ", "https://www.gamezop.com/g/BJm9VfCmp?id=YOUR_PARTNER_ID", R.drawable.r3));
        games.add(new Games(" Stay On The Road", "https://www.gamezop.com/g/HJ-72IFXyg?id=YOUR_PARTNER_ID", R.drawable.r4));
        games.add(new Games(" Whirly Chick", "https://www.gamezop.com/g/rJWwrYIB?id=YOUR_PARTNER_ID", R.drawable.r5));
        games.add(new Games("Spikes Don't ", "https://www.gamezop.com/g/ry55EG0mp?id=YOUR_PARTNER_ID", R.drawable.r6));


        games.add(new Games(" Sheepop", "https://www.gamezop.com/g/NytfOJMW5e?id=YOUR_PARTNER_ID", R.drawable.r7));
        games.add(new Games("Fly Safe ", "https://www.gamezop.com/g/Hkww3v3-F?id=YOUR_PARTNER_ID", R.drawable.r8));
        games.add(new Games(" Car Flip", "https://www.gamezop.com/g/ByRkh6XcAB?id=YOUR_PARTNER_ID", R.drawable.r9));
        games.add(new Games("Cuby Dash ", "https://www.gamezop.com/g/Sy6b98udz0?id=YOUR_PARTNER_ID", R.drawable.r10));
        games.add(new Games(" Don't Eat Trash", "https://www.gamezop.com/g/r1HAtSWO4?id=YOUR_PARTNER_ID", R.drawable.r11));


        // Title, link and drawable repeat an earlier entry; the list keeps both, so each becomes
        // its own tile and both open the same page.
        games.add(new Games(" Falling Through", "https://www.gamezop.com/g/ByGqEfCXa?id=YOUR_PARTNER_ID", R.drawable.r12));
        games.add(new Games("Super Sprint ", "https://www.gamezop.com/g/HyV_Nm-kK?id=YOUR_PARTNER_ID", R.drawable.r13));
        games.add(new Games("Where's Tom? ", "https://www.gamezop.com/g/HJ0eRFSWuV?id=YOUR_PARTNER_ID", R.drawable.r14));
        games.add(new Games(" Flexi Snake", "https://www.gamezop.com/g/SkQwnwnbK?id=YOUR_PARTNER_ID", R.drawable.r15));
        games.add(new Games("Zoo Pinball ", "https://www.gamezop.com/g/Ske-CtBbdV?id=YOUR_PARTNER_ID", R.drawable.r16));


        games.add(new Games("Drift Control ", "https://www.gamezop.com/g/BkxuV7ZkK?id=YOUR_PARTNER_ID", R.drawable.r19));
        games.add(new Games("Hoop Loop ", "https://www.gamezop.com/g/SJJl94z0m6?id=YOUR_PARTNER_ID", R.drawable.r20));
        games.add(new Games("Skill Shot ", "https://www.gamezop.com/g/ByvOVQZkK?id=YOUR_PARTNER_ID", R.drawable.r21));
        games.add(new Games(" Exoplanet Express", "https://www.gamezop.com/g/SyEQTzyw91X?id=YOUR_PARTNER_ID", R.drawable.r22));
        games.add(new Games(" Bouncing Beasts", "https://www.gamezop.com/g/4y6efOyf-5g?id=YOUR_PARTNER_ID", R.drawable.r23));


        games.add(new Games("Dodgy ", "https://www.gamezop.com/g/ryRWrDaNPF?id=YOUR_PARTNER_ID", R.drawable.r24));
        games.add(new Games("Bouncy ", "https://www.gamezop.com/g/H1Tz6z1Dqym?id=YOUR_PARTNER_ID", R.drawable.r25));
        games.add(new Games("Spinning Shooter ", "https://www.gamezop.com/g/B19EafJP9JX?id=YOUR_PARTNER_ID", R.drawable.r26));
        games.add(new Games("5 Jumps ", "https://www.gamezop.com/g/BJL_Vm-yF?id=YOUR_PARTNER_ID", R.drawable.r27));
        games.add(new Games("Rock the Dock ", "https://www.gamezop.com/g/EJoezu1MWqg?id=YOUR_PARTNER_ID", R.drawable.r28));


        games.add(new Games("Light Tower ", "https://www.gamezop.com/g/SJsqNMAmp?id=YOUR_PARTNER_ID", R.drawable.r29));
        games.add(new Games(" Sheep Stacking", "https://www.gamezop.com/g/V1IZG_1f-qg?id=YOUR_PARTNER_ID", R.drawable.r30));
        games.add(new Games("Tricky Trip ", "https://www.gamezop.com/g/NJ3xGOyfb5l?id=YOUR_PARTNER_ID", R.drawable.r31));
        games.add(new Games("Shade Shuffle ", "https://www.gamezop.com/g/SyFcNzAX6?id=YOUR_PARTNER_ID", R.drawable.r32));
        games.add(new Games(" Melon Pinch", "https://www.gamezop.com/g/E1szd1fW9e?id=YOUR_PARTNER_ID", R.drawable.r33));


        games.add(new Games("Grumpy Gorilla", "https://www.gamezop.com/g/N1sZfO1fWqg?id=YOUR_PARTNER_ID", R.drawable.r34));
        games.add(new Games("Quick Slip ", "https://www.gamezop.com/g/rklv3w2bt?id=YOUR_PARTNER_ID", R.drawable.r35));
        games.add(new Games(" Fidgety Frog", "https://www.gamezop.com/g/NkxfOJM-qg?id=YOUR_PARTNER_ID", R.drawable.r36));
        games.add(new Games(" Focus Locus", "https://www.gamezop.com/g/HkE7nLFQkx?id=YOUR_PARTNER_ID", R.drawable.r37));
        games.add(new Games("Jom Jom Jump ", "https://www.gamezop.com/g/SyjAFr-dE?id=YOUR_PARTNER_ID", R.drawable.r38));


        games.add(new Games(" Fizz Fuss", "https://www.gamezop.com/g/S1VZ-LjQUUl?id=YOUR_PARTNER_ID", R.drawable.r39));
        games.add(new Games("Rains of Fire ", "https://www.gamezop.com/g/NyVM_yG-qe?id=YOUR_PARTNER_ID", R.drawable.r40));
        games.add(new Games("2048 ", "https://www.gamezop.com/g/NyM_JGWcx?id=YOUR_PARTNER_ID", R.drawable.p37));
        games.add(new Games("Jelly Slice ", "https://www.gamezop.com/g/SJ3-ELT8p-x?id=YOUR_PARTNER_ID", R.drawable.p38));
        // Shares its link with the entry just above; only the title and the image set the two
        // tiles apart.
        games.add(new Games(" Cyberfusion", "https://www.gamezop.com/g/SJ3-ELT8p-x?id=YOUR_PARTNER_ID", R.drawable.p7));


        games.add(new Games("Slit Sight ", "https://www.gamezop.com/g/Bk25EzR7T?id=YOUR_PARTNER_ID", R.drawable.p29));
        games.add(new Games("Cowboy vs. Martians ", "https://www.gamezop.com/g/SyTeia3fOeZ?id=YOUR_PARTNER_ID", R.drawable.p1));
        games.add(new Games("Memory Match Up ", "https://www.gamezop.com/g/HkmMITNQ0l?id=YOUR_PARTNER_ID", R.drawable.p2));
        games.add(new Games("Happy Kittens Puzzle ", "https://www.gamezop.com/g/BJsmaGJw91m?id=YOUR_PARTNER_ID", R.drawable.p4));
        games.add(new Games("Oh Yes", "https://www.gamezop.com/g/SkyRBO1b?id=YOUR_PARTNER_ID", R.drawable.p5));


        games.add(new Games("Mirror Me ", "https://www.gamezop.com/g/HJE-oa2z_l-?id=YOUR_PARTNER_ID", R.drawable.p6));
        games.add(new Games("Robotion ", "https://www.gamezop.com/g/B1SlRFrWuN?id=YOUR_PARTNER_ID", R.drawable.p8));
        games.add(new Games(" Loco Motive", "https://www.gamezop.com/g/HkxcskEs5?id=YOUR_PARTNER_ID", R.drawable.p9));
        games.add(new Games("Salazar ", "https://www.gamezop.com/g/rJWX-kadu?id=YOUR_PARTNER_ID", R.drawable.p10));
        games.add(new Games(" Fancy Diver", "https://www.gamezop.com/g/rkWemI2q?id=YOUR_PARTNER_ID", R.drawable.p11));


        games.add(new Games("Blackbeard's Island", "https://www.gamezop.com/g/rk-Rtrb_V?id=YOUR_PARTNER_ID", R.drawable.p12));
        games.add(new Games(" Veggi Rabbit", "https://www.gamezop.com/g/BkpeAKrW_E?id=YOUR_PARTNER_ID", R.drawable.p13));
        games.add(new Games("Tower Loot ", "https://www.gamezop.com/g/B1MXhUFQke?id=YOUR_PARTNER_ID", R.drawable.p14));
        games.add(new Games("Swipe Art Puzzle", "https://www.gamezop.com/g/rJsl0KSbuN?id=YOUR_PARTNER_ID", R.drawable.p15));
        games.add(new Games("Laser Locked ", "https://www.gamezop.com/g/Hk3bj6nMdgb?id=YOUR_PARTNER_ID", R.drawable.p16));


        games.add(new Games("Pixel Slime ", "https://www.gamezop.com/g/Sk728YXJx?id=YOUR_PARTNER_ID", R.drawable.p17));
        games.add(new Games(" Attention Span", "https://www.gamezop.com/g/HyBw2v2-F?id=YOUR_PARTNER_ID", R.drawable.p18));
        games.add(new Games("Alien Kindergarten ", "https://www.gamezop.com/g/r1Xm38FQkl?id=YOUR_PARTNER_ID", R.drawable.p19));
        games.add(new Games("Box Crush ", "https://www.gamezop.com/g/S1Wrpf1v5ym?id=YOUR_PARTNER_ID", R.drawable.p20));
        games.add(new Games("Pop Soap ", "https://www.gamezop.com/g/SJX7TGkDq1X?id=YOUR_PARTNER_ID", R.drawable.p21));


        games.add(new Games("Jello Go Round ", "https://www.gamezop.com/g/SkRZZUoXI8g?id=YOUR_PARTNER_ID", R.drawable.p22));
        games.add(new Games(" Rescue Juliet", "https://www.gamezop.com/g/4ykgM_yzbcg?id=YOUR_PARTNER_ID", R.drawable.p23));
        games.add(new Games("1212 ", "https://www.gamezop.com/g/41FZfdyG-5x?id=YOUR_PARTNER_ID", R.drawable.p24));
        games.add(new Games(" Quiz Champions", "https://www.gamezop.com/g/Sy8y2aQ9CB?id=YOUR_PARTNER_ID", R.drawable.p25));
        games.add(new Games("Jelly Doods ", "https://www.gamezop.com/g/rJsWV8aIa-l?id=YOUR_PARTNER_ID", R.drawable.p26));

        games.add(new Games(" Teleporting Kittens", "https://www.gamezop.com/g/SyJfiahGdlW?id=YOUR_PARTNER_ID", R.drawable.p27));
        games.add(new Games(" Countdown Calculator", "https://www.gamezop.com/g/By5syVo5?id=YOUR_PARTNER_ID", R.drawable.p28));
        games.add(new Games("Oh No", "https://www.gamezop.com/g/BkqTS_1b?id=YOUR_PARTNER_ID", R.drawable.p30));
        games.add(new Games("Drop Me ", "https://www.gamezop.com/g/SJghvtd2_?id=YOUR_PARTNER_ID", R.drawable.p31));
        games.add(new Games("High or Low ", "https://www.gamezop.com/g/H1eGU64XRg?id=YOUR_PARTNER_ID", R.drawable.p32));


        games.add(new Games("Cubes Got Moves ", "https://www.gamezop.com/g/S1JXaMJDqJX?id=YOUR_PARTNER_ID", R.drawable.p33));
        games.add(new Games("Sudoku Classic ", "https://www.gamezop.com/g/SJgx126Qc0H?id=YOUR_PARTNER_ID", R.drawable.p34));
        games.add(new Games(" Nut Physics", "https://www.gamezop.com/g/BJdZ-8iXULl?id=YOUR_PARTNER_ID", R.drawable.p35));
        games.add(new Games(" Aquatic Rescue", "https://www.gamezop.com/g/r1xZj62MOe-?id=YOUR_PARTNER_ID", R.drawable.p36));
        games.add(new Games("Juicy Dash", "https://www.gamezop.com/g/H1lZem8hq?id=YOUR_PARTNER_ID", R.drawable.p39));


        games.add(new Games("Rodeo Rider ", "https://www.gamezop.com/g/BJIlCtBbdE?id=YOUR_PARTNER_ID", R.drawable.s22));
        games.add(new Games("Rafting Adventure ", "https://www.gamezop.com/g/4JcZiV3XWql?id=YOUR_PARTNER_ID", R.drawable.s23));
        games.add(new Games(" Basket Champs", "https://www.gamezop.com/g/S1_V6GyP5ym?id=YOUR_PARTNER_ID", R.drawable.s1));
        games.add(new Games(" Flappy Foot Chinko", "https://www.gamezop.com/g/r1z13aXqAB?id=YOUR_PARTNER_ID", R.drawable.s2));
        games.add(new Games("Let's Go Fishing ", "https://www.gamezop.com/g/B1hCYSbdN?id=YOUR_PARTNER_ID", R.drawable.s3));

        games.add(new Games(" Groovy Ski", "https://www.gamezop.com/g/EJaG_JfW9l?id=YOUR_PARTNER_ID", R.drawable.s7));
        games.add(new Games(" Dribble Kings", "https://www.gamezop.com/g/SkJf58Ouf0?id=YOUR_PARTNER_ID", R.drawable.s5));
        games.add(new Games(" Homerun Hit", "https://www.gamezop.com/g/B1H5NfCXa?id=YOUR_PARTNER_ID", R.drawable.s6));
        games.add(new Games("Quack Hunt ", "https://www.gamezop.com/g/SJXbW8smUUx?id=YOUR_PARTNER_ID", R.drawable.s4));
        games.add(new Games("Super Goalie Auditions ", "https://www.gamezop.com/g/SyO94GA7p?id=YOUR_PARTNER_ID", R.drawable.s8));


        games.add(new Games(" Furious Speed", "https://www.gamezop.com/g/rkwCYBZuV?id=YOUR_PARTNER_ID", R.drawable.s9));
        games.add(new Games(" Skater Dude", "https://www.gamezop.com/g/BJuxCtrWdN?id=YOUR_PARTNER_ID", R.drawable.s10));
        games.add(new Games("Basketball Master ", "https://www.gamezop.com/g/HyCKrWd4?id=YOUR_PARTNER_ID", R.drawable.s11));
        games.add(new Games("Foot Chinko ", "https://www.gamezop.com/g/r1z13aXqAB?id=YOUR_PARTNER_ID", R.drawable.s12));
        games.add(new Games("Lane Battles ", "https://www.gamezop.com/g/4kZgf_1z-9l?id=YOUR_PARTNER_ID", R.drawable.s13));


        games.add(new Games(" Table Tennis Shots", "https://www.gamezop.com/g/HJY4pfJP9JQ?id=YOUR_PARTNER_ID", R.drawable.s14));
        games.add(new Games("Kickin It ", "https://www.gamezop.com/g/r1ozpMkD5Jm?id=YOUR_PARTNER_ID", R.drawable.s15));
        games.add(new Games("Hats Off ", "https://www.gamezop.com/g/HyIM86VXAe?id=YOUR_PARTNER_ID", R.drawable.s16));
        games.add(new Games("Bowling Stars ", "https://www.gamezop.com/g/BkdJhTX50B?id=YOUR_PARTNER_ID", R.drawable.s17));
        games.add(new Games(" City Cricket Battles", "https://www.gamezop.com/g/HJP4afkvqJQ?id=YOUR_PARTNER_ID", R.drawable.s18));


        games.add(new Games(" Minigolf Kingdom", "https://www.gamezop.com/g/S1A0FBWuE?id=YOUR_PARTNER_ID", R.drawable.s19));
        games.add(new Games(" Soccer Jerks", "https://www.gamezop.com/g/BJ8Wb8j7ILx?id=YOUR_PARTNER_ID", R.drawable.s20));
        games.add(new Games("Cricket Gunda ", "https://www.gamezop.com/g/BkzmafyPqJm?id=YOUR_PARTNER_ID", R.drawable.s21));
        games.add(new Games(" Mafia Billiard Tricks", "https://www.gamezop.com/g/SkkV6MJD51Q?id=YOUR_PARTNER_ID", R.drawable.s24));
        games.add(new Games("Clay Pigeon: Tap and Shoot ", "https://www.gamezop.com/g/HJKWbUj788l?id=YOUR_PARTNER_ID", R.drawable.s25));


        games.add(new Games("Bubble Wipeout ", "https://www.gamezop.com/g/H1AN6fkwqJ7?id=YOUR_PARTNER_ID", R.drawable.t9));
        games.add(new Games("Yummy Taco ", "https://www.gamezop.com/g/rJyWCKHbON?id=YOUR_PARTNER_ID", R.drawable.t18));
        games.add(new Games("Hex Burst ", "https://www.gamezop.com/g/H1abja2M_eb?id=YOUR_PARTNER_ID", R.drawable.t39));
        games.add(new Games(" Save Your Pinky", "https://www.gamezop.com/g/H1pbZUoXIUl?id=YOUR_PARTNER_ID", R.drawable.t17));
        games.add(new Games("Ship It Up! ", "https://www.gamezop.com/g/rJybo6nfdgb?id=YOUR_PARTNER_ID", R.drawable.t12));


        games.add(new Games("Kingdom Fight ", "https://www.gamezop.com/g/SyfxJ3a75Cr?id=YOUR_PARTNER_ID", R.drawable.t1));
        games.add(new Games("Tic Tac Toe ", "https://www.gamezop.com/g/H1WmafkP9JQ?id=YOUR_PARTNER_ID", R.drawable.t3));
        games.add(new Games("Snack Time ", "https://www.gamezop.com/g/SkKlAYSbuE?id=YOUR_PARTNER_ID", R.drawable.t2));
        games.add(new Games("Craigen Stones ", "https://www.gamezop.com/g/Bk7RYrZO4?id=YOUR_PARTNER_ID", R.drawable.t4));
        games.add(new Games(" Cute Towers 2", "https://www.gamezop.com/g/ByZ3DF_hd?id=YOUR_PARTNER_ID", R.drawable.t5));


        games.add(new Games(" Monsterjong", "https://www.gamezop.com/g/S1-bxXI39?id=YOUR_PARTNER_ID", R.drawable.t6));
        games.add(new Games("Chess Grandmaster ", "https://www.gamezop.com/g/rkAXTzkD5kX?id=YOUR_PARTNER_ID", R.drawable.t7));
        games.add(new Games("Spider Solitaire ", "https://www.gamezop.com/g/B1MfIa4QCg?id=YOUR_PARTNER_ID", R.drawable.t10));
        games.add(new Games("Omit Orange 2", "https://www.gamezop.com/g/Bypb6MJvqJQ?id=YOUR_PARTNER_ID", R.drawable.t11));
        games.add(new Games("Brick Plunge ", "https://www.gamezop.com/g/BJ9bvzIKdJl?id=YOUR_PARTNER_ID", R.drawable.t13));


        games.add(new Games("Crazy Pizza ", "https://www.gamezop.com/g/SyN0KSWuV?id=YOUR_PARTNER_ID", R.drawable.t14));
        games.add(new Games("Illuminate ", "https://www.gamezop.com/g/rkHuVQ-1K?id=YOUR_PARTNER_ID", R.drawable.t16));
        // Repeats an earlier entry with the same title, link and image, so the grid shows that
        // game twice.
        games.add(new Games(" Save Your Pinky", "https://www.gamezop.com/g/H1pbZUoXIUl?id=YOUR_PARTNER_ID", R.drawable.t17));
        games.add(new Games(" Zigzag Clash", "https://www.gamezop.com/g/BJlg94zA76?id=YOUR_PARTNER_ID", R.drawable.t19));
        games.add(new Games(" Where's the Ace?", "https://www.gamezop.com/g/HyZMUTVQRe?id=YOUR_PARTNER_ID", R.drawable.t20));


        games.add(new Games("Time Warp ", "https://www.gamezop.com/g/Sk728YXJx?id=YOUR_PARTNER_ID", R.drawable.t21));
        games.add(new Games(" Battleships Armada", "https://www.gamezop.com/g/rkt7TzJv9k7?id=YOUR_PARTNER_ID", R.drawable.t22));
        games.add(new Games("Jelly Bears ", "https://www.gamezop.com/g/SJcRYSbu4?id=YOUR_PARTNER_ID", R.drawable.t23));
        games.add(new Games("Hansel & Gretel ", "https://www.gamezop.com/g/HyKCFB-dV?id=YOUR_PARTNER_ID", R.drawable.t24));
        games.add(new Games("Little Bouncing Guys ", "https://www.gamezop.com/g/Sy6RYB-u4?id=YOUR_PARTNER_ID", R.drawable.t25));


        games.add(new Games(" Tiny Tripper", "https://www.gamezop.com/g/rkb--Io78Ux?id=YOUR_PARTNER_ID", R.drawable.t26));
        games.add(new Games("Pirate's Pillage! Aye! Aye! ", "https://www.gamezop.com/g/r1fl9VzRX6?id=YOUR_PARTNER_ID", R.drawable.t27));


        games.add(new Games("Pixel Brothers ", "https://www.gamezop.com/g/41rGO1Gbqe?id=YOUR_PARTNER_ID", R.drawable.t29));
        games.add(new Games(" Let Me Grow", "https://www.gamezop.com/g/SklmW1ad_?id=YOUR_PARTNER_ID", R.drawable.t30));
        games.add(new Games("Junior Chess ", "https://www.gamezop.com/g/Hkh7azyv9km?id=YOUR_PARTNER_ID", R.drawable.t31));


        games.add(new Games("Traffic Command", "https://www.gamezop.com/g/SykGDfUKOkg?id=YOUR_PARTNER_ID", R.drawable.t32));


        games.add(new Games(" Road Safety", "https://www.gamezop.com/g/r1z-eQ8nq?id=YOUR_PARTNER_ID", R.drawable.t34));
        games.add(new Games("Greedy Gnomes ", "https://www.gamezop.com/g/BydCYS-ON?id=YOUR_PARTNER_ID", R.drawable.t35));
        games.add(new Games("Coin Grab ", "https://www.gamezop.com/g/HkSWia3f_g-?id=YOUR_PARTNER_ID", R.drawable.t36));


        games.add(new Games("Pebble Boy ", "https://www.gamezop.com/g/H1TbVUa8aWe?id=YOUR_PARTNER_ID", R.drawable.t37));
        games.add(new Games("Cheat Spidy ", "https://www.gamezop.com/g/BkuNQbJt?id=YOUR_PARTNER_ID", R.drawable.t38));


        games.add(new Games(" Feed The Figures 2", "https://www.gamezop.com/g/BkR-TMJP5kQ?id=YOUR_PARTNER_ID", R.drawable.t40));
        games.add(new Games(" Hex Burst", "https://www.gamezop.com/g/H1abja2M_eb?id=YOUR_PARTNER_ID", R.drawable.t41));


        // Looked up in the freshly inflated layout because getView() only returns the fragment's
        // view after onCreateView has returned it.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_zop);
        // The adapter receives this fragment's onGamegClick as its tap callback, so a tap on any
        // tile ends up launching that entry's link from this class.
        AtmAdapter atmAdapter = new AtmAdapter(games, getActivity(), this::onGamegClick);

        // The column count follows the orientation at the moment the view is built: 3 columns in
        // portrait and 4 in landscape. The two checks are independent and at most one matches; the
        // count changes only when the view is built again.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            // GridLayoutManager fills rows left to right, so in portrait the first entries take
            // one row of three tiles.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Tells RecyclerView that changes to the adapter's items do not change the size of the
            // list itself, so such changes need no full layout of the parent.
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views still bound to their data, so scrolling back
            // over them reuses those views without binding them again.
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(atmAdapter);

        }
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Same setup as the portrait branch except for the span count; the same adapter
            // instance is used, so both branches show the same entries and send taps to the same
            // handler.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(50);
            recyclerView.isDrawingCacheEnabled();
            recyclerView.setAdapter(atmAdapter);

        }


        return rootView;
    }


    /**
     * Runs after any loadAd call succeeds, whether it came from onPause, a delayed retry or
     * onAdDisplayFailed, and shows the ad right away.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Interstitial ad is loaded; show it once it is ready
        Log.i(TAG, "AdLoaded");
        // Clearing the counter restarts the backoff, so the first failure after a success waits 2
        // seconds again instead of continuing from the earlier streak.
        retryCount = 0;
        // showAd is called only when the SDK reports an ad it can display; if isReady is false,
        // nothing is shown and nothing is reloaded here.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    /**
     * Only logs; displays are not counted and the retry state is left unchanged.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(TAG, "AdDisplayed");

    }

    /**
     * Only logs the click; the ad stays under the SDK's control and no state in this fragment
     * changes.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i(TAG, "onAdClicked");
    }

    /**
     * Only logs. No reload starts after the ad is closed, so the next ad waits for the next
     * onPause or a display failure.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i(TAG, "onAdHidden");
    }

    /**
     * Each failure schedules exactly one retry. A retry that fails again returns here and
     * schedules the next one, so the chain goes on until a load succeeds or onDestroyView removes
     * the waiting retry.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays, up to a maximum
        // delay (in this case 64 seconds).
        this.retryCount++;
        // Worked example: the first failure makes retryCount 1, giving 2^1 = 2 s (2000 ms); the
        // second gives 4 s and the sixth 64 s. From the seventh failure on, Math.min holds the
        // exponent at 6, so every further retry waits 64 s until a load succeeds.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The retry runs on the main thread.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is read when the delay ends, not when it is scheduled.
                interstitialAd.loadAd();
            }
        }, delayMillis);
        Log.i(TAG, "AdLoadFailed");
    }

    /**
     * Reloads at once, with no delay and without touching retryCount. If that load succeeds,
     * onAdLoaded tries to show the ad again; if it fails, the normal backoff in onAdLoadFailed
     * takes over.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }

    /**
     * Only forwards to the superclass; onDestroyView runs before this in the fragment lifecycle
     * and has already destroyed the ad and cleared any waiting retry.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial and its pending retry belong to the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Passing null removes every waiting runnable and message on this handler, so no delayed
        // loadAd can run against the ad destroyed on the next line; this call has to come before
        // the destroy.
        retryHandler.removeCallbacksAndMessages(null);
        // After this call the field still points at the destroyed object until the next
        // onCreateView replaces it with a new interstitial.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Starts an ad load every time the fragment pauses, before the superclass call. The result
     * comes back in onAdLoaded, which shows the ad, or in onAdLoadFailed, which begins the delayed
     * retries.
     */
    @Override
    public void onPause() {
        interstitialAd.loadAd();
        super.onPause();
        Log.i(TAG, "onPause");
    }

    /**
     * Only forwards and logs; no ad load starts on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    /**
     * Inside this method, games is the tapped entry and hides the list field of the same name;
     * reaching the list here would need this.games.
     */
    @Override
    public void onGamegClick(Games games) {

        // A new builder is made on each tap, so toolbar settings never carry over from one launch
        // to the next.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // Below API 23 (Android 6.0) the color is not set, so the tab keeps its default toolbar
        // color there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.atm));
        }
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the intent to the Chrome package stops any other browser from handling it; where
        // that package is missing, launchUrl throws ActivityNotFoundException, which is why the
        // call sits inside the try below.
        customTabsIntent.intent.setPackage("com.android.chrome");


        // The link from getUrl() is parsed exactly as it is stored in the list; Uri.parse does not
        // check the text, so the link's content only matters once the tab opens it.
        try {
            customTabsIntent
                    .launchUrl(getContext(), Uri.parse(games.getUrl()));
        } catch (ActivityNotFoundException e) {
            // No activity can open the link; the tap is ignored
        }


    }

    /**
     * Being static, this is set when the class loads, so it is ready for every log call above even
     * though it is declared here; its value is the class's simple name, GameZop.
     */
    public static final String TAG = GameZop.class.getSimpleName();


    /**
     * Called through the revenue listener registered in onCreateView; it only logs, and the ad
     * object is not passed anywhere else.
     */
    public void onAdRevenuePaid(final MaxAd ad) {
        // Revenue callbacks can be used to integrate monetization reporting with 3P SDKs.
        Log.i(TAG, "AdRevenuePaid");

    }

}
