/*
 * Shows a dashboard layout with four buttons and opens a separate screen for each one when tapped.
 * onCreate inflates the layout, looks up the buttons by id, then gives each its own click listener
 * that starts the matching class; the handlers share no state.
 */
package com.zenrotor.pakistan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenrotor.pakistan.Mobilink.Mobilink;
import com.zenrotor.pakistan.Telenor.Telenor;
import com.zenrotor.pakistan.Bridavex.Bridavex;
import com.zenrotor.pakistan.Zong.Zong;

public class DashBoardActivity extends Activity {

    public Button telenorButton, zongButton, jazzButton, bridavexButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, or the lookups below return null and setting
        // the listeners throws.
        setContentView(R.layout.activity_dash_board);
        telenorButton = findViewById(R.id.telenor);
        zongButton = findViewById(R.id.Zong);
        jazzButton = findViewById(R.id.jazz);
        bridavexButton = findViewById(R.id.bridavex);


        telenorButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The application context only resolves the target class; startActivity is this
                // activity's own method, so the new screen opens over the dashboard.
                startActivity(new Intent(getApplicationContext(), Telenor.class));
            }
        });

        zongButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Zong.class));
            }
        });

        // The jazz button opens the Mobilink class.
        jazzButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Mobilink.class));
            }
        });

        bridavexButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Bridavex.class));
            }
        });

    }
}
