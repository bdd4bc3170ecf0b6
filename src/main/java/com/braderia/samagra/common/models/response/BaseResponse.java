/*
 * Gson model of the "status" and "message" fields, which AppVersionResponse inherits and HomeModel
 * reads.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
