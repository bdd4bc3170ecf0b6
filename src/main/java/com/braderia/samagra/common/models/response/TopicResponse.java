/*
 * Gson fills the JSON 'data' array into a list of Topic entries, and getMainList yields null when
 * that key is absent.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<Topic> mainList;

    public ArrayList<Topic> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<Topic> vmainList) {
        mainList = vmainList;
    }
}
