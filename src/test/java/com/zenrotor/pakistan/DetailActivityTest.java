/*
 * Checks the detail screen in two ways. One is a real tap in Telenor's SMS grid. The other starts
 * Bridavex's SmsDetailActivity directly with hand-made extras through open. The activate helper
 * opens a screen, clicks Activate and returns the intent it started, or null when it started none.
 */
package com.zenrotor.pakistan;

import static com.zenrotor.pakistan.NetworkScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.zenrotor.pakistan.Bridavex.SMS.SmsDetailActivity;
import com.zenrotor.pakistan.Telenor.Telenor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * All six extras are set and only the code varies, since activate reads nothing else.
     */
    private static DetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsDetailActivity.class)
                .putExtra("title", "Bridavex Daily").putExtra("detail", "").putExtra("volume", "1600 SMS")
                .putExtra("charges", "4.77 + tax").putExtra("validity", "24 Hours").putExtra("code", code);
        return Robolectric.buildActivity(SmsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void tappingPackageShowsItsSixFields() throws Exception {
        Telenor telenor = Robolectric.buildActivity(Telenor.class).setup().get();
        GridView grid = NetworkScreensTest.grid(telenor, 1);
        // Taps the second cell, position 1, whose values the asserts below expect.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        // AppStart.launch starts exactly the intent the tap sent, so the screen shows the extras
        // as the grid packed them.
        View detail = AppStart.launch(shadowOf(telenor).getNextStartedActivity()).findViewById(android.R.id.content);

        assertEquals("Daily SMS Bundle", text(detail, R.id.title));
        assertEquals("Enjoy the djuice Daily SMS Bundle suited to your daily messaging needs.", text(detail, R.id.detail));
        assertEquals("SMS 240", text(detail, R.id.volume));
        // The grid sent "4.78" as the charges, which the screen wraps into "Rs. 4.78/-".
        assertEquals("Rs. 4.78/-", text(detail, R.id.price));
        assertEquals("1 Day", text(detail, R.id.validity));
        assertEquals("*345*116#", text(detail, R.id.code));
    }

    private static Intent activate(String code) {
        DetailActivity detail = open(code);
        detail.findViewById(R.id.activate).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void activateDialsTheCodeOrOpensTheDialerWithoutPermission() {
        // CALL_PHONE has not been granted yet, so the code only goes to the dialler.
        Intent dial = activate("300");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:300", dial.getDataString());

        // After the grant, the same path uses ACTION_CALL, and the '#' arrives encoded as %23.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = activate("*345*116#");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*345*116%23", call.getDataString());
    }

    @Test
    public void activateOnTextCodeStartsNothingAndSaysHowToSubscribe() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // A text code starts nothing, so the next started intent is null, and the toast repeats
        // the code.
        assertNull(activate("SMS Sub to 605"));
        assertEquals("Subscribe as the code reads: SMS Sub to 605", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialStringsAreDigitsStarsAndHashesOnly() {
        // Codes made only of digits, '*' and '#' pass, including "300", which has neither symbol.
        for (String code : new String[]{"*345*116#", "300", "118*1#", "*6464*5#"}) {
            assertTrue(code, DetailActivity.isDialString(code));
        }
        // Any other character fails the whole code, even a space inside an otherwise valid one.
        // Empty and null codes fail as well.
        for (String code : new String[]{"N/A", "Dial:5544", "just SMS 'gno' to 6464",
                "Get Bill/Incentive details, Dial *1111#", "*345 *116#", "", null}) {
            assertFalse(code, DetailActivity.isDialString(code));
        }
    }
}
