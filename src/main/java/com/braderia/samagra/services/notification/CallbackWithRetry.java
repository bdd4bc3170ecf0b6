/*
 * Retrofit callback base that re-sends a failed call: each failure routed to onFailure(Throwable,
 * Callback) enqueues a clone of the stored call with this same object until TOTAL_RETRIES (2) is
 * reached, then passes the failure to the supplied callback.
 */
package com.braderia.samagra.services.notification;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackWithRetry<T> implements Callback<T> {
    private static final int TOTAL_RETRIES = 2;
    private final Call<T> call;
    private int retryCount = 0;

    public CallbackWithRetry(Call<T> call) {
        this.call = call;
    }

    public void onResponse(Response<T> response) {

    }

    public void onFailure(Throwable t,Callback<T> callback) {
        // Post-increment: failures seen at counts 0 and 1 retry; the third failure sees 2 < 2
        // false, giving three attempts in all.
        if (retryCount++ < TOTAL_RETRIES) {
            retry();
        } else {
            callback.onFailure(call,t);
        }
    }

    private void retry() {
        Log.d("Retrofit","Retry -"+retryCount);
        call.clone().enqueue(this);
    }
}
