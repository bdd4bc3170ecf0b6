/*
 * Handles an add-to-list request for one row. It checks the network, shows progress, asks a model
 * made on first use to do the add, and then hides progress and tells the view the outcome. setView
 * must be called before addToRL, because every path uses the view.
 */
package com.braderia.samagra.app.resourceAudio;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

public class ResourcesAudioPresenter implements IBasePresenter<IResourceAudioView> {

    IResourceAudioView view;
    Context context;
    ResourceAudioModel model;

    public ResourcesAudioPresenter(Context context) {
        this.context = context;
    }

    private ResourceAudioModel getModel() {
        if (model == null) {
            model = new ResourceAudioModel();
        }
        return model;
    }

    @Override
    public void setView(IResourceAudioView view) {
        this.view = view;
    }

    public void addToRL(int userId, int resourceId, int adminResourceId, int position) {
        // Without a network, only a message is shown. Progress is never started, so there is
        // nothing to hide.
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().addToRL(userId, resourceId, adminResourceId, new Callback<Boolean>() {
                @Override
                public void execute(Boolean response) {
                    view.hideProgress();
                    // position is handed back unchanged so the view can mark the same row.
                    view.addToRLSuccess(position);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String msg) {
                    view.hideProgress();
                    view.noDataAvilable(msg);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

}
