/*
 * Connects a textbook screen to TextBookModel: each public method checks connectivity, shows
 * progress, calls the matching model method and, on either callback, hides progress and hands the
 * result or message to the view. setView must be called before any request, since every path
 * touches view, including the offline branch. When the network check fails, the view gets only the
 * network error message and the model is not called. The model is created on the first request and
 * reused afterwards.
 */
package com.braderia.samagra.app.textBook;

import android.content.Context;

import com.braderia.samagra.app.common.IBasePresenter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.TextBook;

import java.io.File;
import java.util.ArrayList;

public class TextbookPresenter implements IBasePresenter<ITextBookView> {

    /**
     * Used only for the connectivity check.
     */
    Context context;
    /**
     * Set through setView; receives every progress, result and message call.
     */
    ITextBookView view;
    /**
     * Stays null until getModel first runs.
     */
    TextBookModel model;

    @Override
    public void setView(ITextBookView view) {
        this.view = view;
    }

    public TextbookPresenter(Context context){
        this.context=context;
    }

    /**
     * Creates the model once and returns the same instance on every later call.
     */
    private TextBookModel getModel() {
        if (model == null) {
            model = new TextBookModel();
        }
        return model;
    }

    /**
     * The class list needs connectivity too, although the model builds it without a request; its
     * callback fires before getClassList returns, so showProgress and hideProgress run back to
     * back.
     */
    public void getClasses(int mediumId){
        if(Utils.isNetworkAvailable(context)){
            view.showProgress();
            getModel().getClassList(mediumId, new Callback<ArrayList<ClassModel>>() {
                @Override
                public void execute(ArrayList<ClassModel> response) {
                    view.hideProgress();
                    view.getClassSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        }else{
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

    /**
     * The view hears back later, when the subject request answers; the error callback covers both
     * server messages and the empty-list case.
     */
    public void getSubjects(int classId, int mediumId){
        if(Utils.isNetworkAvailable(context)){
            view.showProgress();
            getModel().getSubjectList(classId, mediumId, new Callback<ArrayList<Subject>>() {
                @Override
                public void execute(ArrayList<Subject> response) {
                    view.hideProgress();
                    view.getSubjectSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        }else{
            view.showMessage(Constants.ERR_NETWORK);
        }
    }


    /**
     * Like getClasses, this needs connectivity and calls back at once with the four fixed mediums.
     */
    public void getMediumList(){
        if(Utils.isNetworkAvailable(context)){
            view.showProgress();
            getModel().getMediumList(new Callback<ArrayList<Medium>>() {
                @Override
                public void execute(ArrayList<Medium> response) {
                    view.hideProgress();
                    view.getMediumSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        }else{
            view.showMessage(Constants.ERR_NETWORK);
        }
    }


    /**
     * Forwards all three ids unchanged; an empty result arrives through showMessage, not
     * getTextBookSuccess.
     */
    public void getTextBookList(int classId, int subjectId, int mediumId){
        if(Utils.isNetworkAvailable(context)){
            view.showProgress();
            getModel().getTextBookList(classId, subjectId, mediumId, new Callback<ArrayList<TextBook>>() {
                @Override
                public void execute(ArrayList<TextBook> response) {
                    view.hideProgress();
                    view.getTextBookSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        }else{
            view.showMessage(Constants.ERR_NETWORK);
        }
    }

    /**
     * On success the view receives the same File it passed in, after the PDF has been written to
     * it.
     */
    public void downloadTextBook(String url, File file){
        if(Utils.isNetworkAvailable(context)){
            view.showProgress();
            getModel().downloadTextBook(url, file, new Callback<File>() {
                @Override
                public void execute(File response) {
                    view.hideProgress();
                    view.downloadTextBookSuccess(response);
                }
            }, new Callback<String>() {
                @Override
                public void execute(String response) {
                    view.hideProgress();
                    view.showMessage(response);
                }
            });
        }else{
            view.showMessage(Constants.ERR_NETWORK);
        }
    }
}
