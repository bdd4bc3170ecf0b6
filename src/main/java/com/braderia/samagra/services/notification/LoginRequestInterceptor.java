/*
 * OkHttp interceptor that adds only the platform header to each request and forwards it, with no
 * authorization header.
 */
package com.braderia.samagra.services.notification;

import com.braderia.samagra.common.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks every request with the device platform.
 */
public class LoginRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // No auth header is added, so requests through this interceptor never depend on
        // Constants.TOKEN.
        Request request = chain.request().newBuilder()
                .addHeader(Constants.HEADER_DEVICE_PLATFORM, Constants.HEADER_DEVICE_PLATFORM_VAL)
                .build();
        return chain.proceed(request);
    }
}
