/*
 * Callbacks through which the presenter reports empty results and successful adds.
 */
package com.braderia.samagra.app.resourceImage;

import com.braderia.samagra.app.common.IBaseView;

public interface IResourceImageView extends IBaseView {

    void noDataAvilable(String message);

    void addToRLSuccess(int position);
}
