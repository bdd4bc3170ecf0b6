/*
 * Contract for presenters, which receive the view they drive through setView.
 */
package com.braderia.samagra.app.common;

public interface IBasePresenter<T> {

    void setView(T homeView);
}
