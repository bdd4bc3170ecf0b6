/*
 * Checks the network, then asks the model to add a resource to an admin list and passes the result
 * to the view. setView must be called before addToRL, because every path uses the view. The model
 * is made lazily on first use and then reused.
 */
package com.braderia.samagra.app.resourceOthers;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

public class ResourcesOtherPresenter implements IBasePresenter<IResourceOtherView> {
    ResourceOtherModel model;
    IResourceOtherView view;
    Context context;

    @Override
    public void setView(IResourceOtherView view) {
        this.view = view;
    }

    public ResourcesOtherPresenter(Context context) {
        this.context = context;
    }

    private ResourceOtherModel getModel() {
        if (model == null) {
            model = new ResourceOtherModel();
        }
        return model;
    }

    /**
     * A progress indicator is shown before the model call and hidden in both callbacks. Success
     * passes position back so the view marks that row, and failure passes the message to
     * noDataAvilable, which clears the list.
     */
    public void addToRL(int userID, int resourceId, int adminRLId, final int position) {
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().addToRL(userID, resourceId, adminRLId, new Callback<Boolean>() {
                @Override
                public void execute(Boolean result) {
                    view.hideProgress();
                    view.addToRLSuccess(position);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String result) {
                    view.hideProgress();
                    view.noDataAvilable(result);
                }
            });
        } else {
            // With no network the model is never called, no progress is shown, and only the error
            // message appears.
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
}
