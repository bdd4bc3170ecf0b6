/*
 * Callbacks through which the presenter reports empty data or a finished add.
 */
package com.braderia.samagra.app.resourceInteractives;

import com.braderia.samagra.app.common.IBaseView;

public interface IResourceInteractiveView extends IBaseView{
    void noDataAvilable(String msg);
    void addToRLSuccess(int pos);
}
