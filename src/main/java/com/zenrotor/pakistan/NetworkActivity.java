/*
 * Subclasses pass tab titles and fragment classes to the constructor. onCreate builds a pager
 * adapter over those arrays and binds a TabLayout to it, so one tab appears per class.
 * animateScale and showInterstitial are public helpers. The interstitial is created only in
 * onCreate and released in onDestroy.
 */
package com.zenrotor.pakistan;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

/**
 * One network's screen: its fragments as tabs. The interstitial is loaded only when the
 * "enable" extra is true, which MainActivity sets to its showAds.
 */
public class NetworkActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    /**
     * titles[i] labels tabs[i]. titles needs at least as many entries as tabs, because
     * getPageTitle indexes it with every position below tabs.length.
     */
    public final String[] titles;
    public final Class<?>[] tabs;

    /**
     * Subclasses call this from their own no-argument constructor, which the platform needs in
     * order to create the activity.
     */
    public NetworkActivity(String[] titles, Class<?>... tabs) {
        this.titles = titles;
        this.tabs = tabs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The fragment is built from its class name through the fragment factory, the same
                // way the manager re-creates fragments. Each tab class therefore needs a public
                // no-argument constructor.
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), tabs[position].getName());
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);

        // The extra defaults to false, so a screen started without it never creates an ad, and
        // interstitialAd stays null.
        if (getIntent().getBooleanExtra("enable", false)) {
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.placement_id_interstitial));
            interstitialAd.loadAd();
        }
    }

    // The grid's cells come in growing from their centres.
    public void animateScale(GridView gridView) {
        // Scales from 0 to 1 on both axes about the point at half the width and half the height of
        // each cell.
        ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        gridView.setLayoutAnimation(new LayoutAnimationController(scale));
        // The animation runs on the grid's next layout pass rather than at once.
        gridView.scheduleLayoutAnimation();
    }

    public void showInterstitial() {
        // Nothing is shown on a screen that created no ad, or while the ad is still loading.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy. It is null when the screen never created one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
