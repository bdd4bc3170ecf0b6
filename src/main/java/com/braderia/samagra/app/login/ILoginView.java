package com.braderia.samagra.app.login;

import com.braderia.samagra.app.common.IBaseView;
import com.braderia.samagra.common.models.response.LoginResponse;

public interface ILoginView extends IBaseView {
    /**
     * Receives the server's answer once it has accepted the credentials.
     */
    void loginSuccess(LoginResponse response);
}
