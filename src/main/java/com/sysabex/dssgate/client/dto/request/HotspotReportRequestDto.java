/*
 * Reports the hotspot state for an msisdn with a secret key, on top of the fields inherited from
 * BaseSecureRequestDto.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseSecureRequestDto;

public class HotspotReportRequestDto extends BaseSecureRequestDto {
    private static final long serialVersionUID = 1;

    private String secretKey;
    private String msisdn;
    /**
     * A Boolean rather than a boolean, so it has three states: true, false, and null when never
     * set.
     */
    private Boolean hotspotActive;

    public Boolean getHotspotActive() {
        return hotspotActive;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setHotspotActive(Boolean hotspotActive) {
        this.hotspotActive = hotspotActive;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * Appends the inherited getServiceId() value after the class's own fields.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HotspotReportRequestDto [secretKey=");
        builder.append(this.secretKey);
        builder.append(", msisdn=");
        builder.append(this.msisdn);
        builder.append(", hotspotActive=");
        builder.append(this.hotspotActive);
        builder.append(", serviceId=");
        builder.append(this.getServiceId());
        builder.append("]");
        return builder.toString();
    }
}
