/*
 * Completes every add-to-list request at once by passing true to the success callback; the error
 * callback is never called.
 */
package com.braderia.samagra.app.resourceVideo;

import com.braderia.samagra.common.Callback;

public class ResourceVideoModel {
    public void addToRL(int userId , int resourceId , int rlId ,Callback<Boolean> successCallback,
                        Callback<String> errorCallback){
        successCallback.execute(true);
    }
}
