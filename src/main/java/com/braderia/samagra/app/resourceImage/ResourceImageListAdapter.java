/*
 * Binds a list of image resources to grid rows. Each row has a title, an image that Picasso loads
 * at a fixed square size, and two links: one adds the resource to a list, the other views it. The
 * list is the caller's own instance and is read directly, so the caller's changes show after a
 * notify. Taps on either link go to one callback with the resource, the tapped view's id and the
 * row position, and the caller chooses the action.
 */
package com.braderia.samagra.app.resourceImage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.Resource;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ResourceImageListAdapter extends RecyclerView.Adapter<ResourceImageListAdapter.DataListHolder> {

    /**
     * The caller's list itself, not a copy; every lookup reads its current contents.
     */
    private ArrayList<Resource> data;
    private Activity activity;
    private OnItemClickedListener callback;

    public interface OnItemClickedListener {
        /**
         * id is the id of the tapped view, which callers use to tell the two links apart.
         */
        void onClick(Resource dataResponse, int id, int position);
    }

    public ResourceImageListAdapter(
            Activity activity,
            ArrayList<Resource> data,
            OnItemClickedListener callback
    ) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @NonNull
    @Override
    public DataListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_resource_image, parent, false);
        return new DataListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataListHolder holder, final int position) {
        holder.setIsRecyclable(false);

        int itemSize = getImageSize();

        // Any exception while binding is printed, and the row stays as far as it got.
        try {

            holder.tv_title.setText(data.get(position).getContentTitle());

            // Loads the URL into a square of itemSize pixels on each side, with a placeholder
            // while loading and an error image on failure.
            Picasso.with(activity)
                    .load(data.get(position).getContentUrl())
                    .placeholder(R.drawable.small_piccasso_placeholder)
                    .error(R.drawable.ic_picture_red)
                    .resize(itemSize, itemSize)
                    .into(holder.iv_image);

            // Status 1 means the resource is already added, so the add link is hidden; any other
            // value shows it.
            if (data.get(position).getAddToRLStatus() == 1) {
                holder.tv_addToRl.setVisibility(View.GONE);
            } else {
                holder.tv_addToRl.setVisibility(View.VISIBLE);
            }

            // Both listeners capture the position at bind time and report it together with the
            // item at that index.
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
            e.printStackTrace();
        }
    }

    // Image size in pixels, from the item size dimension
    public int getImageSize() {

        // Example: a 120dp dimension at density 2.0 gives getDimension 240px, the pixel size for
        // resize.
        return (int) activity.getResources().getDimension(R.dimen.cart_item_size);
    }


    @Override
    public long getItemId(int position) {
        // Uses the resource's own id as the row id.
        return data.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DataListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_addToRl)
        TextView tv_addToRl;
        @BindView(R.id.tv_view)
        TextView tv_view;

        public DataListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current position rather than one captured at bind time.
            callback.onClick(data.get(getPosition()), v.getId(), getPosition());
        }
    }
}
