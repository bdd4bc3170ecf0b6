/*
 * Display contract shared by the base screens: turn progress on and off, and show a message.
 */
package com.braderia.samagra.app.common;

public interface IBaseView {

    void showProgress();
    void hideProgress();
    void showMessage(String error);
}
