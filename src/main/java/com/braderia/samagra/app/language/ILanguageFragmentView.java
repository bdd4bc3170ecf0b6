/*
 * View contract for the language list; it adds the loaded-languages callback to the base view
 * methods.
 */
package com.braderia.samagra.app.language;

import com.braderia.samagra.app.common.IBaseView;
import com.braderia.samagra.common.models.response.Language;

import java.util.ArrayList;

public interface ILanguageFragmentView extends IBaseView {
    void languageLoadSuccess(ArrayList<Language> languages);
}
