/*
 * Shows TeacherPlanLo items as rows with their content text and reports a tapped item to a
 * listener. Rows are inflated from row_teacher_plan_lo, and each holder binds its views through
 * ButterKnife. Each holder also listens for clicks on its whole row and finds the item by its
 * current adapter position.
 */
package com.braderia.samagra.app.teacherPlan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.TeacherPlanLo;

import java.util.ArrayList;

public class LOListAdapter extends RecyclerView.Adapter<LOListAdapter.DataListHolder> {

    /**
     * Kept as given, not copied, so the caller's later changes show up on the next bind.
     */
    private ArrayList<TeacherPlanLo> data;
    private OnItemClickedListener callback;
    private Activity activity;

    public LOListAdapter(Activity activity, ArrayList<TeacherPlanLo> data, OnItemClickedListener callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public DataListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_plan_lo, parent, false);
        return new DataListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataListHolder holder, int position) {
        // Marks the holder as not reusable while it is bound.
        holder.setIsRecyclable(false);
        // Any exception while setting the text is only printed, so that row keeps its previous
        // text instead of crashing the list.
        try {
            holder.tv_content.setText(data.get(position).getContent());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the item's own id. RecyclerView reads this only when stable ids are enabled.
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

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ll_line)
        LinearLayout ll_line;

        public DataListHolder(View itemView) {
            super(itemView);
            // Binding happens before the click listener is set, so the fields are filled whenever
            // onBindViewHolder first uses the holder.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No position while the list is being laid out or the row is being removed.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The item is looked up at click time, so rows that moved after binding still
                // report the right element.
                callback.onClick(data.get(getAdapterPosition()));
            }
        }
    }
    public interface OnItemClickedListener {
        void onClick(TeacherPlanLo data);
    }
}
