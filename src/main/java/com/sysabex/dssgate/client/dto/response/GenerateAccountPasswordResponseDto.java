/*
 * Reports the outcome of generating an account password as two separate flags on top of the base
 * response: one for whether the password was generated and one for whether the mail went out.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class GenerateAccountPasswordResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1699233853913336867L;

    /**
     * The flags are set independently, so a response can show passwordGenerated true while
     * mailSent is still false.
     */
    private boolean mailSent;
    private boolean passwordGenerated;

    public boolean isMailSent() {
        return mailSent;
    }

    public boolean isPasswordGenerated() {
        return passwordGenerated;
    }

    public void setMailSent(boolean mailSent) {
        this.mailSent = mailSent;
    }

    public void setPasswordGenerated(boolean passwordGenerated) {
        this.passwordGenerated = passwordGenerated;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GenerateAccountPasswordResponseDto [");
        sb.append("passwordGenerated=").append(passwordGenerated);
        sb.append(", mailSent=").append(mailSent);
        sb.append("]");
        return sb.toString();
    }

}
