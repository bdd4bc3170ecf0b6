/*
 * Wrapper filled by Gson from a response whose 'data' array holds Medium entries. getMainList
 * returns null when that key is missing.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MediumResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<Medium> mainList;

    public ArrayList<Medium> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<Medium> vmainList) {
        mainList = vmainList;
    }
}
