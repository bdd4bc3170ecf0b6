/*
 * Supplies the data behind a teacher-plan screen. Medium and class lists are built in memory and
 * handed straight to the success callback. Subjects, chapters, learning objectives, unit plans and
 * micro plans are fetched over HTTP: each id is joined into a path string and the Retrofit call is
 * passed to RestService.enqueueWithRetry. Every network method checks the reply in three steps:
 * HTTP success, then a status field equal to Constants.SUCCESS_STATUS ignoring case, then a
 * non-empty result. A miss at any step sends a message to the error callback. Results arrive later
 * in the Retrofit callbacks, so callers get nothing back on return, and the class keeps no state
 * between calls.
 */
package com.braderia.samagra.app.teacherPlan;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ChapterResponse;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.MicroPlansResponse;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.SubjectResponse;
import com.braderia.samagra.common.models.response.TeacherPlanLOResponse;
import com.braderia.samagra.common.models.response.TeacherPlanLo;
import com.braderia.samagra.common.models.response.UnitPlan;
import com.braderia.samagra.common.models.response.UnitPlans;
import com.braderia.samagra.common.models.response.UnitPlansResponse;
import com.braderia.samagra.services.RestService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class TeacherPlanModel {
    /**
     * Returns the fixed list of four mediums, ids 1 to 4, on the calling thread before the method
     * returns; the error callback is never invoked here.
     */
    public void getMediumList(Callback<ArrayList<Medium>> callback, Callback<String> error){
        ArrayList<Medium> mediums=new ArrayList<>();
        mediums.add(new Medium(1,"Malayalam"));
        mediums.add(new Medium(2,"English"));
        mediums.add(new Medium(3,"Tamil"));
        mediums.add(new Medium(4,"Kannada"));
        callback.execute(mediums);
    }
    /**
     * mediumId is not read, so every medium gets the same twelve classes, ids 1 to 12 labelled
     * "Standard 1" to "Standard 12", each with 0 as the third constructor argument.
     */
    public void getClassList(int mediumId, Callback<ArrayList<ClassModel>> callback, Callback<String> error){
        ArrayList<ClassModel> classModels=new ArrayList<>();
        for(int i=1;i<=12;i++){
            classModels.add(new ClassModel(i,"Standard "+String.valueOf(i),0));
        }
        callback.execute(classModels);
    }
    public void getSubjectList(int mediumId, int classId, final Callback<ArrayList<Subject>> successResponse,
                               final Callback<String> error){
        // Ids become path segments; for example mediumId 2 and classId 5 give
        // "publicsview/getSubjects/2/5".
        Call<SubjectResponse> call = RestService.getCommonAPI().getSubjects("publicsview/getSubjects/"+String.valueOf(mediumId)
                +"/"+String.valueOf(classId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<SubjectResponse>() {
            @Override
            public void onResponse(Call<SubjectResponse> call, Response<SubjectResponse> response) {
                // A non-2xx HTTP status skips the body entirely and reports the generic
                // Constants.ERR_COMMON text.
                if (response.isSuccessful()) {
                    // A 2xx reply can still carry a failure status; in that case the server's own
                    // message is passed to the error callback instead of the generic one.
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        // An empty or missing list is turned into an error, so the success
                        // callback only ever receives at least one subject.
                        if (response != null && response.body().getMainList() != null
                                && response.body().getMainList().size() > 0) {
                            successResponse.execute(response.body().getMainList());
                        } else {
                            error.execute("No subjects available");
                        }

                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<SubjectResponse> call, Throwable t) {
                // Retrofit calls onFailure for network or conversion failures, which surface to
                // the user only as the generic message.
                error.execute(Constants.ERR_COMMON);
            }
        });
    }
    public void getChapterList(int mediumId, int classId,int subjectId, final Callback<ArrayList<Chapter>> successResponse,
                               final Callback<String> error){
        // Three segments in the order medium, class, subject; for example 2, 5, 3 give
        // "publicsview/getChapters/2/5/3".
        Call<ChapterResponse> call = RestService.getCommonAPI().getChapters("publicsview/getChapters/"+String.valueOf(mediumId)
                +"/"+String.valueOf(classId)+"/"+String.valueOf(subjectId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<ChapterResponse>() {
            @Override
            public void onResponse(Call<ChapterResponse> call, Response<ChapterResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        // Same rule as for subjects: only a non-empty chapter list reaches the
                        // success callback.
                        if (response != null && response.body().getMainList() != null
                                && response.body().getMainList().size() > 0) {
                            successResponse.execute(response.body().getMainList());
                        } else {
                            error.execute("No chapters available");
                        }

                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<ChapterResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });

    }
    public void getLOList(int chapterId,final Callback<ArrayList<TeacherPlanLo>> successResponse, final Callback<String> error){
        // Only the chapter id is needed here; for example 7 gives "plan/getLearningObjectives/7".
        Call<TeacherPlanLOResponse> call = RestService.getCommonAPI().getLOList("plan/getLearningObjectives/"+String.valueOf(chapterId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<TeacherPlanLOResponse>() {
            @Override
            public void onResponse(Call<TeacherPlanLOResponse> call, Response<TeacherPlanLOResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        if (response != null && response.body().getMainList() != null
                                && response.body().getMainList().size() > 0) {
                            successResponse.execute(response.body().getMainList());
                        } else {
                            error.execute("No learing objects available");
                        }

                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<TeacherPlanLOResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }
    public void getUnitPlanList(int mediumId, int classId, int subjectId, int chapterId, int periodId,
                                final Callback<UnitPlans> successResponse, final Callback<String> error){
        // Five segments in the fixed order medium, class, subject, chapter, period; for example 1,
        // 5, 3, 7, 2 give "plan/getUnitPlans/1/5/3/7/2".
        Call<UnitPlansResponse> call = RestService.getCommonAPI().getUnitPlanList("plan/getUnitPlans/"+String.valueOf(mediumId)
                +"/"+String.valueOf(classId)+"/"+String.valueOf(subjectId)+"/"
                +String.valueOf(chapterId)+"/"+String.valueOf(periodId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<UnitPlansResponse>() {
            @Override
            public void onResponse(Call<UnitPlansResponse> call, Response<UnitPlansResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        // Success needs the UnitPlans object and at least one non-empty list,
                        // either the my-plan list or the Scert plan list. The whole object is
                        // passed on, so the caller may receive one list empty.
                        if (response != null && response.body().getUnitPlans() != null && (
                                response.body().getUnitPlans().getMyPlanList().size()>0 ||
                                        response.body().getUnitPlans().getScertPlanList().size()>0)                                    ) {
                            successResponse.execute(response.body().getUnitPlans());
                        } else {
                            error.execute("No unit plan available");
                        }

                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<UnitPlansResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }
    public void getMicroPlan(int unitPlanId,final Callback<ArrayList<UnitPlan>> successResponse, final Callback<String> error){
        // The result is a list of UnitPlan built from the unit plan's id, for example 12 gives
        // "plan/getMicroPlans/12".
        Call<MicroPlansResponse> call = RestService.getCommonAPI().getMicroPlan("plan/getMicroPlans/"+String.valueOf(unitPlanId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<MicroPlansResponse>() {
            @Override
            public void onResponse(Call<MicroPlansResponse> call, Response<MicroPlansResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        // Any non-empty micro plan list counts as success; an empty or missing
                        // one goes to the error callback.
                        if (response != null && response.body().getMicroPlans() != null && response.body().getMicroPlans().size() > 0 ) {
                            successResponse.execute(response.body().getMicroPlans());
                        } else {
                            error.execute("No micro plan available");
                        }

                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<MicroPlansResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }
}
