/*
 * Connects a view implementing ITeacherPlanview to TeacherPlanModel. Each request method first
 * checks connectivity with Utils.isNetworkAvailable, shows progress, and calls the matching model
 * method. Either callback then hides progress and passes the result to the view's success method
 * or to showMessage. setView must be called before any request, since the view is used without a
 * null check, including inside the asynchronous callbacks. Without a network only
 * Constants.ERR_NETWORK is shown, and progress is never displayed.
 */
package com.braderia.samagra.app.teacherPlan;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.TeacherPlanLo;
import com.braderia.samagra.common.models.response.UnitPlan;
import com.braderia.samagra.common.models.response.UnitPlans;

import java.util.ArrayList;

public class TeacherPlanPresenter implements IBasePresenter<ITeacherPlanview> {

    /**
     * Assigned only through setView; every request method and callback dereferences it.
     */
    ITeacherPlanview view;
    TeacherPlanModel model;
    /**
     * Read only for the connectivity check before each request.
     */
    Context context;

    @Override
    public void setView(ITeacherPlanview view) {
        this.view=view;
    }

    public TeacherPlanPresenter(Context context){
        this.context=context;
    }
    /**
     * Created on first use and reused; the model holds no state, so one instance serves every
     * request.
     */
    private TeacherPlanModel getModel(){
        if(model==null){
            model=new TeacherPlanModel();
        }
        return model;
    }
    /**
     * The model builds classes in memory, yet the network check still gates them: offline the view
     * gets ERR_NETWORK instead of the list.
     */
    public void getClasses(int mediumId){
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getClassList(mediumId, new Callback<ArrayList<ClassModel>>() {
                @Override
                public void execute(ArrayList<ClassModel> dto) {
                    // Progress is hidden in both callbacks, before the result is delivered, so the
                    // spinner ends on either outcome.
                    view.hideProgress();
                    view.getClassSuccess(dto);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String dto) {
                    view.hideProgress();
                    // The text is either the server's message, a fixed "No … available" line or
                    // the generic error from the model.
                    view.showMessage(dto);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    public void getSubjects( int mediumId, int classId){
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getSubjectList(mediumId, classId, new Callback<ArrayList<Subject>>() {
                @Override
                public void execute(ArrayList<Subject> dto) {
                    view.hideProgress();
                    view.getSubjectSuccess(dto);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String dto) {
                    view.hideProgress();
                    view.showMessage(dto);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    public void getChapters(int mediumId, int classId,int subjectId){
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getChapterList(mediumId, classId,subjectId, new Callback<ArrayList<Chapter>>() {
                @Override
                public void execute(ArrayList<Chapter> dto) {
                    view.hideProgress();
                    view.getChapterSuccess(dto);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String dto) {
                    view.hideProgress();
                    view.showMessage(dto);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * Same network gate as getClasses, even though the medium list is fixed in memory.
     */
    public void getMediumList(){
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getMediumList(new Callback<ArrayList<Medium>>() {
                @Override
                public void execute(ArrayList<Medium> dto) {
                    view.hideProgress();
                    view.getMediumSuccess(dto);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String dto) {
                    view.hideProgress();
                    view.showMessage(dto);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    public void getLOList(int chapterId){
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getLOList(chapterId, new Callback<ArrayList<TeacherPlanLo>>() {
                @Override
                public void execute(ArrayList<TeacherPlanLo> dto) {
                    view.hideProgress();
                    view.getLOListSuccess(dto);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String dto) {
                    view.hideProgress();
                    view.showMessage(dto);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * Arguments are forwarded in this order, which the model uses as path segments.
     */
    public void getUnitPlanList(int mediumId, int classId, int subjectId, int chapterId, int periodId){
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getUnitPlanList(mediumId, classId, subjectId, chapterId,periodId, new Callback<UnitPlans>() {
                @Override
                public void execute(UnitPlans dto) {
                    view.hideProgress();
                    view.getUnitPlanSuccess(dto);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String dto) {
                    view.hideProgress();
                    view.showMessage(dto);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
    /**
     * position is not sent to the model. The callback keeps it and returns it with the list, so
     * the view knows which row the micro plans belong to; for example position 2 gives
     * getMicroPlanSuccess(list, 2).
     */
    public void getMicroPlan(int unitPlanId ,final int position){
        if (Utils.isNetworkAvailable(context)) {
            view.showProgress();
            getModel().getMicroPlan(unitPlanId, new Callback<ArrayList<UnitPlan>>() {
                @Override
                public void execute(ArrayList<UnitPlan> dto) {
                    view.hideProgress();
                    view.getMicroPlanSuccess(dto,position);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String dto) {
                    view.hideProgress();
                    view.showMessage(dto);
                }
            });
        } else {
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
}
