/*
 * Shows a fixed list of three visitor names in a RecyclerView, one row_dpt_cat row each, and
 * passes each row tap to the RowClickListener given at construction. The adapter keeps no
 * selection of its own: the holder reports only the tapped position, always with isLongClick
 * false, so the listener decides what a tap means.
 */
package com.rentefen.vlss;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CheckInListAdapter extends RecyclerView.Adapter<CheckInListAdapter.MyViewHolder>
{
    LayoutInflater inflater;
    RowClickListener rowClickListener;
    /**
     * The array length is the item count, so adding or removing a name here changes the rows shown
     * with no other edit.
     */
    private String[] visitors = new String[]{"Dummy", "Chummy", "Ghost Visitor"};

    public CheckInListAdapter(Context context, RowClickListener rowClickListener)
    {
        inflater = LayoutInflater.from(context);
        this.rowClickListener = rowClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_dpt_cat, parent, false);
        return new MyViewHolder(view, rowClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        holder.txtName.setText(visitors[position]);
    }

    @Override
    public int getItemCount()
    {
        return visitors.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private TextView txtName;
        private RowClickListener rowClickListener;

        public MyViewHolder(View itemView, RowClickListener rowClickListener)
        {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtDptCatName);
            this.rowClickListener = rowClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // The position is read at tap time, not bind time, so it matches the row's current
            // place in the adapter; RecyclerView gives NO_POSITION (-1) when the row is not bound.
            rowClickListener.onRowClick(v, getAdapterPosition(),false);
        }
    }
}
