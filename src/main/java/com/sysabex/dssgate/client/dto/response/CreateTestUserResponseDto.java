/*
 * Returns the email and msisdn of a created test user on top of the base response fields.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class CreateTestUserResponseDto extends BaseResponseDto{
    private static final long serialVersionUID = -8653548210959728190L;
    
    private String email;
    private String msisdn;
    
    public String getEmail() {
        return email;
    }
    public String getMsisdn() {
        return msisdn;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
    @Override
    public String toString() {
        // Only msisdn and email are printed, not the base response fields.
        return "CreateTestUserRequestDto [msisdn=" + msisdn + ", email=" + email;
    }
    
    

}
