/*
 * Connects LanguageFragment to LanguageFragmentModel. It checks connectivity, shows progress,
 * requests the languages, then forwards either the list or an error message to the view. setView
 * must be called before getLanguages, since view is used without a null check. The model is
 * created on the first request.
 */
package com.braderia.samagra.app.language;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;
import com.braderia.samagra.common.models.response.Language;

import java.util.ArrayList;

/**
 * Presenter for Language Selection
 */
public class LanguageFragmentPresenter implements IBasePresenter<ILanguageFragmentView> {

    LanguageFragmentModel model;
    ILanguageFragmentView view;
    Context context;

    public LanguageFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(ILanguageFragmentView view) {
        this.view = view;
    }

    public void getLanguages() {


        // Offline, the model is not asked at all, so the list stays empty and only ERR_NETWORK is
        // shown.
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();

            getModel().getLanguages(new Callback<ArrayList<Language>>() {
                @Override
                public void execute(ArrayList<Language> languages) {
                    // Progress is hidden first in both callbacks, so the indicator is gone
                    // whichever outcome arrives.
                    view.hideProgress();
                    view.languageLoadSuccess(languages);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String s) {
                    view.hideProgress();
                    view.showMessage(s);
                }
            });

        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }


    }

    private LanguageFragmentModel getModel() {
        if (model == null) {
            model = new LanguageFragmentModel();
        }
        return model;
    }


}
