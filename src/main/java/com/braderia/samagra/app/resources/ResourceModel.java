/*
 * Wraps the server calls used to browse learning material, from classes down to subjects,
 * chapters, topics and content. The class list is built locally. Each fetch builds a relative path
 * from its integer ids, passes the call to RestService.enqueueWithRetry and maps the result onto
 * the two caller callbacks: success with the data, or error with a message. Results arrive
 * asynchronously, so every fetch method returns before either callback runs. No state is kept
 * between calls.
 */
package com.braderia.samagra.app.resources;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ChapterResponse;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Resource;
import com.braderia.samagra.common.models.response.ResourceResponse;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.SubjectResponse;
import com.braderia.samagra.common.models.response.Topic;
import com.braderia.samagra.common.models.response.TopicResponse;
import com.braderia.samagra.services.RestService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ResourceModel {
    /**
     * Builds the list without a network call: twelve entries whose id and display text are the
     * same number, for example i = 5 gives ClassModel(5, "5", 0).
     */
    public ArrayList<ClassModel> getClassList() {
        ArrayList<ClassModel> classList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            classList.add(new ClassModel(i, String.valueOf(i), 0));
        }
        return classList;
    }

    /**
     * The ids become path segments in order, so classId 5 and medium 2 request
     * "publicsview/getSubjects/5/2".
     */
    public void getSubjectList(int classId,int medium, Callback<ArrayList<Subject>> successResponse, Callback<String> error) {
        Call<SubjectResponse> call =
                RestService.getCommonAPI().getSubjects("publicsview/getSubjects/"+String.valueOf(classId)+"/"+String.valueOf(medium));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<SubjectResponse>() {
            @Override
            public void onResponse(Call<SubjectResponse> call, Response<SubjectResponse> response) {
                // There are three outcomes. A non-2xx HTTP reply gives ERR_COMMON. A 2xx reply
                // whose status is not SUCCESS_STATUS gives the server's own message. A success
                // status with a null or empty list gives a fixed "none available" text.
                if (response.isSuccessful()) {
                    // The comparison is called on the constant, so a null status returns false and
                    // goes to the server-message branch instead of throwing.
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        if (response != null && response.body().getMainList() != null && response.body().getMainList().size() > 0) {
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
                error.execute(Constants.ERR_COMMON);
            }
        });
    }

    /**
     * Same handling as getSubjectList, with three segments in the order class, medium, subject: 5,
     * 2, 7 gives "publicsview/getChapters/5/2/7".
     */
    public void getChapterList(int classId, int medium, int subjectId, Callback<ArrayList<Chapter>> successResponse, Callback<String> error) {
        Call<ChapterResponse> call =
                RestService.getCommonAPI().getChapters("publicsview/getChapters/"+
                        String.valueOf(classId)+"/"+String.valueOf(medium)+"/"+String.valueOf(subjectId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<ChapterResponse>() {
            @Override
            public void onResponse(Call<ChapterResponse> call, Response<ChapterResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        if (response != null && response.body().getMainList() != null && response.body().getMainList().size() > 0) {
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

    /**
     * Asks the getRlContent path for one chapter. Unlike the list fetches, it hands the whole
     * ResourceResponse body to the caller, so an empty content list still counts as success and
     * the caller must check the contents.
     */
    public void getMyResourceList(int chapterId, Callback<ResourceResponse> successResponse, Callback<String> error) {
        Call<ResourceResponse> call =
                RestService.getCommonAPI().getResourceList("publicsview/getRlContent/"+String.valueOf(chapterId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<ResourceResponse>() {
            @Override
            public void onResponse(Call<ResourceResponse> call, Response<ResourceResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        if (response != null && response.body() != null) {
                            successResponse.execute(response.body());
                        } else {
                            error.execute("No resource available");
                        }
                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<ResourceResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }

    public void addToRL(int unitPlanId, int chapterId, Callback<ArrayList<Resource>> successResponse, Callback<String> error) {

    }

    /**
     * Same handling as the other list fetches, keyed only by chapter. For example, chapter 9
     * requests "publicsview/getTopics/9".
     */
    public void getTopicList(int chapterId, Callback<ArrayList<Topic>> successResponse, Callback<String> error) {
        Call<TopicResponse> call =
                RestService.getCommonAPI().geTopics("publicsview/getTopics/"+String.valueOf(chapterId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<TopicResponse>() {
            @Override
            public void onResponse(Call<TopicResponse> call, Response<TopicResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        if (response != null && response.body().getMainList() != null && response.body().getMainList().size() > 0) {
                            successResponse.execute(response.body().getMainList());
                        } else {
                            error.execute("No topics available");
                        }
                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<TopicResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }

    /**
     * Uses the same API method and response type as getMyResourceList but the getContents path
     * keyed by topic id, so both results reach callers in the same shape.
     */
    public void getResourceList(int topicId, Callback<ResourceResponse> successResponse, Callback<String> error) {
        Call<ResourceResponse> call =
                RestService.getCommonAPI().getResourceList("publicsview/getContents/"+String.valueOf(topicId));
        RestService.enqueueWithRetry(call, new retrofit2.Callback<ResourceResponse>() {
            @Override
            public void onResponse(Call<ResourceResponse> call, Response<ResourceResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        if (response != null && response.body() != null) {
                            successResponse.execute(response.body());
                        } else {
                            error.execute("No resource available");
                        }
                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<ResourceResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }
}
