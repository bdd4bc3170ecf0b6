/*
 * Gson model of the version reply: BaseResponse's status and message plus the "version" string
 * that HomeModel passes on.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionResponse extends BaseResponse {

    @Expose
    @SerializedName("version")
    private String version;

    public String getVersion() {
        return version;
    }
}
