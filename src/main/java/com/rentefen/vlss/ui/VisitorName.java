/*
 * Asks for the visitor's name and then opens VisitReason. A "name" extra, when present, fills the
 * field in advance, and DataEntry sends one only for ID number 1234. The typed name is not read or
 * passed on, since Next only moves to the next screen.
 */
package com.rentefen.vlss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.rentefen.vlss.R;
import com.rentefen.vlss.helper.Constant;

public class VisitorName extends AppCompatActivity implements View.OnClickListener {
    private Button btnNext;
    private EditText etVisitorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_name);
        btnNext = findViewById(R.id.btnNext);
        etVisitorName = findViewById(R.id.etVisitorName);
        setListeners();
        Constant.setAppLogo(getSupportActionBar());
        String name = getIntent().getStringExtra("name");
        // An absent extra gives null and leaves the field empty for typing.
        if(name != null)
            etVisitorName.setText(name);
        Constant.showToasts(getBaseContext(), "Name will be auto filled if record exists for testing write 1234 in previous screen");
    }

    private void setListeners() {
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getBaseContext(), VisitReason.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
