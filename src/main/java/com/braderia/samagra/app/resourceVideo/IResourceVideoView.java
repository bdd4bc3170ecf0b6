/*
 * Callbacks the video list screen receives for empty results and for successful additions.
 */
package com.braderia.samagra.app.resourceVideo;

import com.braderia.samagra.app.common.IBaseView;

public interface IResourceVideoView extends IBaseView {

    void noDataAvilable(String s);

    void addToRLSuccess(int position);
}
