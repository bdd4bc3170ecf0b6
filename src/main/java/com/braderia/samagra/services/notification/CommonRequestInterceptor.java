/*
 * OkHttp interceptor that copies each outgoing request, adds a platform header and an
 * authorization header built from the prefix plus Constants.TOKEN, and passes the copy on down the
 * chain.
 */
package com.braderia.samagra.services.notification;

import com.braderia.samagra.common.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks every request with the device platform and the logged-in user's token.
 */
public class CommonRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader(Constants.HEADER_DEVICE_PLATFORM, Constants.HEADER_DEVICE_PLATFORM_VAL)
                .addHeader(Constants.HEADER_AUTH, Constants.HEADER_AUTH_STRING + Constants.TOKEN)
                .build();
        return chain.proceed(request);
    }
}
