/*
 * Fetches the latest app version through Retrofit, using RestService's retry wrapper. Every
 * outcome is reduced to a string for one of two callbacks. The version goes to the success
 * callback when the status matches; otherwise the server's message goes to the error callback.
 * Constants.ERR_COMMON goes to the error callback on an HTTP error or a transport failure.
 */
package com.braderia.samagra.app.home;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AppVersionResponse;
import com.braderia.samagra.services.RestService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the server for the latest app version. Each call ends in exactly one of its two callbacks.
 */
public class HomeModel {

    public void getLatestVertion(final Callback<String> successResponse, final Callback<String> error) {
        Call<AppVersionResponse> call = RestService.getCommonAPI().getAppVersion();
        RestService.enqueueWithRetry(call, new retrofit2.Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                if (response.isSuccessful()) {
                    // Case is ignored when matching against Constants.SUCCESS_STATUS, and a null
                    // status fails the match and takes the message branch.
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        successResponse.execute(response.body().getVersion());
                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    // A non-2xx response has no parsed body in Retrofit, so a generic message
                    // stands in for the server's.
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }
}
