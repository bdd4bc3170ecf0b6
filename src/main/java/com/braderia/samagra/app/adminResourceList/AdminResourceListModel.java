/*
 * Supplies the data behind the admin resource-list screen and reports each result through a pair
 * of callbacks: one for success and one for an error message. Class and medium lists are built in
 * memory and returned at once. Subject and resource lists are fetched through RestService and
 * Retrofit. Create, edit and delete report success straight away. AdminResourceListPresenter
 * relies on one of the two callbacks firing so that it can hide its progress indicator.
 */
package com.braderia.samagra.app.adminResourceList;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AdminResouceListResponse;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.SubjectResponse;
import com.braderia.samagra.services.RestService;

import java.util.ArrayList;

import retrofit2.Response;

public class AdminResourceListModel {
    /**
     * Ignores mediumId and synchronously returns twelve classes with ids 1 to 12, named "Standard
     * 1" through "Standard 12", each with 0 as the third constructor value; the error callback is
     * not used.
     */
    public void getClassList(int mediumId, final Callback<ArrayList<ClassModel>> successResponse, final Callback<String> error) {
        ArrayList<ClassModel> classes=new ArrayList<>();
        for (int i=1;i<=12;i++){
            classes.add(new ClassModel(i,"Standard "+String.valueOf(i),0));
        }
        successResponse.execute(classes);
    }

    /**
     * Requests the subjects for one medium and class from a path built from both ids, so medium 2
     * and class 5 give "publicsview/getSubjects/2/5". A successful HTTP response whose status
     * matches Constants.SUCCESS_STATUS, ignoring case, and carries a non-empty main list goes to
     * the success callback. An empty list reports "No data available", another status reports the
     * server's message, and a non-2xx response or a transport failure reports
     * Constants.ERR_COMMON.
     */
    public void getSubjectList(int mediumId, int classId, final Callback<ArrayList<Subject>> successResponse, final Callback<String> error) {
        RestService.enqueueWithRetry(
                RestService.getCommonAPI().getSubjects("publicsview/getSubjects/"+String.valueOf(mediumId)+"/"+String.valueOf(classId)), new retrofit2.Callback<SubjectResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<SubjectResponse> call, Response<SubjectResponse> response) {

                        if (response.isSuccessful()) {

                            if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                                if (response != null && response.body().getMainList() != null && response.body().getMainList().size()>0) {
                                    successResponse.execute(response.body().getMainList());
                                } else {
                                    error.execute("No data available");
                                }
                            } else {
                                error.execute(response.body().getMessage());
                            }

                        } else {
                            error.execute(Constants.ERR_COMMON);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<SubjectResponse> call, Throwable t) {
                        error.execute(Constants.ERR_COMMON);
                    }
                }
        );
    }

    /**
     * Returns a fixed list of four media with ids 1 to 4, synchronously and without any request.
     */
    public void getMediumList(final Callback<ArrayList<Medium>> successResponse, final Callback<String> error) {
        ArrayList<Medium> mediums=new ArrayList<>();
        mediums.add(new Medium(1,"Malayalam"));
        mediums.add(new Medium(2,"English"));
        mediums.add(new Medium(3,"Tamil"));
        mediums.add(new Medium(4,"Kannada"));
        successResponse.execute(mediums);
    }

    /**
     * Fetches the resource lists from "publicsview/getRl/" with the same status handling as
     * getSubjectList, except that the main list is passed on even when it is empty or null, so the
     * success callback may receive either.
     */
    public void getMyResourceList(final Callback<ArrayList<AdminResourceList>> successResponse, final Callback<String> error) {
        RestService.enqueueWithRetry(
                RestService.getCommonAPI().getMyResourceList("publicsview/getRl/"), new retrofit2.Callback<AdminResouceListResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<AdminResouceListResponse> call, Response<AdminResouceListResponse> response) {

                        if (response.isSuccessful()) {

                            if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                                if (response != null && response.body() != null) {
                                    successResponse.execute(response.body().getMainList());
                                } else {
                                    error.execute("No resource list available");
                                }
                            } else {
                                error.execute(response.body().getMessage());
                            }

                        } else {
                            error.execute(Constants.ERR_COMMON);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<AdminResouceListResponse> call, Throwable t) {
                        error.execute(Constants.ERR_COMMON);
                    }
                }
        );
    }

    /**
     * Reports success at once with id 1 for any name without any request; the presenter turns that
     * id into the new AdminResourceList.
     */
    public void createResouceList(String resourceName, Callback<Integer> successResponse, final Callback<String> error) {
        successResponse.execute(1);
    }

    /**
     * Reports success at once for any resource without contacting the server; the error callback
     * is not called.
     */
    public void editResouceList(AdminResourceList resource, Callback<Boolean> successResponse, final Callback<String> error) {
        successResponse.execute(true);
    }

    /**
     * Likewise reports success at once for any id.
     */
    public void deleteResouceList(int resourceId, Callback<Boolean> successResponse, final Callback<String> error) {
        successResponse.execute(true);
    }
}
