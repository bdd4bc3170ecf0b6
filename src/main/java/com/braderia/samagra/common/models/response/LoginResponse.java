/*
 * Login result with getters and no setters: Gson fills userId from JSON 'id' and token from
 * 'token'. A missing 'id' leaves userId at 0.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {

    @Expose
    @SerializedName("id")
    private int userId;


    @Expose
    @SerializedName("token")
    private String token;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
