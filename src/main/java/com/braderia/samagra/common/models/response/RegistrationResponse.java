/*
 * Gson-bound registration result holding status, message, user id, reference code and roll number,
 * each with a getter and setter. It does not extend BaseResponse and declares status and message
 * itself.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationResponse {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * JSON key 'userId' is bound to the field useId, and the accessors keep that spelling
     * (getUseId, setUseId). A missing key leaves it at 0.
     */
    @Expose
    @SerializedName("userId")
    private int useId;

    @Expose
    @SerializedName("ref_code")
    private String referenceCode;

    /**
     * JSON 'rollno' is held in roolNo as a String, not a number.
     */
    @Expose
    @SerializedName("rollno")
    private String roolNo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUseId() {
        return useId;
    }

    public void setUseId(int useId) {
        this.useId = useId;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public String getRoolNo() {
        return roolNo;
    }

    public void setRoolNo(String roolNo) {
        this.roolNo = roolNo;
    }
}
