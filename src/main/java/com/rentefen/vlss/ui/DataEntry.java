/*
 * Collects a visitor's ID number, typed or scanned, and picks the next screen from it. Each button
 * tap first copies the text field into a Visitor kept for the activity's life, then acts on the
 * button. Two buttons start ScanActivity with different request codes, and Next opens BlockId,
 * VisitorName with a name filled in, or a blank VisitorName. Scan results come back through
 * onActivityResult, which trims the barcode according to the request code and puts it in the text
 * field, so the ID reaches the Visitor only on the next tap.
 */
package com.rentefen.vlss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.rentefen.vlss.R;
import com.rentefen.vlss.entities.Visitor;
import com.rentefen.vlss.helper.Constant;

public class DataEntry extends AppCompatActivity implements View.OnClickListener {
    private Button btnScanType1, btnScanType2, btnScanType3, btnNext;
    private EditText etIdNumber;
    /**
     * The request code tells onActivityResult which trimming rule to apply to the returned
     * barcode.
     */
    private final int SCAN_CODE_REQUEST_TYPE = 1, SCAN_CODE_REQUEST_2_D = 2;
    private Visitor visitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_entry);
        btnScanType1 = findViewById(R.id.btnScanType1);
        btnScanType2 = findViewById(R.id.btnScanType2);
        btnScanType3 = findViewById(R.id.btnScanType3);
        btnNext = findViewById(R.id.btnNext);
        etIdNumber = findViewById(R.id.etIdNumber);
        visitor = new Visitor();
        setListeners();
        Constant.setAppLogo(getSupportActionBar());
    }

    private void setListeners() {
        btnScanType1.setOnClickListener(this);
        btnScanType2.setOnClickListener(this);
        btnScanType3.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs on every button. Only 1 to 14 characters are parsed, as many as the first scan
        // keeps, so the value always fits a long. Text that is not a number is ignored and the
        // earlier ID number stays.
        String idNumber = etIdNumber.getText().toString();
        if (!(idNumber.isEmpty()) && (idNumber.length() < 15))
            try {
                visitor.setIdNumber(Long.valueOf(idNumber));
            } catch (Exception ex) {
            }
        switch (v.getId()) {
            case R.id.btnScanType1:
                startActivityForResult(new Intent(getBaseContext(), ScanActivity.class), SCAN_CODE_REQUEST_TYPE);
                break;
            case R.id.btnScanType2:
                startActivityForResult(new Intent(getBaseContext(), ScanActivity.class), SCAN_CODE_REQUEST_2_D);
                break;
            case R.id.btnScanType3:
                Toast.makeText(getBaseContext(), "Will be in Pro Version", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnNext:
                // Compares the last parsed number; if the field was empty, too long or not numeric
                // on this tap, whatever the Visitor held before is used.
                if (visitor.getIdNumber() == 123456789)
                    startActivity(new Intent(getBaseContext(), BlockId.class));
                else if (visitor.getIdNumber() == 1234)
                    startActivity(new Intent(getBaseContext(), VisitorName.class).putExtra("name", "Harry Potter"));
                else
                    startActivity(new Intent(getBaseContext(), VisitorName.class));
                break;
        }
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String barcode;
        switch (requestCode) {
            case SCAN_CODE_REQUEST_TYPE:
                if (data != null) {
                    // Keeps at most the first 14 characters: a 20-character barcode becomes its
                    // characters 0 to 13, while a 9-character one is used whole.
                    barcode = data.getExtras().getString("BARCODE");
                    // A missing extra becomes an empty string, which clears the field.
                    if (barcode == null)
                        barcode = "";
                    if (barcode.length() > 14)
                        etIdNumber.setText(barcode.substring(0, 14));
                    else
                        etIdNumber.setText(barcode);
                }
                break;
            case SCAN_CODE_REQUEST_2_D:
                if (data != null) {
                    barcode = data.getExtras().getString("BARCODE");
                    if (barcode == null)
                        barcode = "";
                    // Drops the first 12 characters: a 20-character barcode leaves its last 8, and
                    // exactly 12 characters leave an empty field, while shorter barcodes are used
                    // whole.
                    if (barcode.length() >= 12)
                        etIdNumber.setText(barcode.substring(12));
                    else
                        etIdNumber.setText(barcode);
                }
                break;
        }
    }
}
