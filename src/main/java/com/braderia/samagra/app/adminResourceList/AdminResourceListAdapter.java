/*
 * Shows resource lists as rows, each with a title and edit, view and delete buttons. Every tap on
 * a row or one of its buttons goes to a single listener, together with that row's item and the id
 * of the tapped view. The adapter keeps the caller's list object itself, so the owner changes that
 * list and then notifies the adapter.
 */
package com.braderia.samagra.app.adminResourceList;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.AdminResourceList;

import java.util.ArrayList;

public class AdminResourceListAdapter extends RecyclerView.Adapter<AdminResourceListAdapter.DataListHolder> {

    private ArrayList<AdminResourceList> data;
    private Activity activity;
    /**
     * Receives every tap; DataListHolder.onClick calls it without a null check, so it must be
     * non-null.
     */
    private OnItemClickedListener callback;

    public interface OnItemClickedListener {
        void onClick(AdminResourceList data, int viewId);
    }

    public AdminResourceListAdapter(Activity activity, ArrayList<AdminResourceList> data, OnItemClickedListener callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public AdminResourceListAdapter.DataListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admin_resource_list, parent, false);
        return new DataListHolder(v);
    }

    @Override
    public void onBindViewHolder(DataListHolder holder, int position) {
        // Rows are marked non-recyclable, so a holder is not reused for a different position while
        // marked.
        holder.setIsRecyclable(false);
        // An exception while reading the item is printed, and the row keeps the title text from
        // its layout.
        try {
            holder.tv_title.setText(data.get(position).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DataListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.bt_edit)
        Button bt_edit;

        @BindView(R.id.bt_view)
        Button bt_view;

        @BindView(R.id.bt_delete)
        Button bt_delete;

        @BindView(R.id.ll_line)
        LinearLayout ll_line;

        public DataListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row and its three buttons are registered, so onClick receives the clicked view's id.
            itemView.setOnClickListener(this);
            bt_edit.setOnClickListener(this);
            bt_view.setOnClickListener(this);
            bt_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getPosition gives the holder's current position, so the item passed is the one shown
            // when tapped; the row and all three buttons share this handler and differ only by
            // view id.
            callback.onClick(data.get(getPosition()), view.getId());
        }
    }
}
