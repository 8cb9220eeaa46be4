/*
 * Robolectric tests that drive the check-in screens by clicking views and building each next
 * activity from the intent the previous one started. DataEntry's ID number decides between BlockId
 * and VisitorName. VisitorName leads to VisitReason, then SubReasonActivity, then Picture, which
 * captures photos per slot and returns home. The static helpers start, row and text are also used
 * by CheckOutTest.
 */
package com.rentefen.vlss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentefen.vlss.ui.BlockId;
import com.rentefen.vlss.ui.DataEntry;
import com.rentefen.vlss.ui.MainActivity;
import com.rentefen.vlss.ui.Picture;
import com.rentefen.vlss.ui.SubReasonActivity;
import com.rentefen.vlss.ui.VisitReason;
import com.rentefen.vlss.ui.VisitorName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckInFlowTest {
    /**
     * Checks that the intent targets the expected class, then runs the full create-to-resume
     * lifecycle with that intent, so the screen reads its extras as on a real launch.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Idles the main looper so pending layout and binding run first. Without a bound holder at
     * that position the lookup returns null and this throws. The list must carry the id
     * listProductSearch.
     */
    static View row(Activity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.listProductSearch);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The cast also works for EditText fields, which are TextViews.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent of the newest start; the shadow removes it from its queue, so each call
     * sees only its own click.
     */
    private Intent next(DataEntry entry, String idNumber) {
        ((EditText) entry.findViewById(R.id.etIdNumber)).setText(idNumber);
        entry.findViewById(R.id.btnNext).performClick();
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    public void idNumberChoosesTheNextScreen() {
        DataEntry entry = Robolectric.buildActivity(DataEntry.class).setup().get();
        // An ID of 123456789 leads to BlockId, which shows its message as the first child of the
        // content view.
        BlockId blocked = start(BlockId.class, next(entry, "123456789"));
        ViewGroup content = blocked.findViewById(android.R.id.content);
        assertEquals("This ID is blocked", ((TextView) content.getChildAt(0)).getText().toString());

        // The same DataEntry is reused: 1234 prefills the visitor name, while 42 leaves the name
        // field empty.
        VisitorName known = start(VisitorName.class, next(entry, "1234"));
        assertEquals("Harry Potter", text(known.getWindow().getDecorView(), R.id.etVisitorName));
        VisitorName other = start(VisitorName.class, next(entry, "42"));
        assertEquals("", text(other.getWindow().getDecorView(), R.id.etVisitorName));
    }

    @Test
    public void badIdNumberKeepsTheEarlierOne() {
        DataEntry entry = Robolectric.buildActivity(DataEntry.class).setup().get();
        next(entry, "1234");
        // After 1234 is accepted, an empty ID, a non-digit ID and a 15-digit ID still send the
        // earlier name. The bad input is the failure message, so a failing case names itself.
        for (String bad : new String[]{"", "12a", "123456789012345"})
            assertEquals(bad, "Harry Potter", next(entry, bad).getStringExtra("name"));
    }

    @Test
    public void nameThenReasonThenSubReasonOpenPicture() {
        // VisitorName is built without extras and only its next button is pressed.
        VisitorName name = Robolectric.buildActivity(VisitorName.class).setup().get();
        name.findViewById(R.id.btnNext).performClick();
        VisitReason reason = start(VisitReason.class, shadowOf(name).getNextStartedActivity());

        String[] labels = {"Parent", "Staff"};
        // Number of sub-reasons expected for each option. For option 1 (Staff) the sub list has 2
        // rows, so row 1, the last one, is clicked.
        int[] counts = {3, 2};
        for (int option = 0; option < 2; option++) {
            View row = row(reason, option);
            assertEquals(labels[option], text(row, R.id.txtDptCatName));
            row.performClick();
            Intent intent = shadowOf(reason).getNextStartedActivity();
            // The tapped position travels to SubReasonActivity as the "option" extra.
            assertEquals(option, intent.getIntExtra("option", -1));
            SubReasonActivity sub = start(SubReasonActivity.class, intent);
            RecyclerView list = sub.findViewById(R.id.listProductSearch);
            assertEquals(counts[option], list.getAdapter().getItemCount());
            row(sub, counts[option] - 1).performClick();
            // Only the target class of the started intent is checked here.
            start(Picture.class, shadowOf(sub).getNextStartedActivity());
        }
    }

    @Test
    public void photoGoesToItsSlotAndNextGoesHome() {
        Picture picture = Robolectric.buildActivity(Picture.class).setup().get();
        RecyclerView list = picture.findViewById(R.id.listProductSearch);
        // Six photo slots laid out in a two-column grid.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("+ ID Back", text(row(picture, 2), R.id.txtDptCatName));
        assertEquals("+ Other", text(row(picture, 5), R.id.txtDptCatName));

        row(picture, 4).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(picture).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The request code equals the tapped slot, which is how the result finds its way back to
        // slot 4.
        assertEquals(4, camera.requestCode);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The camera reply carries the thumbnail bitmap under "data", as ACTION_IMAGE_CAPTURE does
        // when no output location is given.
        shadowOf(picture).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        for (int slot = 0; slot < 6; slot++) {
            BitmapDrawable shown = (BitmapDrawable) ((ImageView) row(picture, slot).findViewById(R.id.imgTaken)).getDrawable();
            if (slot == 4)
                assertSame(photo, shown.getBitmap());
            else
                assertNull(shown);
        }

        // Finishing check-in shows a toast, clears the back stack down to MainActivity and
        // finishes Picture.
        picture.findViewById(R.id.btnNext).performClick();
        assertEquals("Checked In", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(picture).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(picture.isFinishing());
    }
}
