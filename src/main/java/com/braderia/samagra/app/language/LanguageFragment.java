/*
 * Lists the languages and saves the one the user taps. onCreate gets the preferences, creates an
 * empty list, and builds a presenter pointed at this fragment. onCreateView binds the ListView,
 * attaches an adapter that shares that same list, then asks the presenter to load. Results arrive
 * in languageLoadSuccess, which refills the shared list in place. Tapping a row writes the
 * language id to preferences and refreshes the rows so the mark moves.
 */
package com.braderia.samagra.app.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.Language;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

/**
 * Fragmnet for language selection
 */
public class LanguageFragment extends BaseFragment implements ILanguageFragmentView {
    @BindView(R.id.lv_langauge)
    ListView lv_langauge;

    private ArrayList<Language> languages;
    private LanguageAdapter adapter;
    private LanguageFragmentPresenter presenter;
    private BaseActivity baseActivity;
    private EncryptedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        // Created once and shared with the adapter; assigning a new list later would leave the
        // adapter showing the old one.
        languages = new ArrayList<>();
        presenter = new LanguageFragmentPresenter(baseActivity);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        ButterKnife.bind(this, view);

        // initList must come before getLanguages: LanguageFragmentModel calls back at once, and
        // languageLoadSuccess uses the adapter.
        initList();
        presenter.getLanguages();

        return view;
    }

    /**
     * Initialize main list view
     */
    private void initList() {
        adapter = new LanguageAdapter(baseActivity, languages);
        lv_langauge.setAdapter(adapter);
        lv_langauge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the language's id, not the row position; tapping the third row of the
                // model's list stores 3.
                preferences.edit().putInt(Constants.KEY_LANGUAGE, languages.get(position).getId()).apply();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void languageLoadSuccess(ArrayList<Language> list) {
        // Clearing and refilling keeps the same list object the adapter holds.
        languages.clear();
        languages.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
