/*
 * Lists the visitors from CheckInListAdapter and treats a tap on any row as a check-out: it shows
 * a short toast, returns to MainActivity and closes itself. The row position is ignored, so every
 * row leads to the same result.
 */
package com.rentefen.vlss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.rentefen.vlss.CheckInListAdapter;
import com.rentefen.vlss.ListItemDecorator;
import com.rentefen.vlss.R;
import com.rentefen.vlss.RowClickListener;
import com.rentefen.vlss.helper.Constant;

public class CheckInList extends AppCompatActivity implements RowClickListener {
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_list);

        recyclerView = findViewById(R.id.listProductSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ListItemDecorator(4));
        recyclerView.setAdapter(new CheckInListAdapter(getBaseContext(), this));
        Constant.setAppLogo(getSupportActionBar());
        Constant.showToasts(getBaseContext(), "Pro App will have additional feature of redirecting the user to scan CNIC if wifi is not available");
    }

    @Override
    public void onRowClick(View v, int position, boolean isLongClick) {
        Toast.makeText(getBaseContext(), "Successful Check Out", Toast.LENGTH_SHORT).show();
        // FLAG_ACTIVITY_CLEAR_TOP ends any activities above an existing MainActivity in the task,
        // and finish() closes this one, so Back does not return to this list.
        startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
