/*
 * Tests MainActivity's remove-ads purchase under Robolectric. Each test sets up the wallet through
 * the package manager and WalletBinderUtil's static SKUS, APPROVED and OWNED collections, then
 * starts MainActivity. It then checks showAds, the remove_ads preference and the latest toast.
 * Because the billing client answers from other threads, the helpers idle the main looper by hand
 * and poll with await.
 */
package com.zenrotor.pakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.billing.BuyClickListener;
import app.billing.PurchaseRestorer;
import app.billing.PurchaseUpdateListener;

import c.b.a.a.b_2;
import c.b.a.a.e;
import c.b.a.a.f;
import c.b.a.a.i;
import c.b.a.a.t;

import com.android.billingclient.api.ProxyBillingActivity;
import com.appcoins.migrator.BillingUtils;
import com.appcoins.sdk.billing.WalletBinderUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * The preference key whose presence and value the tests check after each flow.
     */
    private static final String PREF = "remove_ads";
    /**
     * These are the application's default shared preferences, read here to see what MainActivity
     * stored.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * The wallet collections are static and outlive a test. Without emptying them, an approval or
     * ownership from one test would carry into the next.
     */
    @Before
    public void emptyWallet() {
        WalletBinderUtil.SKUS.clear();
        WalletBinderUtil.APPROVED.clear();
        WalletBinderUtil.OWNED.clear();
    }

    // Installs the wallet app: a service in its package answering its bind action.
    private static void installWallet() throws Exception {
        // Registers a service under the package and bind action that BillingUtils gives, so an
        // intent for that action can resolve to it.
        ComponentName service = new ComponentName(BillingUtils.getBillingServicePackageProxy(), "wallet.BillingService");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(service, new IntentFilter(BillingUtils.getBillingServiceActionProxy()));
        // Lists remove_ads with type inapp. Tests that skip installWallet have neither the service
        // nor this SKU.
        WalletBinderUtil.SKUS.put("remove_ads", "inapp");
    }

    private static MainActivity start() {
        // CALL_PHONE is granted first so that starting MainActivity requests no permission, as
        // MainActivityTest shows for a permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that setup posted to the main looper, so results delivered there are
        // handled before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // The billing client answers from its own threads: runs the main looper until the condition holds.
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 500 rounds of a 10 ms sleep followed by an idle, about five seconds. The
        // final assert fails the test if the condition still does not hold.
        for (int wait = 0; wait < 500 && !condition.getAsBoolean(); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // Clicks Remove Ads and, as the wallet's purchase screen would, answers through ProxyBillingActivity.
    private static void buyThroughWallet(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.removeads).performClick();
        // The start arrives asynchronously, so the helper polls until a started intent is waiting.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent proxy = shadowOf(main).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        // Builds the started ProxyBillingActivity with the same intent so it returns the wallet's
        // answer. Idling then delivers what it posts.
        Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutWalletSetupEndsUnavailableAndRemoveAdsChangesNothing() {
        MainActivity main = start();
        // The test expects the client's field a, read through b_2, to hold 0 once setup has run
        // with no wallet installed.
        assertEquals(0, ((b_2) main.billingClient).a);
        main.findViewById(R.id.removeads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click changes nothing: ads stay on and the preference is never written, not even as
        // false.
        assertTrue(main.showAds);
        assertFalse(prefs.contains(PREF));
    }

    @Test
    public void approvedPurchaseRemovesTheAds() throws Exception {
        installWallet();
        // An APPROVED entry is what makes this purchase succeed. cancelledPurchaseKeepsTheAds runs
        // the same flow without it.
        WalletBinderUtil.APPROVED.add("remove_ads");
        MainActivity main = start();
        // The client must be a b_2 whose a() returns true before the purchase is tried.
        assertTrue(main.billingClient instanceof b_2 && ((b_2) main.billingClient).a());

        buyThroughWallet(main);

        // A success stores true, turns showAds off and shows exactly this toast.
        assertTrue(prefs.getBoolean(PREF, false));
        assertFalse(main.showAds);
        assertEquals("Purchase Successful, All Ads Are Now Removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPurchaseKeepsTheAds() throws Exception {
        installWallet();
        MainActivity main = start();

        // With remove_ads not approved, the flow ends with ads on, no preference set to true, and
        // no toast at all.
        buyThroughWallet(main);

        assertTrue(main.showAds);
        assertFalse(prefs.getBoolean(PREF, false));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void ownedPurchaseIsRestoredAtStart() throws Exception {
        installWallet();
        // The owned remove_ads is picked up while MainActivity starts, so ads are already off
        // before any click.
        WalletBinderUtil.own("remove_ads");
        MainActivity main = start();
        assertFalse(main.showAds);
        assertTrue(prefs.getBoolean(PREF, false));
    }

    @Test
    public void nothingOwnedClearsThePreference() throws Exception {
        installWallet();
        // A stored true is reset when the wallet owns nothing. The default of true in the check
        // below makes the test pass only if false was actually written.
        prefs.edit().putBoolean(PREF, true).commit();
        MainActivity main = start();
        assertTrue(main.showAds);
        assertFalse(prefs.getBoolean(PREF, true));
    }

    @Test
    public void savedPreferenceKeepsAdsOffFromTheStart() {
        // With no wallet installed, the saved true alone turns ads off.
        prefs.edit().putBoolean(PREF, true).commit();
        MainActivity main = start();
        assertFalse(main.showAds);
        main.findViewById(R.id.telenor).performClick();
        // The default of true means a missing enable extra would fail too, so the telenor button
        // must send false explicitly.
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("enable", true));
    }

    @Test
    public void alreadyOwnedPurchaseSavesThePreference() throws Exception {
        installWallet();
        WalletBinderUtil.own("remove_ads");
        MainActivity main = start();
        // The preference is forced back to false after start, so only the answer to this click can
        // set it to true again.
        prefs.edit().putBoolean(PREF, false).commit();
        main.findViewById(R.id.removeads).performClick();
        // Waits for the toast that answers a purchase of something already owned.
        await(() -> "You Have Already Purchased It.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prefs.getBoolean(PREF, false));
        assertFalse(main.showAds);
    }

    @Test
    public void onPurchaseResultSavesOnlyCompletedPurchases() throws Exception {
        MainActivity main = start();
        // A productId other than remove_ads changes nothing, even with purchaseState 4.
        MainActivity.onPurchaseResult(main, new f("{\"productId\":\"other\",\"purchaseState\":4}"));
        assertTrue(main.showAds);
        assertFalse(prefs.contains(PREF));

        // For remove_ads, onPurchaseResult turns ads off in memory but writes no preference
        // itself.
        MainActivity.onPurchaseResult(main, new f("{\"productId\":\"remove_ads\",\"purchaseState\":4}"));
        assertFalse(main.showAds);
        assertFalse(prefs.contains(PREF));
    }

    @Test
    public void buyClickListenerNeedsSkuTypeAndList() {
        MainActivity main = start();
        // noType sets only b, a list holding remove_ads. noList sets only a, the string inapp.
        // BuyClickListener throws IllegalArgumentException on click in both cases.
        i noType = new i(null);
        noType.b = java.util.Collections.singletonList("remove_ads");
        assertThrows(IllegalArgumentException.class, () -> new BuyClickListener(main, noType).onClick(null));
        i noList = new i(null);
        noList.a = "inapp";
        assertThrows(IllegalArgumentException.class, () -> new BuyClickListener(main, noList).onClick(null));
    }

    @Test
    public void failedBillingResultsChangeNothing() {
        MainActivity main = start();
        PurchaseRestorer restorer = new PurchaseRestorer(main);
        PurchaseUpdateListener updates = new PurchaseUpdateListener(main);
        // Each of the six listed values goes to both the restorer and the update listener, the
        // latter with a null list. None of them may change showAds, the preference or the toasts.
        for (e result : new e[]{t.b, t.c_4, t.k, t.l, t.i, t.m}) {
            restorer.a(result);
            updates.a(result, null);
        }
        // A value built from code 1 with its message, and t.j, go to the update listener alone.
        updates.a(t.result(1, "User canceled."), null);
        updates.a(t.j, null);
        assertTrue(main.showAds);
        assertFalse(prefs.contains(PREF));
        assertNull(ShadowToast.getLatestToast());
    }
}
