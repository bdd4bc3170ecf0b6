/*
 * Builds Retrofit proxies of SamagraAPI for the app's network calls and offers a helper that
 * enqueues a call with automatic retries. Every public factory method constructs a fresh Retrofit
 * instance against Constants.REM_MUTHOOT_URL with a Gson converter and a new OkHttpClient from
 * getNormalClient, so the returned proxies share no client instance. The client builders set
 * two-minute connect and read timeouts, chain a request interceptor ahead of basic logging, and
 * let OkHttp retry connection failures. enqueueWithRetry wraps a caller's Callback in a
 * CallbackWithRetry so that a failed call is re-sent before the caller hears about the failure.
 */
package com.braderia.samagra.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.services.notification.CallbackWithRetry;
import com.braderia.samagra.services.notification.CommonRequestInterceptor;
import com.braderia.samagra.services.notification.LoginRequestInterceptor;
import com.braderia.samagra.services.notification.SamagraAPI;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Has only static members and holds no state, so each factory call returns an independent proxy.
 */
public class RestService {

    /**
     * 1000 ms × 60 × 2 = 120,000 ms, two minutes to establish a connection; both client builders
     * pass it with TimeUnit.MILLISECONDS.
     */
    private static final int CONNECTION_TIMEOUT = 1000 * 60 * 2;
    /**
     * Read only by READ_TIMEOUT; changing it leaves CONNECTION_TIMEOUT untouched, because that
     * constant writes its own 2.
     */
    private static final int MINUTES = 2;
    /**
     * 1000 × 60 × MINUTES = 120,000 ms allowed between reads on the socket; the int product
     * overflows once MINUTES exceeds 35,791.
     */
    private static final int READ_TIMEOUT = 1000 * 60 * MINUTES;

    /**
     * The proxy sends requests relative to Constants.REM_MUTHOOT_URL; if that URL has a path, it
     * must end in "/" or Retrofit's build() throws IllegalArgumentException.
     */
    public static SamagraAPI getLoginAPI() {

        // GsonConverterFactory.create() uses a default Gson, so JSON keys map to model fields by
        // their exact names unless the models annotate them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        // Retrofit checks each SamagraAPI method's annotations when that method is first invoked,
        // so a bad annotation fails at call time, not here.
        return retrofit.create(SamagraAPI.class);
    }

    /**
     * Built exactly like getLoginAPI; the proxy exposes the whole SamagraAPI interface, so the
     * factory a caller picks does not limit which endpoints it can reach.
     */
    public static SamagraAPI getAllStateAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }
    public static SamagraAPI verifyOTPAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI resendOTPAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI getRegistrationAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI getSingleMAPContentAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI getMAPHomeContentAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI getMAPAnswerCommentsAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI getCategoriesAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI getSubCategoriesAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI getArticlesAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    /**
     * This and every sibling factory allocate a new Retrofit and OkHttpClient per call; a caller
     * that keeps the returned proxy avoids rebuilding them for each request.
     */
    public static SamagraAPI sendMAPAnswerCommentAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI likeAnanswerAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI unlikeAnAnswerAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI followUserAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI unFollowUserAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }
    public static SamagraAPI answerOfTheDayAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }
    public static SamagraAPI sampleAnswerAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    /**
     * Same settings as its siblings; getNormalClient sets no write timeout, so OkHttp's 10-second
     * default governs sending request bodies through this proxy.
     */
    public static SamagraAPI uploadAnswerAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI deleteAnswerAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI answerLikeDetailsAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }

    public static SamagraAPI deleteCommentAPI() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }


    /**
     * Differs from the other factories only in passing an explicitly built Gson; a GsonBuilder
     * with no options gives default settings, so parsing behaves as with
     * GsonConverterFactory.create().
     */
    public static SamagraAPI getCommonAPI() {
        // Naming policies, type adapters or date formats registered on this builder would change
        // serialisation for getCommonAPI's proxy alone.
        Gson gson = new GsonBuilder().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.REM_MUTHOOT_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getNormalClient())
                .build();

        return retrofit.create(SamagraAPI.class);
    }


    /**
     * Same construction as getNormalClient except that CommonRequestInterceptor takes the place of
     * LoginRequestInterceptor.
     */
    private static OkHttpClient getCommonClient() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs each request's method and URL and each response's status, size and duration,
        // but no headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient()
                .newBuilder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new CommonRequestInterceptor())
                .addInterceptor(logging)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * Client behind every factory in this class: LoginRequestInterceptor runs first and the
     * logging interceptor second, so the log shows each request as that interceptor left it.
     */
    private static OkHttpClient getNormalClient() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // new OkHttpClient().newBuilder() starts from a fresh default client, so its dispatcher
        // and connection pool belong to this client alone; retryOnConnectionFailure(true) matches
        // OkHttp's default.
        return new OkHttpClient()
                .newBuilder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoginRequestInterceptor())
                .addInterceptor(logging)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    // Failures are retried by CallbackWithRetry before reaching the given callback.
    public static <T> void enqueueWithRetry(Call<T> call, final Callback<T> callback) {
        // The wrapper is built around the original call; CallbackWithRetry re-enqueues clones of
        // it with this same object, so the retry count is shared across all attempts.
        call.enqueue(new CallbackWithRetry<T>(call) {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Any HTTP response, including 4xx and 5xx statuses, arrives here and is forwarded
                // without retry; only transport-level failures reach onFailure.
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Either re-sends a clone or, once the retries are spent, reports the failure to
                // callback with the original call and the latest throwable.
                super.onFailure(t, callback);
            }
        });
    }
}
