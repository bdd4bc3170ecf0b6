/*
 * Gson binds the JSON 'data' array into a list of Subject entries, and getMainList returns null if
 * the key was absent.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubjectResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<Subject> mainList;

    public ArrayList<Subject> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<Subject> vmainList) {
        mainList = vmainList;
    }
}
