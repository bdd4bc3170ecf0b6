/*
 * Wrapper whose JSON 'data' array Gson binds into a list of QuestionPaperAndAnswerkey entries. The
 * list is null if that key is absent.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionPaperAndAnswerkeyResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<QuestionPaperAndAnswerkey> mainList;

    public ArrayList<QuestionPaperAndAnswerkey> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<QuestionPaperAndAnswerkey> vmainList) {
        mainList = vmainList;
    }
}
