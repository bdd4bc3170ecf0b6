/*
 * Supplies a fixed list of four languages with ids 1 to 4. It builds the list locally and calls
 * the success callback at once on the caller's thread; the error callback is never invoked.
 */
package com.braderia.samagra.app.language;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.models.response.Language;

import java.util.ArrayList;

/**
 * Model for Language Selection
 */
public class LanguageFragmentModel {

    public void getLanguages(Callback<ArrayList<Language>> successCallback, Callback<String> ErrorCallBack) {
        ArrayList<Language> languages = new ArrayList<>();

        // These ids are what gets stored under KEY_LANGUAGE and compared in LanguageAdapter.
        languages.add(new Language(1, "Malayalam"));
        languages.add(new Language(2, "English"));
        languages.add(new Language(3, "Tamil"));
        languages.add(new Language(4, "Kannada"));

        successCallback.execute(languages);

    }

}
