/*
 * Response wrapper: Gson binds the JSON 'data' array into a list of AdminResourceList entries,
 * beside the fields inherited from BaseResponse.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdminResouceListResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<AdminResourceList> mainList;

    public ArrayList<AdminResourceList> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<AdminResourceList> vmainList) {
        mainList = vmainList;
    }
}
