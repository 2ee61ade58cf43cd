/*
 * Answers an inquiry about signed terms and conditions, returning the signed version and its
 * language as two strings on top of the base response fields.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class SignedTermsVersionInquiryResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 4845488367234954341L;

    /**
     * Both fields stay null until set, and toString then prints them as the text null.
     */
    private String signedTermsAndConditionsVersion;
    private String signedTermsAndConditionsLanguage;

    public String getSignedTermsAndConditionsLanguage() {
        return signedTermsAndConditionsLanguage;
    }

    public String getSignedTermsAndConditionsVersion() {
        return signedTermsAndConditionsVersion;
    }

    public void setSignedTermsAndConditionsLanguage(String signedTermsAndConditionsLanguage) {
        this.signedTermsAndConditionsLanguage = signedTermsAndConditionsLanguage;
    }

    public void setSignedTermsAndConditionsVersion(String signedTermsAndConditionsVersion) {
        this.signedTermsAndConditionsVersion = signedTermsAndConditionsVersion;
    }

    @Override
    public String toString() {
        // Values are read through the getters, so a subclass that overrides them changes what is
        // printed here.
        return "SignedTermsVersionInquiryResponseDto [signedTermsAndConditionsVersion=" + getSignedTermsAndConditionsVersion() + ", signedTermsAndConditionsLanguage="
                + getSignedTermsAndConditionsLanguage() + "]";
    }

}
