/*
 * Handles add-to-list requests for the resource image view. It checks the network, shows progress,
 * calls a lazily created model, and forwards either success or error to the view. setView must be
 * called before addToRL, because every path uses view.
 */
package com.braderia.samagra.app.resourceImage;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

public class ResourcesImagePresenter implements IBasePresenter<IResourceImageView> {

    IResourceImageView view;
    Context context;
    ResourceImageModel model;

    @Override
    public void setView(IResourceImageView view) {
        this.view = view;
    }

    public ResourcesImagePresenter(Context context) {
        this.context = context;
    }

    /**
     * Creates the model on first use and reuses it afterwards.
     */
    private ResourceImageModel getModel() {
        if (model == null) {
            model = new ResourceImageModel();
        }
        return model;
    }

    public void addToRL(int userId, int resourceId, int adminResourceId, final int position) {
        // Without a network only the error message is shown; no progress is started, so there is
        // none to hide.
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().addToRL(userId, resourceId, adminResourceId, new Callback<Boolean>() {
                @Override
                public void execute(Boolean aBoolean) {
                    view.hideProgress();
                    // Passes back the row index it was given so the view can mark that row.
                    view.addToRLSuccess(position);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String message) {
                    view.hideProgress();
                    view.noDataAvilable(message);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
}
