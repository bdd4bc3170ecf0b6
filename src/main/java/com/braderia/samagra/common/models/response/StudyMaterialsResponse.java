/*
 * Wrapper whose JSON 'data' array Gson turns into a list of StudyMaterials. The field has no
 * initializer, so it stays null without that key.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudyMaterialsResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<StudyMaterials> mainList;

    public ArrayList<StudyMaterials> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<StudyMaterials> vmainList) {
        mainList = vmainList;
    }
}
