/*
 * Handles the add-to-list request by calling successCallback with true straight away.
 */
package com.braderia.samagra.app.resourceOthers;

import com.braderia.samagra.common.Callback;

public class ResourceOtherModel {

    public void addToRL(int userID, int resourceId, int adminRLId, final Callback<Boolean> successCallback, final Callback<String> failureCallback) {
        successCallback.execute(true);
    }
}
