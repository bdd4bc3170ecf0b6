/*
 * Gson binds the JSON 'data' array into a list of Chapter items. The field has no initializer, so
 * the list stays null if that key is absent.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChapterResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<Chapter> mainList;

    public ArrayList<Chapter> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<Chapter> vmainList) {
        mainList = vmainList;
    }
}
