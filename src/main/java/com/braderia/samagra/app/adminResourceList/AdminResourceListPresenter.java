/*
 * Drives the admin resource-list screen by passing each user request to AdminResourceListModel and
 * routing the result back to an IAdminResourceListiew. Every public operation follows one pattern:
 * check connectivity with Utils.isNetworkAvailable, show progress, and call the model with a
 * success callback and an error callback. Either callback then hides progress and forwards the
 * data or a message to the view. setView must be called before any operation, because each one
 * dereferences the view field. When there is no network, only Constants.ERR_NETWORK is shown and
 * the model is not called.
 */
package com.braderia.samagra.app.adminResourceList;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;

import java.util.ArrayList;

public class AdminResourceListPresenter implements IBasePresenter<IAdminResourceListiew> {
    /**
     * Screen that receives progress, results and messages; it is null until setView is called.
     */
    IAdminResourceListiew view;
    /**
     * Used only for the connectivity check.
     */
    Context context;
    /**
     * Created lazily by getModel and then reused for every request.
     */
    AdminResourceListModel model;

    public AdminResourceListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(IAdminResourceListiew view) {
        this.view = view;
    }

    private AdminResourceListModel getModel() {
        if (model == null) {
            model = new AdminResourceListModel();
        }
        return model;
    }

    /**
     * The model builds the class list in memory, yet this method still shows only the network
     * error when there is no connection; mediumId is passed through but the model ignores it.
     */
    public void getClasses(int mediumId) {
        if (Utils.isNetworkAvailable(context)) {
            // Shown before the model call; each callback below hides it again, so progress stays
            // balanced whichever callback fires.
            view.showProgress();
            this.getModel().getClassList(mediumId, new Callback<ArrayList<ClassModel>>() {
                @Override
                public void execute(ArrayList<ClassModel> response) {
                    view.hideProgress();
                    view.getClassSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * Only this method and getMyResourceList reach the server. Through showMessage the view may
     * receive the server's own message, "No data available" or Constants.ERR_COMMON.
     */
    public void getSubjects(int mediumId, int classId) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            this.getModel().getSubjectList(mediumId, classId,new Callback<ArrayList<Subject>>() {
                @Override
                public void execute(ArrayList<Subject> response) {
                    view.hideProgress();
                    view.getSubjectSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    public void getMediumList() {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            this.getModel().getMediumList(new Callback<ArrayList<Medium>>() {
                @Override
                public void execute(ArrayList<Medium> response) {
                    view.hideProgress();
                    view.getMediumSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * The view may receive an empty or null list through getResouceListSuccess, since the model
     * passes those on unchanged.
     */
    public void getMyResourceList() {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            this.getModel().getMyResourceList(new Callback<ArrayList<AdminResourceList>>() {
                @Override
                public void execute(ArrayList<AdminResourceList> response) {
                    view.hideProgress();
                    view.getResouceListSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * Combines the id returned by the model with the name given here into a new AdminResourceList;
     * for example, id 1 and the name "Physics set" become AdminResourceList(1, "Physics set") for
     * the view.
     */
    public void createResouceList(String resourceName) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            this.getModel().createResouceList(resourceName, new Callback<Integer>() {
                @Override
                public void execute(Integer response) {
                    view.hideProgress();
                    view.createResouceListSuccess(new AdminResourceList(response,resourceName));
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * Hands the same resource object back to the view on success; the Boolean result from the
     * model is not inspected.
     */
    public void editResouceList(AdminResourceList resource) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            this.getModel().editResouceList(resource, new Callback<Boolean>() {
                @Override
                public void execute(Boolean response) {
                    view.hideProgress();
                    view.editResouceListSuccess(resource);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * On success the view gets the id that was passed in, not a value from the model.
     */
    public void deleteResouceList(int  resourceId) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            this.getModel().deleteResouceList(resourceId, new Callback<Boolean>() {
                @Override
                public void execute(Boolean response) {
                    view.hideProgress();
                    view.deleteResouceListSuccess(resourceId);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
}
