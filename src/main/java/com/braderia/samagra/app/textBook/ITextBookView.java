/*
 * Declares the five results a textbook presenter hands back. Four are ArrayLists of mediums,
 * classes, subjects and textbooks, which TextBookFragment copies into its own lists. The fifth is
 * the local File of a downloaded textbook.
 */
package com.braderia.samagra.app.textBook;

import com.braderia.samagra.app.common.IBaseView;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.TextBook;

import java.io.File;
import java.util.ArrayList;

/**
 * Callbacks for the textbook screen. Each delivers one loaded result to the view.
 */
public interface ITextBookView extends IBaseView {
    void getMediumSuccess(ArrayList<Medium> mediums);

    void getClassSuccess(ArrayList<ClassModel> classes);

    void getSubjectSuccess(ArrayList<Subject> subjects);

    void getTextBookSuccess(ArrayList<TextBook> textBooks);

    void downloadTextBookSuccess(File file);
}
