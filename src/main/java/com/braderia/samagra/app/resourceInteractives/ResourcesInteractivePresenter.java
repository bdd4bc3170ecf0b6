/*
 * Takes add requests from the view, checks connectivity and forwards them to a model created on
 * first use, turning the model's callbacks into view calls. setView must be called before addToRL,
 * since every path uses view. On success the view hides progress and gets back the row position it
 * passed in. On failure it hides progress and shows the empty state with the error message.
 */
package com.braderia.samagra.app.resourceInteractives;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

public class ResourcesInteractivePresenter implements IBasePresenter<IResourceInteractiveView>{
    IResourceInteractiveView view;
    Context context;
    ResourceInteractiveModel model;

    @Override
    public void setView(IResourceInteractiveView view) {
        this.view = view;
    }


    private ResourceInteractiveModel getModel() {
        if (model == null)
            model = new ResourceInteractiveModel();
        return model;
    }

    public ResourcesInteractivePresenter(Context context) {
        this.context = context;
    }

    public void addToRL(int student, int resourceID, int adminID,final int position ) {
        if(Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().addToRL(student,resourceID,adminID, new Callback<Boolean>() {
                @Override
                public void execute(Boolean param) {
                    view.hideProgress();
                    view.addToRLSuccess(position);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String param) {
                    view.hideProgress();
                    view.noDataAvilable(param);
                }
            });
        } else {
            // When offline, the request is not sent and no progress indicator is shown.
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
}
