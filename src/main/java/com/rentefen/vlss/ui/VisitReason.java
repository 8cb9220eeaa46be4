/*
 * Lists the visit reasons from ReasonAdapter and opens SubReasonActivity for the tapped one. The
 * row position is sent as the "option" extra, so the order of ReasonAdapter's array decides which
 * sub-reason list appears: tapping row 0 sends 0, and row 1 sends 1.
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
import com.rentefen.vlss.ReasonAdapter;
import com.rentefen.vlss.RowClickListener;
import com.rentefen.vlss.helper.Constant;

public class VisitReason extends AppCompatActivity implements RowClickListener
{
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_reason);
        recyclerView = findViewById(R.id.listProductSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ListItemDecorator(4));
        recyclerView.setAdapter(new ReasonAdapter(getBaseContext(), this));
        Constant.setAppLogo(getSupportActionBar());
        Constant.showToasts(getBaseContext(), "Categories are subject to change as per requirements");
    }

    @Override
    public void onRowClick(View v, int position, boolean isLongClick)
    {
        startActivity(new Intent(getBaseContext(), SubReasonActivity.class).putExtra("option",position));
        // Called right after startActivity so that the new screen uses the app's enter and exit
        // animations instead of the default transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
