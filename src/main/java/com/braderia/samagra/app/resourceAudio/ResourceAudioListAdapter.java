/*
 * Binds each Resource in a caller-owned list to a row showing its title, its description and a
 * square thumbnail, plus a view button and an add button. The list is the caller's own instance,
 * so the caller changes it and then calls a notify method. Taps on either button go to one
 * OnItemClickedListener: the tapped view's id tells the buttons apart, and the bind-time position
 * names the row.
 */
package com.braderia.samagra.app.resourceAudio;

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

public class ResourceAudioListAdapter extends RecyclerView.Adapter<ResourceAudioListAdapter.DataListHolder> {
    private ArrayList<Resource> data;
    private Activity activity;
    private OnItemClickedListener callback;

    public ResourceAudioListAdapter(Activity activity, ArrayList<Resource> data, OnItemClickedListener callback) {
        this.activity = activity;
        // Kept by reference, not copied, because the fragment clears and refills this same list.
        this.data = data;
        this.callback = callback;
    }

    @Override
    public DataListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_resource_audio, parent, false);
        return new DataListHolder(view);
    }

    @Override
    public void onBindViewHolder(DataListHolder holder, final int position) {
        // Marks this holder as not recyclable, so the RecyclerView does not pool it for reuse by
        // other rows.
        holder.setIsRecyclable(false);
        int allImageSize = getImageSize();

        // Any exception while binding is printed and swallowed, which leaves the row with whatever
        // had been set before the failure.
        try {
            holder.tv_title.setText(data.get(position).getContentTitle());
            holder.tv_subTitle.setText(data.get(position).getContentDescription());

            Picasso
                    .with(activity)
                    .load(data.get(position).getContentThumpUrl())
                    .placeholder(R.drawable.small_piccasso_placeholder)
                    .error(R.drawable.ic_picture_red)
                    .resize(allImageSize, allImageSize)
                    .into(holder.iv_thumbnail);

            // Status 1 marks a resource as already added, so its add button is hidden; any other
            // value shows the button.
            if (data.get(position).getAddToRLStatus() == 1) {
                holder.tv_addToRl.setVisibility(View.GONE);
            } else {
                holder.tv_addToRl.setVisibility(View.VISIBLE);
            }

            // position is captured at bind time. Both listeners pass the tapped view's id as the
            // type.
            holder.tv_addToRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClick(data.get(position), v.getId(), position);
                }
            });

            holder.tv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClick(data.get(position), v.getId(), position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pixel size of the thumbnail's view, which is the pixel size resize takes. For example,
     * 48 dp at density 2.0 gives 96, and images are resized to 96×96 px.
     */
    public int getImageSize() {
        return (int) activity.getResources().getDimension(R.dimen.cart_item_size);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the Resource's own id rather than the position.
        return data.get(position).getId();
    }

    public class DataListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_line)
        LinearLayout ll_line;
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

        public DataListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            callback.onClick(data.get(getPosition()), view.getId(), getPosition());
        }
    }

    /**
     * type is the id of the tapped view, and position is the row's index in the list at bind time.
     */
    public interface OnItemClickedListener {
        void onClick(Resource object, int type, int position);
    }
}
