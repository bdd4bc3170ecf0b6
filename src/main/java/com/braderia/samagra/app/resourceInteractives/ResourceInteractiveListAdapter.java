/*
 * Binds each Resource to a row showing its title, description and a Picasso-loaded thumbnail, and
 * hides the add button for rows already added. The list is the fragment's own list object, so the
 * fragment's in-place changes followed by notifyDataSetChanged are what refresh the rows. Taps on
 * the add and view buttons go to one callback along with the tapped view's id, which is how the
 * listener tells them apart.
 */
package com.braderia.samagra.app.resourceInteractives;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.Resource;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ResourceInteractiveListAdapter extends RecyclerView.Adapter<ResourceInteractiveListAdapter.DataListHolder> {
    private ArrayList<Resource> data;
    private Activity activity;
    private OnItemClickedListener callback;

    public ResourceInteractiveListAdapter(Activity activity, ArrayList<Resource> data, ResourceInteractiveListAdapter.OnItemClickedListener callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @NonNull
    @Override
    public DataListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_resource_audio, parent, false);
        return new DataListHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DataListHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so a scrolled-off row is not reused for
        // another position.
        holder.setIsRecyclable(false);
        int size = getImageSize();
        // Any exception during binding is only printed, which can leave the row partly filled.
        try {
            holder.tv_title.setText(data.get(position).getContentTitle());
            holder.tv_subTitle.setText(data.get(position).getContentDescription());
            // The thumbnail is resized to getImageSize on both sides; the placeholder shows while
            // loading and the red picture icon if loading fails.
            Picasso.with(activity).load(data.get(position).getContentThumpUrl()).placeholder(R.drawable.small_piccasso_placeholder).error(R.drawable.ic_picture_red).resize(size, size).into(holder.iv_thumbnail);
            // Status 1 means already added; any other value keeps the add button visible.
            if(data.get(position).getAddToRLStatus() == 1){
                holder.tv_addToRl.setVisibility(View.GONE);
            }else{
                holder.tv_addToRl.setVisibility(View.VISIBLE);
            }
            // Both listeners capture the bound position; each notifyDataSetChanged rebinds every
            // row, so the captured value is refreshed after the fragment's full updates.
            holder.tv_addToRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClick(data.get(position), v.getId(),position);
                }
            });
            holder.tv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClick(data.get(position), v.getId(),position);
                }
            });

        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The dimension in pixels, as Picasso's resize takes it: 60 dp at density 2.0 gives 120.
     */
    public int getImageSize() {
        return (int) activity.getResources().getDimension(R.dimen.cart_item_size);
    }

    @Override
    public long getItemId(int position) {
        // Uses the resource's own id for the row.
        return data.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickedListener {
        void onClick(Resource dataList, int id, int position);
    }

    /**
     * Holds a row's views, which the binding class fills; its onClick reads the holder's current
     * position rather than a captured one.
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

        public DataListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            callback.onClick(data.get(getPosition()), v.getId(), getPosition());
        }

    }
}
