/*
 * Adapts a list of TeacherPlanLo items to single-text rows for list and spinner widgets, showing
 * each item's content in the row_teacher_plan_lo layout. Both the normal and the drop-down views
 * come from getCustomView, which reuses recycled rows through a ViewHolder stored in each row's
 * tag.
 */
package com.braderia.samagra.app.adminResourceList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.TeacherPlanLo;

import java.util.List;

public class LoAdapter  extends BaseAdapter {
    List<TeacherPlanLo> data;
    private Context context;
    private ViewHolder holder;
    String type;
    public LoAdapter(Context context, List<TeacherPlanLo> data){
        this.context=context;
        this.data=data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Returns the item's own id, whereas getItemId returns only the position.
     */
    public int getItemID(int position){return data.get(position).getId();}

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position,convertView,parent);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent){
        return getCustomView(position,convertView,parent);
    }

    /**
     * A recycled convertView already carries its holder as a tag, so only new rows are inflated
     * and looked up; the shared holder field just points at whichever row is being bound.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_teacher_plan_lo, null);
            holder.tv_content =  convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.tv_content.setText(data.get(position).getContent());
        return convertView;
    }
    static class ViewHolder{
        TextView tv_content;
    }
}
