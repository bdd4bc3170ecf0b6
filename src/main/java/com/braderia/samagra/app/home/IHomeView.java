/*
 * View contract for the home screen: a version result plus the screen's navigation and logout
 * actions.
 */
package com.braderia.samagra.app.home;

import com.braderia.samagra.app.common.IBaseView;

public interface IHomeView extends IBaseView {
    void getAppVersionSuccess(String version);
    void onLoadEResources();
    void onLoadTextbook();
    void onLoadQuestionBank();
    void onLoadMemberLogin();
    void onLogOut();
}
