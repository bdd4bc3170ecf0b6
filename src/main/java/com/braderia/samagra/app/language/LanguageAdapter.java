/*
 * Feeds a ListView with one row per Language, showing its name and marking the currently selected
 * one. getView reads the selection from encrypted preferences under KEY_LANGUAGE each time it
 * runs. Calling notifyDataSetChanged after that preference changes therefore moves the mark. The
 * list is kept by reference, so changes the caller makes to it appear after a notify.
 */
package com.braderia.samagra.app.language;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braderia.samagra.R;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.Language;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

/**
 * Adapter for Language Selection
 */
public class LanguageAdapter extends BaseAdapter {
    private ArrayList<Language> languages = new ArrayList<>();
    private Activity activity;
    private EncryptedPreferences preferences;
    /**
     * Static and shared by all instances; each constructor overwrites it with its own activity's
     * inflater.
     */
    private static LayoutInflater inflater = null;


    public LanguageAdapter(Activity a, ArrayList<Language> list) {
        activity = a;
        languages = list;
        preferences = PreferenceUtils.getInstance().getPreference(activity);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Language at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Recycled rows are reused as they are; only a fresh row is inflated.
        if (convertView == null)
            vi = inflater.inflate(R.layout.row_languages, null);

        TextView title = vi.findViewById(R.id.tv_title);
        ImageView iv_image = vi.findViewById(R.id.iv_image);

        title.setText(languages.get(position).getName());

        // With nothing stored, the row whose id is 1 is marked; with the list from
        // LanguageFragmentModel that is Malayalam.
        if (preferences.getInt(Constants.KEY_LANGUAGE, 1) == languages.get(position).getId()) {
            iv_image.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the row layout stays the same
            // for marked and unmarked rows.
            iv_image.setVisibility(View.INVISIBLE);
        }
        return vi;
    }
}
