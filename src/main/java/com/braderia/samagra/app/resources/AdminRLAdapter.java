/*
 * Adapts a list of AdminResourceList entries for a spinner or list widget, showing each entry's
 * name in a dropdown_row layout. getView and getDropDownView both go through getCustomView, so the
 * closed spinner and its open dropdown draw rows the same way. A recycled row is reused when the
 * widget passes one, with its TextView read back from the view's tag rather than looked up again.
 */
package com.braderia.samagra.app.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.AdminResourceList;

import java.util.List;

public class AdminRLAdapter extends BaseAdapter {
    List<AdminResourceList> data;
    private ViewHolder holder;
    String type;
    private Context context;

    public AdminRLAdapter(Context context, List<AdminResourceList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }


    /**
     * Returns the entry's own id. getItemId below returns only the row position, so callers that
     * need the model id must use this method.
     */
    public int getItemID(int position) {
        return data.get(position).getId();
    }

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
        return getCustomView(position, convertView, parent);
    }

    // This funtion called for each row ( Called data.size() times )
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    // Create a View to display the current selected item ( In Spinner )
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null convertView means there is no row to reuse: inflate one, find its TextView once
        // and keep it in a ViewHolder stored as the view's tag. Otherwise the holder saved by that
        // earlier inflate is read back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.dropdown_row, null);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call, reused row or not, so a recycled row never keeps the name
        // of the entry it showed before.
        holder.name.setText(data.get(position).getName());

        return convertView;
    }


    static class ViewHolder {
        TextView name;


    }
}
