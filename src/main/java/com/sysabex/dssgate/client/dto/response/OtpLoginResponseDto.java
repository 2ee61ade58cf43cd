/*
 * Carries an OTP login result using only the inherited login fields, and wraps the parent toString
 * in its own label.
 */
package com.sysabex.dssgate.client.dto.response;

public class OtpLoginResponseDto extends BaseLoginResponseDto {


    private static final long serialVersionUID = 3868379281263758819L;

    @Override
    public String toString() {
        return "OtpLoginResponseDto [" + "BaseLoginResponseDto = " + super.toString() + "]";
    }

}
