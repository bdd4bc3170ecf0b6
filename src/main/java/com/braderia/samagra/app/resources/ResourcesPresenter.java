/*
 * Drives the resource-browsing view from ResourceModel. Each fetch method checks connectivity,
 * shows progress, starts the matching model call, and in either callback hides progress before
 * passing the data or message to the view. setView must be called before any other method, because
 * every path uses view. Offline, only ERR_NETWORK is shown: no request is made and progress is
 * never shown.
 */
package com.braderia.samagra.app.resources;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ResourceResponse;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.Topic;

import java.util.ArrayList;

public class ResourcesPresenter implements IBasePresenter<IResourceView> {

    /**
     * Set only through setView. Callbacks that arrive later write to whichever view is stored at
     * that moment.
     */
    IResourceView view;
    ResourceModel model;
    Context context;

    public ResourcesPresenter(Context context) {
        this.context = context;
    }

    /**
     * Creates the model on first use and returns the same instance afterwards.
     */
    private ResourceModel getModel() {
        if (model == null)
            model = new ResourceModel();
        return model;
    }

    /**
     * The list is local, so there is no connectivity check and the view gets it in this same call.
     */
    public void getClasses() {
        view.showProgress();
        view.hideProgress();
        view.getClassSuccess(getModel().getClassList());
    }
    /**
     * The id is passed to the model's topic-keyed fetch, so chapterId 9 requests
     * "publicsview/getContents/9".
     */
    public void getResourceList(int chapterId) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getResourceList(chapterId, new Callback<ResourceResponse>() {
                @Override
                public void execute(ResourceResponse resources) {
                    // Each callback hides progress first, which pairs it with the showProgress
                    // above whether the fetch succeeds or fails.
                    view.hideProgress();
                    view.getResourceSuccess(resources);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String message) {
                    view.hideProgress();
                    view.showMessage(message);
                }
            });
        } else {
            // Nothing was shown, so there is no progress to hide here.
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

    /**
     * Delivers through the same getResourceSuccess as getResourceList, so the view cannot tell
     * which of the two fetches produced the result.
     */
    public void getMyResourceList(int chapterId) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getMyResourceList(chapterId, new Callback<ResourceResponse>() {
                @Override
                public void execute(ResourceResponse resources) {
                    view.hideProgress();
                    view.getResourceSuccess(resources);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String message) {
                    view.hideProgress();
                    view.showMessage(message);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

    /**
     * Same flow as the other fetches, giving topics for one chapter.
     */
    public void getTopics(int chapterId) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getTopicList(chapterId, new Callback<ArrayList<Topic>>() {
                @Override
                public void execute(ArrayList<Topic> topics) {
                    view.hideProgress();
                    view.getTopicSuccess(topics);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String message) {
                    view.hideProgress();
                    view.showMessage(message);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

    public void getChapters(int classId, int mediumId, int subjectId) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getChapterList(classId,mediumId,subjectId, new Callback<ArrayList<Chapter>>() {
                @Override
                public void execute(ArrayList<Chapter> chapters) {
                    view.hideProgress();
                    view.getChapterSuccess(chapters);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String message) {
                    view.hideProgress();
                    view.showMessage(message);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

    /**
     * Same flow, forwarding both ids in the order class, medium.
     */
    public void getSubjects(int classId, int mediumId) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getSubjectList(classId,mediumId, new Callback<ArrayList<Subject>>() {
                @Override
                public void execute(ArrayList<Subject> subjects) {
                    view.hideProgress();
                    view.getSubjectSuccess(subjects);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String message) {
                    view.hideProgress();
                    view.showMessage(message);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

    @Override
    public void setView(IResourceView view) {
        this.view = view;
    }

}
