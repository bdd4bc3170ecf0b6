/*
 * Declares the screen callbacks that AdminResourceListPresenter invokes, one per presenter
 * operation, alongside the progress and message methods inherited from IBaseView.
 */
package com.braderia.samagra.app.adminResourceList;

import com.braderia.samagra.app.common.IBaseView;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;

import java.util.ArrayList;

public interface IAdminResourceListiew extends IBaseView {
    void getClassSuccess(ArrayList<ClassModel> response);
    void getSubjectSuccess(ArrayList<Subject> response);
    void getMediumSuccess(ArrayList<Medium> response);
    void getResouceListSuccess(ArrayList<AdminResourceList> response);
    void createResouceListSuccess(AdminResourceList response);
    void editResouceListSuccess(AdminResourceList resource);
    /**
     * Receives only the id the presenter was asked to delete, so the view must find the matching
     * entry itself.
     */
    void deleteResouceListSuccess(int resourceId);
}
