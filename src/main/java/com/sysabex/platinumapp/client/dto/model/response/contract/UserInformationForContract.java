package com.sysabex.platinumapp.client.dto.model.response.contract;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * What the contract list knows of the user: the e-mail address the contract goes to.
 */
public class UserInformationForContract extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
