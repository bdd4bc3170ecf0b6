/*
 * Completes an add request by reporting success to the given callback straight away.
 */
package com.braderia.samagra.app.resourceInteractives;

import com.braderia.samagra.common.Callback;

public class ResourceInteractiveModel {

    public void addToRL(int student, int resourceID, int adminID, Callback<Boolean> success, final Callback<String> fail){
        success.execute(true);
    }
}
