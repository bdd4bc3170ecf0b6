/*
 * Callbacks the presenter uses to report an empty list or a successful add to a list.
 */
package com.braderia.samagra.app.resourceOthers;

import com.braderia.samagra.app.common.IBaseView;

public interface IResourceOtherView extends IBaseView {
    void noDataAvilable(String message);
    void addToRLSuccess(int adapterPosition);
}
