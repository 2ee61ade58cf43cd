/*
 * Adds Android target data to the shared update fields: a boxed version code, a package URL string
 * and a Google Play flag. All three are set and read through plain accessors.
 */
package com.sysabex.platinumapp.client.dto.model;

public class AndroidUpdateDetail extends AbstractUpdateDetail {
    /**
     * Boxed Integer, so an absent version code stays null rather than 0. Unboxing a null value
     * throws NullPointerException.
     */
    private Integer targetVersionCode;
    private String targetPackageUrl;
    /**
     * Primitive flag, false unless set.
     */
    private boolean targetGooglePlay;

    public AndroidUpdateDetail() {
    }

    public String getTargetPackageUrl() {
        return targetPackageUrl;
    }

    public Integer getTargetVersionCode() {
        return targetVersionCode;
    }

    public boolean isTargetGooglePlay() {
        return targetGooglePlay;
    }

    public void setTargetGooglePlay(boolean targetGooglePlay) {
        this.targetGooglePlay = targetGooglePlay;
    }

    public void setTargetPackageUrl(String pacakgeUrl) {
        this.targetPackageUrl = pacakgeUrl;
    }

    public void setTargetVersionCode(Integer targetVersionCode) {
        this.targetVersionCode = targetVersionCode;
    }
}
