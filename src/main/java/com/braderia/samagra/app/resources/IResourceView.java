/*
 * Callbacks through which the presenter hands results back to the screen, one for each level of
 * the pick chain: classes, subjects of a class, chapters of a subject, topics of a chapter, and
 * the resources for a topic or resource list.
 */
package com.braderia.samagra.app.resources;

import com.braderia.samagra.app.common.IBaseView;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.ResourceResponse;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.Topic;

import java.util.ArrayList;

public interface IResourceView extends IBaseView {
    void getClassSuccess(ArrayList<ClassModel> classes);
    void getSubjectSuccess(ArrayList<Subject> subjects);
    void getChapterSuccess(ArrayList<Chapter> chapters);
    void getTopicSuccess(ArrayList<Topic> topics);
    void getResourceSuccess(ResourceResponse resourceResponse);
}
