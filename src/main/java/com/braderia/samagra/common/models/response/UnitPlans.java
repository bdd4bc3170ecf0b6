/*
 * Serializable pair of UnitPlan lists bound from JSON 'my_plans' and 'scert_plans'. Both start as
 * empty lists, so a getter returns an empty list, not null, when its key is missing.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UnitPlans implements Serializable {
    @SerializedName("my_plans")
    private ArrayList<UnitPlan> myPlanList = new ArrayList<>();

    public ArrayList<UnitPlan> getMyPlanList() {
        return myPlanList;
    }



    public ArrayList<UnitPlan> getScertPlanList() {
        return scertPlanList;
    }

    @SerializedName("scert_plans")
    private ArrayList<UnitPlan> scertPlanList = new ArrayList<>();
}
