/*
 * Tests MainActivity's own controls: the back dialog, the Rate Us button, the navigation drawer's
 * items and the CALL_PHONE request. Each test builds a fresh MainActivity. Started intents are
 * read back through Robolectric's shadow instead of being opened, and dialogs are taken as the
 * latest one shown.
 */
package com.zenrotor.pakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // Unlike BillingTest's start, this grants nothing, so MainActivity requests CALL_PHONE
        // during setup.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static AlertDialog backDialog(MainActivity main) {
        // Back does not leave at once: it shows an alert whose title, read through appcompat's
        // alertTitle view, must be Thank You.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Thank You", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return (AlertDialog) dialog;
    }

    @Test
    public void backDialogQuitFinishes() {
        MainActivity main = start();
        // The negative button quits. Idling lets the click's posted work run before isFinishing is
        // checked.
        backDialog(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backDialogRateOpensStorePageAndFinishes() {
        MainActivity main = start();
        // The positive button opens the store page and also finishes the activity.
        backDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The market link is built from the application's package name.
        assertEquals("market://details?id=com.zenrotor.pakistan", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateUsButtonOpensStorePage() {
        MainActivity main = start();
        main.findViewById(R.id.rateus).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.zenrotor.pakistan", rate.getDataString());

        // With no app store to take the market link, the web page opens instead.
        shadowOf(main.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=com.zenrotor.pakistan";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // The browser activity is registered for ACTION_VIEW on the web address only, so that link
        // resolves while the market link still does not.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        main.findViewById(R.id.rateus).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static Intent selectInDrawer(MainActivity main, int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation leaves the drawer open at once, before the menu item is run.
        drawer.openDrawer(Gravity.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Robolectric draws no frames: run the drawer's slide as frames would.
        for (int frame = 0; frame < 20; frame++) {
            // Twenty frames of 50 ms give one second of simulated time. Each frame, computeScroll
            // moves the drawer another step toward closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        // Each item's action must close the drawer. This is checked only after the slide has been
        // run.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Returns the intent the item started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        MainActivity main = start();
        assertEquals("market://details?id=com.zenrotor.pakistan", selectInDrawer(main, R.id.nav_rate).getDataString());

        // Share goes through a chooser that wraps an ACTION_SEND of plain text. The text carries
        // the https store link, not the market link.
        Intent chooser = selectInDrawer(main, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.zenrotor.pakistan", share.getStringExtra(Intent.EXTRA_TEXT));

        // More apps searches the store by publisher, and the browser item opens another app's
        // store page.
        assertEquals("market://search?q=pub:Sample+Publisher", selectInDrawer(main, R.id.nav_more_apps).getDataString());
        assertEquals("market://details?id=com.example.browser", selectInDrawer(main, R.id.pak_browser).getDataString());
    }

    @Test
    public void callPermissionIsAskedForAndItsResultShown() {
        MainActivity main = start();
        // The request made during start names CALL_PHONE as its first permission.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        String[] permissions = {Manifest.permission.CALL_PHONE};
        // Empty permission and result arrays produce no toast.
        main.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertNull(ShadowToast.getLatestToast());
        main.onRequestPermissionsResult(0, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // The permission is granted before the granted result is passed, so the app's permission
        // state agrees with the result it receives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(0, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedCallPermissionIsNotAskedFor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission already held, start requests none, so the last requested permission
        // is null.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }
}
