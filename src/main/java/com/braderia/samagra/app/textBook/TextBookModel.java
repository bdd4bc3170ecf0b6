/*
 * Supplies the data for a textbook browser: fixed lists of classes and mediums built in memory,
 * plus subjects, textbook lists and PDF downloads fetched over HTTP through the shared REST
 * client. Each method reports through a pair of callbacks, one for the result and one for an error
 * message string, and none returns a value. The class and medium lists reach the success callback
 * before the method returns, while the network methods report later, once the call queued by
 * enqueueWithRetry answers. Subject and textbook lookups treat an HTTP success whose body status
 * differs from the success constant as an error and pass the server's message on.
 */
package com.braderia.samagra.app.textBook;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.SubjectResponse;
import com.braderia.samagra.common.models.response.TextBook;
import com.braderia.samagra.common.models.response.TextBookResponse;
import com.braderia.samagra.services.RestService;
import com.braderia.samagra.services.notification.SamagraAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no fields, so one instance can serve any number of requests.
 */
public class TextBookModel {

    /**
     * Builds twelve entries numbered 1 to 12, labelled "Standard 1" to "Standard 12", each with 0
     * as its third value, and delivers them on the caller's thread.
     */
    public void getClassList(int mediumId, Callback<ArrayList<ClassModel>> successCallback, Callback<String> errorCallback) {
        ArrayList<ClassModel> response = new ArrayList<>();

        for (int i = 1; i <= 12; i++) {
            response.add(new ClassModel(i, "Standard "+String.valueOf(i), 0));
        }

        successCallback.execute(response);
    }

    /**
     * Builds the request path from the ids, so classId 5 and mediumId 2 give
     * "publicsview/getSubjects/5/2".
     */
    public void getSubjectList(int classId, int mediumId, Callback<ArrayList<Subject>> successResponse, Callback<String> error) {


        SamagraAPI restAPI = RestService.getCommonAPI();
        String api = "publicsview/getSubjects/" + String.valueOf(classId) + "/" + String.valueOf(mediumId);

        Call<SubjectResponse> res = restAPI.getSubjects(api);

        RestService.enqueueWithRetry(res, new retrofit2.Callback<SubjectResponse>() {
            @Override
            public void onResponse(Call<SubjectResponse> call, Response<SubjectResponse> response) {
                // A non-2xx reply goes to the generic error, a body status that differs from the
                // success constant (case ignored) forwards the server's message, and a matching
                // status goes on to the list check.
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {

                        // A missing or empty list counts as an error, so successResponse only ever
                        // receives a list with at least one subject.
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
                // Transport failures drop the Throwable and send only the generic message.
                error.execute(Constants.ERR_COMMON);
            }
        });
    }

    /**
     * Four fixed mediums with ids 1 to 4, in this order, delivered synchronously like the class
     * list.
     */
    public void getMediumList(Callback<ArrayList<Medium>> successCallback, Callback<String> errorCallback) {
        ArrayList<Medium> response = new ArrayList<>();

        response.add(new Medium(1, "Malayalam"));
        response.add(new Medium(2, "English"));
        response.add(new Medium(3, "Tamil"));
        response.add(new Medium(4, "Kannada"));

        successCallback.execute(response);
    }

    /**
     * Same three outcomes as getSubjectList; classId 5, subjectId 3 and mediumId 1 give the path
     * "publicsview/ebooks/5/3/1".
     */
    public void getTextBookList(int classId, int subjectId, int mediumId, Callback<ArrayList<TextBook>> successResponse, Callback<String> error) {


        SamagraAPI restAPI = RestService.getCommonAPI();
        String api = "publicsview/ebooks/" + String.valueOf(classId) + "/" + String.valueOf(subjectId) + "/" + String.valueOf(mediumId);

        Call<TextBookResponse> res = restAPI.getTextbookList(api);

        RestService.enqueueWithRetry(res, new retrofit2.Callback<TextBookResponse>() {
            @Override
            public void onResponse(Call<TextBookResponse> call, Response<TextBookResponse> response) {
                if (response.isSuccessful()) {
                    if (Constants.SUCCESS_STATUS.equalsIgnoreCase(response.body().getStatus())) {
                        // An empty list is reported as "No textbook available", not as an empty
                        // success.
                        if (response != null && response.body().getMainList() != null && response.body().getMainList().size() > 0) {
                            successResponse.execute(response.body().getMainList());
                        } else {
                            error.execute("No textbook available");
                        }

                    } else {
                        error.execute(response.body().getMessage());
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<TextBookResponse> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }

    /**
     * Saves the downloaded PDF as the given file, creating its folder when needed.
     */
    public void downloadTextBook(String url, final File file, Callback<File> successResponse, Callback<String> error) {
        // The url goes to the API unchanged, so it must already be a form the client accepts.
        Call<ResponseBody> res = RestService.getCommonAPI().downloadTextBook(url);

        RestService.enqueueWithRetry(res, new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 2xx reply with no body also ends in the generic error.
                if (response.isSuccessful() && response.body() != null) {
                    // The result of mkdirs is ignored; if the folder cannot be made, opening the
                    // stream throws and the catch below reports the generic error.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // bytes() reads the whole body into memory before writing, so the full PDF
                        // is held at once.
                        out.write(response.body().bytes());
                        // The success callback gets the same File object the caller passed in,
                        // once all bytes are written.
                        successResponse.execute(file);
                    } catch (IOException e) {
                        error.execute(Constants.ERR_COMMON);
                    }
                } else {
                    error.execute(Constants.ERR_COMMON);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error.execute(Constants.ERR_COMMON);
            }
        });
    }

}
