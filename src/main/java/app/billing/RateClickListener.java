/*
 * Opens this app's store listing when a dialog button is clicked, then dismisses the dialog and
 * finishes the activity; the market scheme is tried first, with the web store page as the
 * fallback.
 */
package app.billing;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zenrotor.pakistan.MainActivity;

public class RateClickListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public RateClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent goToMarket;
        try {
            goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + mainActivity.getPackageName()));
            mainActivity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market scheme, so a browser can open the
            // same listing by package name.
            goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
            mainActivity.startActivity(goToMarket);
        }
        dialog.dismiss();
        // Runs after either launch, so the activity closes whichever listing opened.
        mainActivity.finish();
    }
}
