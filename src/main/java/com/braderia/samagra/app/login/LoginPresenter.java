/*
 * Runs a connectivity check before each login. Without a network it reports Constants.ERR_NETWORK
 * and sends nothing. Otherwise it shows progress and calls the LoginModel, which is created on
 * first use. On either outcome it hides progress before forwarding the response or the message to
 * the view, so each spinner shown is also hidden.
 */
package com.braderia.samagra.app.login;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;
import com.braderia.samagra.common.models.response.LoginResponse;

/**
 * setView must be called before login, which uses the view without a check.
 */
public class LoginPresenter implements IBasePresenter<ILoginView> {

    ILoginView view;
    LoginModel model;
    Context context;

    public LoginPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(ILoginView view) {
        this.view = view;
    }

    /**
     * Created on the first login and reused for the later ones.
     */
    private LoginModel getModel() {
        if (model == null) {
            model = new LoginModel();
        }
        return model;
    }

    public void login(String username, String password) {
        // Uses the Context given to the constructor, usually the host activity.
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().doLogin(username, password, new Callback<LoginResponse>() {
                @Override
                public void execute(LoginResponse response) {
                    // Progress is hidden first because loginSuccess pops the login screen.
                    view.hideProgress();
                    view.loginSuccess(response);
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
}
