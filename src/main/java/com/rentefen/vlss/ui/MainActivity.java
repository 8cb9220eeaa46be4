/*
 * Launcher screen with two buttons that start the two visitor flows. Check-in opens DataEntry and
 * check-out opens CheckInList, both handled by the single onClick, which then applies the same
 * enter and exit animation.
 */
package com.rentefen.vlss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.rentefen.vlss.R;
import com.rentefen.vlss.helper.Constant;

/**
 * The launcher screen and the home of both flows: Picture and CheckInList come back here.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private Button btnCheckIn, btnCheckOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnCheckIn = findViewById(R.id.btnCheckIn);
        btnCheckOut = findViewById(R.id.btnCheckOut);
        // The buttons must be found before this call, because setListeners uses the fields
        // directly and would throw on null ones.
        setListeners();
        Constant.setAppLogo(getSupportActionBar());
    }

    private void setListeners() {
        btnCheckIn.setOnClickListener(this);
        btnCheckOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so the view id picks the screen to start.
        switch (v.getId()) {
            case R.id.btnCheckIn:
                startActivity(new Intent(getBaseContext(), DataEntry.class));
                break;
            case R.id.btnCheckOut:
                startActivity(new Intent(getBaseContext(), CheckInList.class));
                break;
        }
        // Runs after whichever startActivity was chosen, replacing the default transition of the
        // activity just started; it also runs for a view id that matches neither case.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
