/*
 * Wrapper whose JSON 'data' array Gson binds into a list of TextBook chapters. The list is null if
 * the key is missing.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TextBookResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<TextBook> mainList;

    public ArrayList<TextBook> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<TextBook> vmainList) {
        mainList = vmainList;
    }
}
