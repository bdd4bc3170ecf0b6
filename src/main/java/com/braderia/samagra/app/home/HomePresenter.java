/*
 * Presenter that asks HomeModel for the latest app version and reports the result to an IHomeView.
 * setView must be called before getLatestVertion, since view is used without a null check.
 */
package com.braderia.samagra.app.home;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

public class HomePresenter implements IBasePresenter<IHomeView> {
    IHomeView view;
    HomeModel model;
    Context context;

    @Override
    public void setView(IHomeView v) {
        this.view = v;
    }

    public HomePresenter(Context context) {
        this.context = context;
    }

    /**
     * The model is created on first use and reused afterwards.
     */
    private HomeModel getModel() {
        if (model == null) {
            model = new HomeModel();
        }
        return model;
    }

    public void getLatestVertion() {
        // When offline, no request is made; only the network error message is shown.
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getLatestVertion(new Callback<String>() {
                @Override
                public void execute(String version) {
                    view.hideProgress();
                    view.getAppVersionSuccess(version);
                }
            }, new Callback<String>() {
                // On failure the progress indicator is hidden and the message is not passed to the
                // view.
                @Override
                public void execute(String message) {
                    view.hideProgress();
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
}
