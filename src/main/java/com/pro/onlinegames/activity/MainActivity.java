/*
 * The pager fills lazily. The adapter takes the page count and the titles from the page_titles
 * array alone, and it asks page(position) for a fragment only when a position is first needed. The
 * array and the switch in page() must therefore stay in step, and a position past the listed cases
 * falls to the default. onOptionsItemSelected handles only action_about itself.
 */
package com.pro.onlinegames.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pro.onlinegames.R;

/**
 * Launcher: one pager page per game category, titled from page_titles, each page made by its
 * fragment's own getInstance(). The overflow menu opens AboutsActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] titles = getResources().getStringArray(R.array.page_titles);
        ViewPager pager = findViewById(R.id.pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state, while its neighbours stop at started; the tests find the shown page by isResumed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this once per position and later reuses the fragment
                // that the fragment manager keeps, so a new instance from page() never replaces a
                // page already made.
                return page(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /** The fragment of each page, in the order of page_titles. */
    static Fragment page(int position) {
        // MainActivityTest.show calls this for every position only to test the class of the
        // result, taking the first position whose fragment matches.
        switch (position) {
            case 0: return AllActivity.getInstance();
            case 1: return PopularActivity.getInstance();
            case 2: return ActionFragment.getInstance();
            case 3: return MultiplyerActivity.getInstance();
            case 4: return GirlsActivity.getInstance();
            case 5: return SportActivity.getInstance();
            case 6: return RasingActivity.getInstance();
            case 7: return PuzzleActivity.getInstance();
            case 8: return ThreeDActivity.getInstance();
            case 9: return ZombieActivity.getInstance();
            case 10: return SimulatorActivity.getInstance();
            case 11: return AvengerActivity.getInstance();
            case 12: return AnimalActivity.getInstance();
            case 13: return AirfighterActivity.getInstance();
            case 14: return GameZop.getInstance();
            case 15: return Popular.getInstance();
            case 16: return ActionFragment2.getInstance();
            case 17: return Multiplayer.getInstance();
            case 18: return Girls.getInstance();
            case 19: return Sports.getInstance();
            case 20: return Thred.getInstance();
            case 21: return Zombie.getInstance();
            case 22: return Simulator.getInstance();
            case 23: return Avenger.getInstance();
            case 24: return Animal.getInstance();
            // Position 25, the last of the 26 titles, lands here, as does any other position not
            // listed above.
            default: return Air.getInstance();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
