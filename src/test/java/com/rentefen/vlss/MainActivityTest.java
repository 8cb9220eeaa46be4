/*
 * Robolectric test that starts the app as a launcher would. It resolves the package's launch
 * intent and checks that it names MainActivity. It then builds MainActivity with that intent and
 * checks that each of its two buttons starts the matching screen.
 */
package com.rentefen.vlss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.rentefen.vlss.ui.CheckInList;
import com.rentefen.vlss.ui.DataEntry;
import com.rentefen.vlss.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensBothFlows() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, not from a class named in the test.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // onCreate passes the action bar to Constant.setAppLogo, so the theme must supply one.
        assertNotNull(main.getSupportActionBar());
        main.findViewById(R.id.btnCheckIn).performClick();
        // Each click is checked right away, because reading the next started activity removes it
        // from the queue.
        assertEquals(DataEntry.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnCheckOut).performClick();
        assertEquals(CheckInList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
