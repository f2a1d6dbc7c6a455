package app.billing;

import android.content.DialogInterface;

import com.zenrotor.pakistan.MainActivity;

// Dialog OnClickListener to be used for the Dialogs that exit the
// application.
public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public ExitDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        mainActivity.finish();
        MainActivity.dispatchBackPress(mainActivity);
    }
}
