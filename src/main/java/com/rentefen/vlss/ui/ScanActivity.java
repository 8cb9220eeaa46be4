/*
 * Full-screen barcode scanner that hands the first decoded code back to its caller. The camera
 * runs only between onResume and onPause. The decoded text returns as a RESULT_OK intent under
 * "BARCODE", after which the activity finishes.
 */
package com.rentefen.vlss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.Result;
import com.rentefen.vlss.helper.Constant;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Shows the camera through the barcode scanner and hands the first code read back to DataEntry
 * under "BARCODE".
 */
public class ScanActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
        Constant.setAppLogo(getSupportActionBar());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set again on each resume, before the camera starts, so a decode always
        // reaches this activity.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // The result must be set before finish so the caller's onActivityResult receives it.
        setResult(RESULT_OK, new Intent().putExtra("BARCODE", result.getText()));
        finish();
    }
}
