/*
 * Response wrapper: the JSON 'data' array becomes a list of TeacherPlanLo items, beside the fields
 * inherited from BaseResponse.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeacherPlanLOResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<TeacherPlanLo> mainList;

    public ArrayList<TeacherPlanLo> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<TeacherPlanLo> vmainList) {
        mainList = vmainList;
    }
}
