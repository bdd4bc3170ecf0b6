/*
 * Response whose JSON 'data' object, not an array, is bound by Gson into a single UnitPlans
 * holder.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnitPlansResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    private UnitPlans unitPlans;

    public UnitPlans getUnitPlans() {
        return unitPlans;
    }

}
