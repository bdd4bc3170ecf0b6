/*
 * Sends the username and password as a two-entry map through the login API, using RestService's
 * retry wrapper, and sorts the result three ways. On a success status the whole LoginResponse goes
 * to the success callback. On any other status the server's message goes to the error callback if
 * it is non-empty, and Constants.ERR_LOGIN if it is not. HTTP errors and transport failures both
 * yield Constants.ERR_COMMON.
 */
package com.braderia.samagra.app.login;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.LoginResponse;
import com.braderia.samagra.services.RestService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the credentials to auth/login. Each call ends in exactly one of its two callbacks.
 */
public class LoginModel {

    public void doLogin(String username, String password, final Callback<LoginResponse> successResponse,
                        final Callback<String> error) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        Call<LoginResponse> call = RestService.getLoginAPI().dologin(params);
        RestService.enqueueWithRetry(call, new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // The status match ignores case, and a null status goes to the message
                    // branches.
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        successResponse.execute(response.body());
                    } else if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                        error.execute(response.body().getMessage());
                    } else {
                        error.execute(Constants.ERR_LOGIN);
                    }
                } else {
                    // Non-2xx replies carry no parsed body, so the server's message is not
                    // available here.
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }
}
