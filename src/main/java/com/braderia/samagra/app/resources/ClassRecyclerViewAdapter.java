/*
 * Shows the classes as grid cells in a RecyclerView, each cell a row_class_grid layout holding the
 * class name. How a cell looks comes from the model's select status: 0 draws the normal rounded
 * background with black text, and any other value draws the selected background with white text.
 * Tapping a cell passes the ClassModel at that position to the OnItemClickedListener given at
 * construction. The adapter never changes select status itself, so the listener has to update the
 * models and call notifyDataSetChanged for the highlight to move. The list is kept as the same
 * instance the caller passed in.
 */
package com.braderia.samagra.app.resources;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.ClassModel;

import java.util.ArrayList;

public class ClassRecyclerViewAdapter extends RecyclerView.Adapter<ClassRecyclerViewAdapter.DataListHolder> {
    private ArrayList<ClassModel> data;
    private Activity activity;
    private OnItemClickedListener callback;

    public interface OnItemClickedListener{
        void onClick(ClassModel model);
    }

    public ClassRecyclerViewAdapter(Activity activity, ArrayList<ClassModel> data, OnItemClickedListener callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public DataListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_grid, parent, false);
        return new DataListHolder(view);
    }

    @Override
    public void onBindViewHolder(DataListHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
        try {
            holder.name.setText(data.get(position).getName());

            // For example, a status of 1 draws round_selected with white text, and a status of 0
            // draws round_normal with black text.
            if (data.get(position).getSelectStatus() == 0) {
                holder.name.setBackgroundResource(R.drawable.round_normal);
                holder.name.setTextColor(Color.BLACK);
            } else {
                holder.name.setBackgroundResource(R.drawable.round_selected);
                holder.name.setTextColor(Color.WHITE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the class's own id, not its position.
        return data.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DataListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.grid)
        LinearLayout grid;


        public DataListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole cell is clickable, not only the name text.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getPosition gives the holder's current position, and the model at that index in data
            // is passed to the listener.
            callback.onClick(data.get(getPosition()));

        }
    }
}
