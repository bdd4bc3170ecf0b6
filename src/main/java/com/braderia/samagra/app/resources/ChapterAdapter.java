/*
 * Adapts a list of Chapter models for a spinner, showing each chapter's name in a dropdown_row
 * layout for both the closed spinner and its dropdown. In ResourceFragment the list starts with a
 * "Select Chapter" entry with id 0 at position 0, followed by the chapters the presenter returns.
 */
package com.braderia.samagra.app.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.Chapter;

import java.util.List;

public class ChapterAdapter extends BaseAdapter {
    List<Chapter> data;
    private ViewHolder holder;
    String type;
    private Context context;

    public ChapterAdapter(Context context, List<Chapter> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Returns the chapter's own id, which ResourceFragment sends with the topic request. getItemId
     * below returns only the position.
     */
    public int getItemID(int position) {
        return data.get(position).getId();
    }

    @Override
    public Chapter getItem(int position) {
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

        // Without a recycled row, inflate dropdown_row and cache its TextView in a ViewHolder
        // stored as the tag. A reused row gives its holder back through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.dropdown_row, null);
            holder.name = convertView.findViewById(R.id.name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, so a reused row shows the chapter at this position, not the one it
        // held before.
        holder.name.setText(data.get(position).getChapterName());

        return convertView;
    }


    static class ViewHolder {
        TextView name;
    }
}
