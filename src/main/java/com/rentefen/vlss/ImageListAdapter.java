/*
 * Backs a grid of six photo slots, each showing a label and, once set, its picture. Images live in
 * a six-entry list that starts as all nulls; setImage stores a bitmap at one slot and asks
 * RecyclerView to rebind only that slot. Taps report the slot position to the RowClickListener,
 * whose owner can use it to know where the next picture goes.
 */
package com.rentefen.vlss;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder>
{
    LayoutInflater inflater;
    RowClickListener rowClickListener;
    private String[] labels = new String[]{"+ Face", "+ ID Front", "+ ID Back", "+ Other"};
    /**
     * One entry per slot, with the index equal to the adapter position; null means no picture yet.
     */
    private List<Bitmap> imageList;

    public ImageListAdapter(Context context, RowClickListener rowClickListener)
    {
        inflater = LayoutInflater.from(context);
        this.rowClickListener = rowClickListener;
        setImageList();
    }

    private void setImageList()
    {
        // Filling the list with nulls gives it a size of six, so set(position, ...) works at once;
        // an empty ArrayList with capacity 6 would still throw on set.
        imageList = new ArrayList<>(6);
        for (int i = 0; i < 6; i++)
            imageList.add(null);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_image, parent, false);
        return new MyViewHolder(view, rowClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // Positions 3, 4 and 5 all map to labels[3] because the label array has only four
        // entries.
        if (position >= 3)
            holder.txtLabel.setText(labels[3]);
        else
            holder.txtLabel.setText(labels[position]);

        if (imageList.get(position) != null)
            holder.image.setImageBitmap(imageList.get(position));
    }

    @Override
    public int getItemCount()
    {
        // Fixed at six to match the list size built in setImageList, so the two must change
        // together.
        return 6;
    }

    public void setImage(Bitmap image, int position)
    {
        imageList.set(position, image);
        notifyItemChanged(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private TextView txtLabel;
        private ImageView image;
        private RowClickListener rowClickListener;

        public MyViewHolder(View itemView, RowClickListener rowClickListener)
        {
            super(itemView);
            txtLabel = itemView.findViewById(R.id.txtDptCatName);
            image = itemView.findViewById(R.id.imgTaken);
            this.rowClickListener = rowClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            rowClickListener.onRowClick(v, getAdapterPosition(), false);
        }
    }
}
