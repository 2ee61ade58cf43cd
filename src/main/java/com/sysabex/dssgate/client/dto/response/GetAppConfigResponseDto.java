package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import java.util.HashMap;
import java.util.List;
import com.sysabex.dssgate.client.model.RegionCode;

/**
 * Application settings served by Digital Gate: the texts of the screens (configMap) and the region options.
 */
public class GetAppConfigResponseDto extends BaseResponseDto {
    private static final long serialVersionUID = 1L;

    private HashMap<String, String> configMap;

    private List<RegionCode> regionCodeList;

    private int defaultRegion;

    private boolean showRegion;

    private boolean showRegister;

    private boolean registerEmailOptional;

    private boolean rememberMeChecked;

    public HashMap<String, String> getConfigMap() {
        return configMap;
    }

    public void setConfigMap(HashMap<String, String> configMap) {
        this.configMap = configMap;
    }

    public List<RegionCode> getRegionCodeList() {
        return regionCodeList;
    }

    public void setRegionCodeList(List<RegionCode> regionCodeList) {
        this.regionCodeList = regionCodeList;
    }

    public int getDefaultRegion() {
        return defaultRegion;
    }

    public void setDefaultRegion(int defaultRegion) {
        this.defaultRegion = defaultRegion;
    }

    public boolean isShowRegion() {
        return showRegion;
    }

    public void setShowRegion(boolean showRegion) {
        this.showRegion = showRegion;
    }

    public boolean isShowRegister() {
        return showRegister;
    }

    public void setShowRegister(boolean showRegister) {
        this.showRegister = showRegister;
    }

    public boolean isRegisterEmailOptional() {
        return registerEmailOptional;
    }

    public void setRegisterEmailOptional(boolean registerEmailOptional) {
        this.registerEmailOptional = registerEmailOptional;
    }

    public boolean isRememberMeChecked() {
        return rememberMeChecked;
    }

    public void setRememberMeChecked(boolean rememberMeChecked) {
        this.rememberMeChecked = rememberMeChecked;
    }

    @Override
    public String toString() {
        return "GetAppConfigResponseDto [configMap=" + configMap + ", regionCodeList=" + regionCodeList + ", defaultRegion=" + defaultRegion + ", showRegion=" + showRegion + ", showRegister=" + showRegister + ", registerEmailOptional=" + registerEmailOptional + ", rememberMeChecked=" + rememberMeChecked + ", " + super.toString() + "]";
    }
}
