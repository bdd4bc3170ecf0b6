/*
 * Renders each TextBook in the caller's list as one row with its title, its size in MB and a
 * thumbnail loaded by Picasso. The adapter keeps the caller's list by reference, so changes show
 * after the caller calls notifyDataSetChanged. Each holder is its own click listener and looks up
 * the textbook by position when tapped. It hands that textbook to the OnItemClickedListener given
 * at construction.
 */
package com.braderia.samagra.app.textBook;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.TextBook;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Textbook rows over the caller's list; a tap hands the textbook to the callback.
 */
public class TextBookAdapter extends RecyclerView.Adapter<TextBookAdapter.DataListHolder> {

    /**
     * Held by reference, so the owning fragment mutates this same list in place.
     */
    private ArrayList<TextBook> data;
    private OnItemClickedListener callback;
    /**
     * Used only as the context for Picasso.
     */
    private Activity activity;

    public TextBookAdapter(Activity activity, ArrayList<TextBook> data, OnItemClickedListener callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public DataListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_book, parent, false);
        return new DataListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataListHolder holder, int position) {
        TextBook textBook = data.get(position);
        holder.tv_title.setText(textBook.getContent_title());
        // A null size shows an empty label instead of "null MB"; a size of 2.4 shows "2.4 MB".
        holder.tv_size.setText(textBook.getSize() == null ? "" : textBook.getSize() + " MB");
        // The placeholder shows while loading and ic_picture_red if the load fails, and Picasso
        // cancels any earlier request on a recycled image view.
        Picasso.with(activity)
                .load(textBook.getChapter_thumb_url())
                .placeholder(R.drawable.small_piccasso_placeholder)
                .error(R.drawable.ic_picture_red)
                .into(holder.iv_thumbnail);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DataListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_thumbnail)
        ImageView iv_thumbnail;

        public DataListHolder(View itemView) {
            super(itemView);
            // Binding and listener setup run once per holder, since RecyclerView reuses holders
            // across positions.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so the callback gets the textbook currently bound
            // to this row.
            callback.onClick(data.get(getPosition()));
        }
    }

    public interface OnItemClickedListener {
        void onClick(TextBook textBook);
    }
}
