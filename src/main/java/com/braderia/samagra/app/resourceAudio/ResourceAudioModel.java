/*
 * Reports each add request as done at once by calling onSuccess with true.
 */
package com.braderia.samagra.app.resourceAudio;

import com.braderia.samagra.common.Callback;

public class ResourceAudioModel {

    public void addToRL(int userId, int resourceId, int adminRlId, Callback<Boolean> onSuccess, Callback<String> onFailure) {
        onSuccess.execute(true);
    }
}
