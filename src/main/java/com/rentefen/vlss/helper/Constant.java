/*
 * Static helpers that the activities share: one sets the launcher icon as the action bar logo, and
 * the other shows a long toast at the top of the screen.
 */
package com.rentefen.vlss.helper;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.widget.Toast;

import com.rentefen.vlss.R;

public class Constant
{
    public static void setAppLogo(ActionBar actionBar)
    {
        // The action bar passed in must be non-null, so the calling activity's theme has to
        // provide one.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setLogo(R.mipmap.ic_launcher);
        actionBar.setDisplayUseLogoEnabled(true);
    }

    public static void showToasts(Context context, String msg)
    {
        Toast mytoast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        mytoast.setGravity(Gravity.TOP, 0, 0);
        mytoast.show();
    }
}
