/*
 * Lists two visit reasons as row_reason rows and reports the tapped row's position to the
 * RowClickListener with isLongClick false. The listener gets the position, not the text, so the
 * order of the array is part of what the listener relies on when it reads that position.
 */
package com.rentefen.vlss;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.MyViewHolder>
{
    LayoutInflater inflater;
    RowClickListener rowClickListener;
    /**
     * Row 0 is "Parent" and row 1 is "Staff"; a listener that maps positions to follow-up screens
     * depends on this order.
     */
    private String[] reasons = new String[]{"Parent", "Staff"};

    public ReasonAdapter(Context context, RowClickListener rowClickListener)
    {
        inflater = LayoutInflater.from(context);
        this.rowClickListener = rowClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_reason, parent, false);
        return new MyViewHolder(view, rowClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        holder.txtReason.setText(reasons[position]);
    }

    @Override
    public int getItemCount()
    {
        return reasons.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private TextView txtReason;
        private RowClickListener rowClickListener;

        public MyViewHolder(View itemView, RowClickListener rowClickListener)
        {
            super(itemView);
            txtReason = itemView.findViewById(R.id.txtDptCatName);
            this.rowClickListener = rowClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            rowClickListener.onRowClick(v, getAdapterPosition(),false);
        }
    }
}
