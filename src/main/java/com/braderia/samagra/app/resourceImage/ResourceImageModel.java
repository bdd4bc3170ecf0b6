/*
 * Completes an add-to-list request by passing true to the success callback straight away.
 */
package com.braderia.samagra.app.resourceImage;

import com.braderia.samagra.common.Callback;

public class ResourceImageModel {

    public void addToRL(int userId, int resourceId, int adminResourceId, Callback<Boolean> callback, Callback<String> errorCallback) {
        callback.execute(true);
    }
}
