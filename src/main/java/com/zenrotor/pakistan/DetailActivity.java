/*
 * onCreate copies each extra into its TextView once and keeps the code for later. The Activate
 * listener calls activate, which checks the code with isDialString and then either shows a toast
 * or starts a tel: intent. The price view wraps the charges extra, so "4.78" shows as "Rs.
 * 4.78/-".
 */
package com.zenrotor.pakistan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * A package's detail screen: the six string extras the grids send, and Activate, which dials the
 * package's code. Many codes are text to read ("N/A", "SMS Sub to 605"): those are shown, not
 * dialled.
 */
public class DetailActivity extends AppCompatActivity {
    public String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        // The code is kept in a field because activate reads it on each later click. A missing
        // extra leaves it null, which isDialString rejects.
        code = intent.getStringExtra("code");
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.detail)).setText(intent.getStringExtra("detail"));
        ((TextView) findViewById(R.id.volume)).setText(intent.getStringExtra("volume"));
        ((TextView) findViewById(R.id.price)).setText(
                new StringBuilder("Rs. ").append(intent.getStringExtra("charges")).append("/-").toString());
        ((TextView) findViewById(R.id.validity)).setText(intent.getStringExtra("validity"));
        ((TextView) findViewById(R.id.code)).setText(code);

        findViewById(R.id.activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activate();
            }
        });
    }

    // A dial string holds only digits, '*' and '#', such as "*345*116#" or "300".
    public static boolean isDialString(String code) {
        // matches must cover the whole string, so "*345 *116#" fails on its space, and the +
        // rejects a code with no characters. The null check comes first because matches cannot be
        // called on null.
        return code != null && code.matches("[0-9*#]+");
    }

    public void activate() {
        // A text code is only shown in a long toast, and no intent is started.
        if (!isDialString(code)) {
            Toast.makeText(this, "Subscribe as the code reads: " + code, Toast.LENGTH_LONG).show();
            return;
        }
        // Uri.encode turns '#' into %23, so "*345*116#" becomes tel:*345*116%23. Left unencoded,
        // '#' would begin the URI's fragment and drop out of the number.
        Uri number = Uri.parse("tel:" + Uri.encode(code));
        // With CALL_PHONE held, ACTION_CALL dials at once. Otherwise ACTION_DIAL, which needs no
        // permission, only fills in the dialler.
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        startActivity(new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, number));
    }
}
