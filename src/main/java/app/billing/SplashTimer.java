/*
 * Counts down on the splash screen. When the time has elapsed it starts MainActivity and finishes
 * SplashActivity, so pressing back does not return to the splash. Ticks do nothing.
 */
package app.billing;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zenrotor.pakistan.MainActivity;
import com.zenrotor.pakistan.SplashActivity;

public class SplashTimer extends CountDownTimer {
    public final SplashActivity splashActivity;

    public SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = activity;
    }

    @Override
    public void onFinish() {
        Intent mainIntent = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(mainIntent);
        splashActivity.finish();
    }

    @Override
    public void onTick(long l) {

    }
}
