/*
 * Lets the user take up to six photos into the ImageListAdapter slots and then finish check-in.
 * Tapping a slot starts the system camera with the slot position as the request code.
 * onActivityResult gets that code back and stores the returned bitmap in the same slot, so the
 * request code and the slot index are the same number. Next shows a toast and returns to
 * MainActivity.
 */
package com.rentefen.vlss.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.rentefen.vlss.ImageListAdapter;
import com.rentefen.vlss.ListItemDecorator;
import com.rentefen.vlss.R;
import com.rentefen.vlss.RowClickListener;
import com.rentefen.vlss.helper.Constant;

public class Picture extends AppCompatActivity implements View.OnClickListener, RowClickListener
{
    private ImageView imageView;
    private Button btnNext;
    private Bitmap bitmap;
    private static final int REQUEST_CODE = 1888;
    private RecyclerView recyclerView;
    private ImageListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        btnNext = findViewById(R.id.btnNext);
        imageView = findViewById(R.id.imgId);
        setListeners();
        Constant.setAppLogo(getSupportActionBar());
        recyclerView = findViewById(R.id.listProductSearch);
        // Two columns, so the six slots form three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
        recyclerView.addItemDecoration(new ListItemDecorator(2));
        listAdapter = new ImageListAdapter(getBaseContext(), this);
        recyclerView.setAdapter(listAdapter);
    }

    private void setListeners()
    {
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnNext:
                Toast.makeText(getBaseContext(), "Checked In", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns a result other than RESULT_OK and leaves the slot as it was.
        if (resultCode == Activity.RESULT_OK) {
            // Without an output file, the camera app returns a small thumbnail in the "data"
            // extra; for example, a photo taken for slot 2 comes back with requestCode 2 and
            // replaces that slot's image.
            listAdapter.setImage((Bitmap) data.getExtras().get("data"), requestCode);
        }
    }

    @Override
    public void onRowClick(View v, int position, boolean isLongClick)
    {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, position);
    }
}
