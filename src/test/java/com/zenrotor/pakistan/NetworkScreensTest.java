/*
 * Walks every tab of the four network screens and checks what the grids show and what a tap sends.
 * grid selects a tab and finds its fragment by the tag the pager adapter gives it. walkTabs and
 * detailOf build on grid, and openScreens clicks the network buttons of MainActivity or
 * DashBoardActivity. DetailActivityTest also uses text and grid.
 */
package com.zenrotor.pakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenrotor.pakistan.Bridavex.Bridavex;
import com.zenrotor.pakistan.Mobilink.Mobilink;
import com.zenrotor.pakistan.Telenor.Telenor;
import com.zenrotor.pakistan.Zong.Zong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so cells wrap as on a device
public class NetworkScreensTest {
    /**
     * Button ids are looked up by name at run time. BUTTONS[i] pairs with SCREENS[i], so "jazz"
     * must open Mobilink and "bridavex" must open Bridavex.
     */
    private static final String[] BUTTONS = {"telenor", "Zong", "jazz", "bridavex"};
    private static final Class<?>[] SCREENS = {Telenor.class, Zong.class, Mobilink.class, Bridavex.class};

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // Selects the tab and returns the grid of packages it shows.
    static GridView grid(NetworkActivity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Idling lets the pager create and lay out the selected tab's fragment before its view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment android:switcher:<pager id>:<position>, so the
        // tag finds this tab's fragment. The grid is looked up as gridViewCall on every tab.
        return screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView().findViewById(R.id.gridViewCall);
    }

    // Each tab is {title, packages, first package's title, its charges, the detail screen a tap opens}.
    private static void walkTabs(Class<? extends NetworkActivity> screen, String[]... tabs) {
        NetworkActivity activity = Robolectric.buildActivity(screen).setup().get();
        TabLayout tabLayout = activity.findViewById(R.id.tabs);
        // The TabLayout must show exactly as many tabs as rows were given.
        assertEquals(tabs.length, tabLayout.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            String[] tab = tabs[i];
            assertEquals(tab[0], tabLayout.getTabAt(i).getText());
            GridView grid = grid(activity, i);
            // tab[1] is compared with the adapter's count, which can exceed the number of cells
            // laid out on screen.
            assertEquals(Integer.parseInt(tab[1]), grid.getCount());
            for (int c = 2; c < grid.getChildCount(); c++) { // no cell reaches into the next row
                // The check treats the grid as two columns. For c = 5, cell 3 (c - 2) is in the
                // row above and must end at or before the top of cell 4 (c - c % 2), the first
                // cell of c's row. Only laid-out children are checked.
                assertTrue(grid.getChildAt(c - 2).getBottom() <= grid.getChildAt(c - c % 2).getTop());
            }
            View cell = grid.getChildAt(0);
            assertEquals(tab[2], text(cell, R.id.pkg_title));
            // A cell shows its charges as "Rs. " + charges + "/-", so "0.60" appears as "Rs.
            // 0.60/-".
            assertEquals("Rs. " + tab[3] + "/-", text(cell, R.id.price));
            grid.performItemClick(cell, 0, grid.getItemIdAtPosition(0));
            Intent detail = shadowOf(activity).getNextStartedActivity();
            // The detail class is named relative to the app package, so each network must open its
            // own detail activity, and the title must travel with the tap.
            assertEquals("com.zenrotor.pakistan." + tab[4], detail.getComponent().getClassName());
            assertEquals(tab[2], detail.getStringExtra("title"));
        }
    }

    @Test
    public void telenorTabs() {
        // Charges are compared exactly as the cell holds them, whether a plain number, "38,47" or
        // a phrase with a load amount.
        walkTabs(Telenor.class,
                new String[]{"Call", "36", "TELENOR SUPERLOAD OFFER", "0.60", "Telenor.Call.CallDetailActivity"},
                new String[]{"SMS", "16", "Daily Messaging Bundle", "2.5", "Telenor.SMS.SmsDetailActivity"},
                new String[]{"Internet", "38", "Monthly Facebook & WhatsApp Offer", "38,47", "Telenor.GInternet.GDetailActivity"},
                new String[]{"Offers", "18", "Monthly Facebook & WhatsApp Offer", "Rs. 44.45 (Load Rs. 50)", "Telenor.Offers.OfferDetailActivity"});
    }

    @Test
    public void mobilinkTabs() {
        // Mobilink is the screen the jazz button opens. Its Call and Offers tabs both start with a
        // package charged 0.
        walkTabs(Mobilink.class,
                new String[]{"Call", "23", "Lambi Baat offer", "0", "Mobilink.Call.CallDetailActivity"},
                new String[]{"SMS", "5", "Jazz Daily SMS + WhatsApp Package", "7.2 (Incl. tax)", "Mobilink.SMS.SmsDetailActivity"},
                new String[]{"Internet", "29", "Internet Hourly Extreme", "20.32 (Incl. tax)", "Mobilink.GInternet.GDetailActivity"},
                new String[]{"Offers", "8", "4G SIM offer", "0", "Mobilink.Offers.OfferDetailActivity"});
    }

    @Test
    public void zongTabs() {
        // Zong has no SMS tab, so there are only three rows, and its Offers charges hold an
        // instruction rather than a price.
        walkTabs(Zong.class,
                new String[]{"Call", "37", "Student Bundle", "5+Tax", "Zong.Call.CallDetailActivity"},
                new String[]{"Internet", "32", "Whatsapp Offer", "50+tax", "Zong.GInternet.GDetailActivity"},
                new String[]{"Offers", "22", "Zong SIM Lagao Offer", "Recharge and dial *2244#", "Zong.Offers.OfferDetailActivity"});
    }

    @Test
    public void bridavexTabs() {
        // The trailing space in "50 " is part of the expected charge text.
        walkTabs(Bridavex.class,
                new String[]{"Call", "22", "Sim Lagao Offer", "0", "Bridavex.Call.CallDetailActivity"},
                new String[]{"SMS", "9", "Bridavex Daily", "4.77 + tax", "Bridavex.SMS.SmsDetailActivity"},
                new String[]{"Internet", "21", "Special Daily", "6", "Bridavex.GInternet.GDetailActivity"},
                new String[]{"Offers", "15", "Super Recharge Offer", "50 ", "Bridavex.Offers.OfferDetailActivity"});
    }

    // Taps each package of a tab until the one titled so, and returns the detail intent it sends.
    private static Intent detailOf(Class<? extends NetworkActivity> screen, int tab, String title) {
        NetworkActivity activity = Robolectric.buildActivity(screen).setup().get();
        GridView grid = grid(activity, tab);
        for (int position = 0; position < grid.getCount(); position++) {
            // Passing a null view still calls the item listener with the position, so cells that
            // are not laid out can be tapped too. Each tap's intent is taken before the next tap.
            grid.performItemClick(null, position, grid.getItemIdAtPosition(position));
            Intent detail = shadowOf(activity).getNextStartedActivity();
            if (title.equals(detail.getStringExtra("title"))) {
                return detail;
            }
        }
        // Fails with the title as its message when no package in the tab carries it.
        throw new AssertionError(title);
    }

    @Test
    public void packagesCarryTheirOwnValidityAndCode() {
        // These values differ from other packages in the same tab, so a validity or code shared by
        // the whole tab would fail here.
        assertEquals("Monthly", detailOf(Telenor.class, 0, "Any Network Voice Bundle 550").getStringExtra("validity"));
        assertEquals("*2*2*5#", detailOf(Telenor.class, 1, "15 Day Messaging Bundle").getStringExtra("code"));
        assertEquals("30 Days", detailOf(Zong.class, 2, "MONTHLY FACEBOOK OFFER").getStringExtra("validity"));
    }

    // Clicks the four network buttons of this screen and starts the screens they open.
    private static NetworkActivity[] openScreens(Activity from) throws Exception {
        NetworkActivity[] opened = new NetworkActivity[BUTTONS.length];
        for (int i = 0; i < BUTTONS.length; i++) {
            // getIdentifier turns each name in BUTTONS into its view id for this screen's package,
            // and returns 0 when no such id exists.
            from.findViewById(from.getResources().getIdentifier(BUTTONS[i], "id", from.getPackageName())).performClick();
            Intent screen = shadowOf(from).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), screen.getComponent().getClassName());
            // AppStart.launch starts the intent as sent, so the opened screen sees the extras the
            // button set.
            opened[i] = (NetworkActivity) AppStart.launch(screen);
        }
        return opened;
    }

    @Test
    public void mainActivityButtonsOpenScreensCarryingShowAds() throws Exception {
        for (NetworkActivity opened : openScreens(Robolectric.buildActivity(MainActivity.class).setup().get())) {
            // With showAds on by default, MainActivity's buttons send enable true, so each screen
            // creates its interstitial.
            assertEquals(true, opened.getIntent().getBooleanExtra("enable", false));
            assertNotNull(opened.interstitialAd);
        }
    }

    @Test
    public void dashBoardButtonsOpenScreensWithoutAds() throws Exception {
        for (NetworkActivity opened : openScreens(Robolectric.buildActivity(DashBoardActivity.class).setup().get())) {
            // Screens opened from DashBoardActivity get no true enable extra, so none of them
            // creates an ad.
            assertNull(opened.interstitialAd);
        }
    }
}
