/*
 * Shows the activity_block_id layout with the app logo and has no handlers of its own; DataEntry
 * opens it when the ID number equals 123456789.
 */
package com.rentefen.vlss.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rentefen.vlss.R;
import com.rentefen.vlss.helper.Constant;

public class BlockId extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_id);
        Constant.setAppLogo(getSupportActionBar());
    }
}
