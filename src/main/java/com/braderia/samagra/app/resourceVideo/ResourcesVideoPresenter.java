/*
 * Runs an add-to-list request for the video screen. When the network is available, it shows
 * progress and asks the lazily created model; on either result it hides progress, then reports
 * success with the row position or shows the error text. When offline, it only shows the network
 * error message. setView must be called before addToRL, since every branch uses view.
 */
package com.braderia.samagra.app.resourceVideo;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

public class ResourcesVideoPresenter implements IBasePresenter<IResourceVideoView> {

    IResourceVideoView view;
    Context context;
    ResourceVideoModel model;

    @Override
    public void setView(IResourceVideoView view) {
        this.view = view;
    }

    public ResourcesVideoPresenter(Context context) {
        this.context = context;
    }

    /**
     * Created on first use and reused for later requests.
     */
    private ResourceVideoModel getModel() {
        if (model == null) {
            model = new ResourceVideoModel();
        }
        return model;
    }

    public void addToRL(int userId , int resourceId , int rlId ,final int position) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().addToRL(userId, resourceId, rlId, new Callback<Boolean>() {
                @Override
                public void execute(Boolean aBoolean) {
                    view.hideProgress();
                    view.addToRLSuccess(position);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String s) {
                    view.hideProgress();
                    view.showMessage(s);
                }
            });
        } else {
            // No progress is shown on this path, so there is nothing to hide.
            view.showMessage(Constants.ERR_NETWORK);
        }

    }
}
