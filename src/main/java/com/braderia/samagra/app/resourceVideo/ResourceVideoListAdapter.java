/*
 * Adapts a list of Resource objects to rows that show a title, a description and a square
 * thumbnail, and hides the add button once a resource is marked as added. Both row buttons report
 * to one OnItemClickedListener, passing the resource, the clicked view's id and the row position,
 * and the listener tells them apart. The list is held by reference, so the caller changes it and
 * then notifies the adapter.
 */
package com.braderia.samagra.app.resourceVideo;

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

public class ResourceVideoListAdapter extends RecyclerView.Adapter<ResourceVideoListAdapter.DataListHolder> {

    private Activity activity;
    private ArrayList<Resource> data;
    private OnItemClickedListener callback;


    /**
     * Receives row button clicks; viewId is R.id.tv_addToRl or R.id.tv_view for the buttons wired
     * in onBindViewHolder.
     */
    public interface OnItemClickedListener {
        void onClick(Resource resource, int viewId, int position);
    }


    public ResourceVideoListAdapter(Activity activity, ArrayList<Resource> data,OnItemClickedListener callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public DataListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_resource_video, parent, false);
        return new DataListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataListHolder holder, final int position) {
        // Keeps holders out of the recycling pool, so scrolling creates fresh rows instead of
        // reusing bound ones.
        holder.setIsRecyclable(false);
        int imageSize = getImageSize();
        try {
            holder.tv_title.setText(data.get(position).getContentTitle());
            holder.tv_subTitle.setText(data.get(position).getContentDescription());
            // Picasso shows the placeholder while loading and the red picture icon on failure, and
            // scales the image to imageSize on both sides.
            Picasso.with(activity)
                    .load(data.get(position).getContentThumpUrl())
                    .placeholder(R.drawable.small_piccasso_placeholder)
                    .error(R.drawable.ic_picture_red)
                    .resize(imageSize, imageSize)
                    .into(holder.iv_thumbnail);
            // Only status 1 hides the button; any other value, including 0, shows it.
            if (data.get(position).getAddToRLStatus() == 1) {
                holder.tv_addToRl.setVisibility(View.GONE);
            } else {
                holder.tv_addToRl.setVisibility(View.VISIBLE);
            }
            // The listener keeps the position given at bind time; the fragment's
            // notifyDataSetChanged calls rebind the rows, which refreshes it.
            holder.tv_addToRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onClick(data.get(position), view.getId(), position);
                }
            });
            holder.tv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onClick(data.get(position), view.getId(), position);
                }
            });
        } catch (Exception e) {
            // Any failure while binding, such as an index past the end of the list, is printed and
            // leaves the row partly filled.
            e.printStackTrace();
        }

    }

    /**
     * The float dimension is cast to int, which drops any fraction; for example, 150.5 becomes
     * 150.
     */
    public int getImageSize() {
        // The dimension in pixels, the size resize takes. For example, 100dp at density 2.0 gives
        // 200.
        return (int) activity.getResources().getDimension(R.dimen.cart_item_size);
    }


    /**
     * Uses the resource's own id as the row id.
     */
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
        @BindView(R.id.tv_subTitle)
        TextView tv_subTitle;
        @BindView(R.id.iv_thumbnail)
        ImageView iv_thumbnail;
        @BindView(R.id.tv_addToRl)
        TextView tv_addToRl;
        @BindView(R.id.tv_view)
        TextView tv_view;
        @BindView(R.id.ll_line)
        LinearLayout ll_line;

        public DataListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reports the holder's position at click time rather than the one from bind time.
         */
        @Override
        public void onClick(View view) {
            callback.onClick(data.get(getPosition()), view.getId(), getPosition());
        }
    }
}
