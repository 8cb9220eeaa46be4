/*
 * Shows whatever array of strings the caller passes in, one row_reason row per entry, and reports
 * taps by position to the RowClickListener with isLongClick false. Unlike the fixed-list adapters,
 * it holds no data of its own, and the row count is the array length, read each time RecyclerView
 * asks.
 */
package com.rentefen.vlss;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SubReasonAdapter extends RecyclerView.Adapter<SubReasonAdapter.MyViewHolder>
{
    LayoutInflater inflater;
    RowClickListener rowClickListener;
    private String[] reasons;

    public SubReasonAdapter(Context context, String[] reasons, RowClickListener rowClickListener)
    {
        // The array is stored as given, so callers must pass a non-null one for getItemCount to
        // work; an empty array shows no rows.
        this.reasons = reasons;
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
