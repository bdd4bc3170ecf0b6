/*
 * Mutable holder for a user id and an OTP string, each set and read through its own setter and
 * getter.
 */
package com.braderia.samagra.common.models.request;

public class ReqOTPVerification {
    int userId;
    String otp;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public int getUserId() {
        return userId;
    }

    public String getOtp() {
        return otp;
    }
}
