/*
 * Shows the sub-reasons for the reason picked on VisitReason and moves on to Picture when any of
 * them is tapped. The "option" extra is the position of the row tapped there: 0 picks a
 * three-entry list and 1 a two-entry list, and the chosen list goes to SubReasonAdapter. The
 * tapped sub-reason is not passed on, so every row opens the same Picture screen.
 */
package com.rentefen.vlss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rentefen.vlss.ListItemDecorator;
import com.rentefen.vlss.R;
import com.rentefen.vlss.RowClickListener;
import com.rentefen.vlss.SubReasonAdapter;
import com.rentefen.vlss.helper.Constant;

public class SubReasonActivity extends AppCompatActivity implements RowClickListener
{
    private RecyclerView recyclerView;
    private String[] options;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_reason);
        recyclerView = findViewById(R.id.listProductSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ListItemDecorator(4));
        // -1 is the default when the extra is absent; only 0 and 1 assign options.
        switch (getIntent().getIntExtra("option", -1))
        {
            case 0:
                options = new String[]{"Visiting Principle", "Visit Class Teacher Mona", "Visit Class Teacher Tarek"};
                break;
            case 1:
                options = new String[]{"Maintenance Work", "Sewerage"};
                break;
        }

        recyclerView.setAdapter(new SubReasonAdapter(getBaseContext(), options, this));
        Constant.setAppLogo(getSupportActionBar());
        Constant.showToasts(getBaseContext(), "Categories are subject to change as per requirements");
    }

    @Override
    public void onRowClick(View v, int position, boolean isLongClick)
    {
        startActivity(new Intent(getBaseContext(), Picture.class));
        // Replaces the default screen transition with the enter and exit animations used across
        // these screens.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
