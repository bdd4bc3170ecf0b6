/*
 * A RecyclerView adapter that draws one row per Resource: title, description, a square thumbnail
 * loaded by Picasso, an add link and a view link. Clicks on either link go to one listener with
 * the resource, the clicked view's id and the row index, and the fragment decides what to do. The
 * adapter reads the caller's list directly, so the caller must call notifyDataSetChanged after
 * changing it.
 */
package com.braderia.samagra.app.resourceOthers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.Resource;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ResourceOtherListAdapter extends RecyclerView.Adapter<ResourceOtherListAdapter.DataListHolder> {
    private Activity activity;
    private ArrayList<Resource> data;
    private OnItemClickedListener callback;

    public interface OnItemClickedListener {
        void onClick(Resource resource, int id, int position);
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so changes made by the fragment show up
     * on the next bind.
     */
    public ResourceOtherListAdapter(Activity activity, ArrayList<Resource> data, OnItemClickedListener callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public DataListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_resource_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(DataListHolder viewHolder, final int index) {
        // Stops this holder from going back to the recycle pool, so RecyclerView inflates new
        // holders rather than rebinding old ones to other rows.
        viewHolder.setIsRecyclable(false);
        // The thumbnail is resized to fitSize by fitSize pixels, for example 150 by 150 when
        // getImageSize returns 150.
        int fitSize = getImageSize();
        // Any exception while binding is printed and ignored, so the row can be left partly
        // filled.
        try {
            viewHolder.tv_title.setText(data.get(index).getContentTitle());
            viewHolder.tv_subTitle.setText(data.get(index).getContentDescription());

            Picasso.with(activity).load(data.get(index).getContentThumpUrl()).placeholder(R.drawable.small_piccasso_placeholder).error(R.drawable.ic_picture_red).resize(fitSize, fitSize).into(viewHolder.iv_thumbnail);

            // Only status 1 hides the add link; any other value shows it.
            if (data.get(index).getAddToRLStatus() == 1) {
                viewHolder.tv_addToRl.setVisibility(View.GONE);
            } else {
                viewHolder.tv_addToRl.setVisibility(View.VISIBLE);
            }

            // Both listeners capture index at bind time and pass the clicked view's id, which the
            // fragment's switch uses to choose the action.
            viewHolder.tv_addToRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onClick(data.get(index), view.getId(), index);
                }
            });

            viewHolder.tv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onClick(data.get(index), view.getId(), index);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The item id is the resource's own id.
     */
    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * cart_item_size in pixels, as Picasso's resize takes it. For example, 100 dp at density 1.5
     * gives 150.
     */
    public int getImageSize() {
        return (int) activity.getResources().getDimension(R.dimen.cart_item_size);
    }

    /**
     * Holds one row's views, which ButterKnife binds in the constructor.
     */
    public class DataListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_subTitle)
        TextView tv_subTitle;
        @BindView(R.id.iv_thumbnail)
        ImageView iv_thumbnail;
        @BindView(R.id.ll_line)
        LinearLayout ll_line;
        @BindView(R.id.tv_addToRl)
        TextView tv_addToRl;
        @BindView(R.id.tv_view)
        TextView tv_view;

        public DataListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reports a click for the holder's current position, with the id of the view that was
         * clicked.
         */
        @Override
        public void onClick(View view) {
            callback.onClick(data.get(getPosition()), view.getId(), getPosition());
        }
    }
}
