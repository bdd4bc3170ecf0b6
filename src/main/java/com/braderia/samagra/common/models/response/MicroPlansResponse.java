/*
 * Serializable response whose JSON 'data' array becomes a list of UnitPlan objects, exposed
 * through a getter with no setter.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MicroPlansResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    private ArrayList<UnitPlan> microPlans;

    public ArrayList<UnitPlan> getMicroPlans() {
        return microPlans;
    }
}
