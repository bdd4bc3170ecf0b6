/*
 * Base spinner adapter that shows each model's name in a dropdown_row view. It leaves to
 * subclasses how an id and a name come from an item. The same row is used for the closed spinner
 * and for the open list. Callers read the model id through getItemID, while Android's getItemId
 * gives the position.
 */
package com.braderia.samagra.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braderia.samagra.R;

import java.util.List;

/**
 * Spinner adapter over models shown by name in dropdown_row; the screens put a placeholder with
 * id 0 at index 0.
 */
public abstract class DropdownAdapter<T> extends BaseAdapter {
    /**
     * The list is kept, not copied, so changes made by the caller show up on the next getView or
     * notifyDataSetChanged.
     */
    private final List<T> data;
    private final Context context;

    protected DropdownAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Supplies the model id that getItemID returns for a row.
     */
    protected abstract int idOf(T item);

    /**
     * Supplies the text put in the row's name view.
     */
    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Model id passed to the presenter; getItemId returns the position instead.
     */
    public int getItemID(int position) {
        // With a placeholder at index 0, position 0 maps to id 0 and position 3 to the id of the
        // fourth item.
        return idOf(data.get(position));
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position, not the model id, so stable-id callers see 0, 1, 2 and so on.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list reuses getView, so the dropdown rows look the same as the selected item.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused and only its text is reset. A null root means the
            // row's own layout parameters are not applied from a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.dropdown_row, null);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(nameOf(data.get(position)));
        return convertView;
    }
}
