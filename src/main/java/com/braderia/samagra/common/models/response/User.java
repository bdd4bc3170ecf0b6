/*
 * Gson-bound pair mapping JSON 'id' to stateId and 'name' to stateName. The class declares no
 * accessors.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @Expose
    @SerializedName("id")
    private int stateId;
    @Expose
    @SerializedName("name")
    private String stateName;

}
