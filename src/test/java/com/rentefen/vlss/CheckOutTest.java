/*
 * Robolectric tests for checking a visitor out. The first test runs CheckInList and taps a row.
 * The second puts a CheckOutAdapter in a bare activity's RecyclerView and checks binding and
 * removal. Rows are read through CheckInFlowTest's row and text helpers, so every list here uses
 * the listProductSearch id.
 */
package com.rentefen.vlss;

import static com.rentefen.vlss.CheckInFlowTest.row;
import static com.rentefen.vlss.CheckInFlowTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.rentefen.vlss.entities.Visitor;
import com.rentefen.vlss.ui.CheckInList;
import com.rentefen.vlss.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckOutTest {
    @Test
    public void tappedVisitorIsCheckedOutAndHomeOpens() {
        CheckInList list = Robolectric.buildActivity(CheckInList.class).setup().get();
        String[] names = {"Dummy", "Chummy", "Ghost Visitor"};
        // The three rows appear in this order.
        for (int i = 0; i < 3; i++)
            assertEquals(names[i], text(row(list, i), R.id.txtDptCatName));

        // Tapping a row shows a toast, starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
        // finishes the list screen.
        row(list, 1).performClick();
        assertEquals("Successful Check Out", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(list.isFinishing());
    }

    private static Visitor visitor(String name, long idNumber) {
        Visitor visitor = new Visitor();
        visitor.setName(name);
        visitor.setIdNumber(idNumber);
        return visitor;
    }

    @Test
    public void checkOutAdapterShowsItsVisitorsAndRemovesOne() {
        // A plain Activity hosts the list, so the adapter is tested apart from CheckInList. The id
        // lets row() find the list.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setId(R.id.listProductSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Arrays.asList alone has a fixed size; the ArrayList copy can shrink.
        List<Visitor> visitors = new ArrayList<>(Arrays.asList(visitor("Ann", 1111), visitor("Bob", 2222)));
        CheckOutAdapter adapter = new CheckOutAdapter(activity, null, visitors);
        recyclerView.setAdapter(adapter);
        // Match-parent size gives the list room to lay out both rows.
        activity.setContentView(recyclerView, new FrameLayout.LayoutParams(-1, -1));

        assertEquals("Ann", text(row(activity, 0), R.id.txtDptCatName));
        // The long ID number shows as its decimal text, so 1111 reads "1111".
        assertEquals("1111", text(row(activity, 0), R.id.txtIdNum));
        assertEquals("Bob", text(row(activity, 1), R.id.txtDptCatName));
        assertEquals("2222", text(row(activity, 1), R.id.txtIdNum));
        assertEquals(2, recyclerView.getChildCount());

        // Advancing the main looper's clock by a second lets pending layout and animation finish
        // before the children are counted.
        adapter.remove(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, recyclerView.getChildCount());
        // After removing position 0 only Bob's row is left.
        assertEquals("Bob", text(recyclerView.getChildAt(0), R.id.txtDptCatName));
    }
}
