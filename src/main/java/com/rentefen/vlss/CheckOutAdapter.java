/*
 * Binds a list of Visitor entities to rows that show each visitor's name and ID number, and lets
 * the caller drop a row by position. The list is held by reference, so the adapter and its owner
 * share the same list object. remove edits that list in place and tells RecyclerView which row
 * left, while setList only swaps the reference. Taps go to the RowClickListener as a position with
 * isLongClick false.
 */
package com.rentefen.vlss;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentefen.vlss.entities.Visitor;

import java.util.List;

public class CheckOutAdapter extends RecyclerView.Adapter<CheckOutAdapter.MyViewHolder> {
    LayoutInflater inflater;
    List<Visitor> list;
    RowClickListener rowClickListener;
    Context context;

    /**
     * No notify call is made here, so the caller must notify the adapter for the rows to redraw
     * with the new list.
     */
    public void setList(List<Visitor> list) {
        this.list = list;
    }

    public CheckOutAdapter(Context context, RowClickListener rowClickListener, List<Visitor> list)
    {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.rowClickListener = rowClickListener;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_dpt_cat, parent, false);
        return new MyViewHolder(view, rowClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtName.setText(list.get(position).getName());
        holder.txtIdNum.setText(String.valueOf(list.get(position).getIdNumber()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Removing and then notifying with the same index lets RecyclerView animate out just that row;
     * for example, removing 1 from three visitors leaves two, and the row that was at 2 moves to
     * 1.
     */
    public void remove(int position){
        list.remove(position);
        notifyItemRemoved(position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtName, txtIdNum;
        private RowClickListener rowClickListener;

        public MyViewHolder(View itemView, RowClickListener rowClickListener) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtDptCatName);
            txtIdNum = itemView.findViewById(R.id.txtIdNum);
            this.rowClickListener = rowClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            rowClickListener.onRowClick(v, getAdapterPosition(), false);
        }
    }
}
