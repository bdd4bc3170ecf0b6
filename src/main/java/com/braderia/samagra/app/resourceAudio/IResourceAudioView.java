/*
 * Callbacks the presenter uses to show no data or mark an added row.
 */
package com.braderia.samagra.app.resourceAudio;

import com.braderia.samagra.app.common.IBaseView;

public interface IResourceAudioView extends IBaseView {
    void noDataAvilable(String msg);

    void addToRLSuccess(int position);
}
