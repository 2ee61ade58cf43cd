package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): one push, as it comes in the "_nm" entry
   of a push message and as an inbox item. Keys are the SDK's short JSON codes. */
public class ObsalioPushObject {
    @SerializedName("pt")
    private int pushType;
    @SerializedName("pid")
    private String pushId;
    @SerializedName("pi")
    private String pushInstanceId;
    @SerializedName("so")
    private boolean showOnce;
    @SerializedName("dr")
    private boolean deliveryRequested;
    @SerializedName("act")
    private JsonObject pushAction;
    @SerializedName("pet")
    private long popupExpirationTime;
    @SerializedName("isw")
    private boolean instantShow;
    @SerializedName("acv")
    private int appConfigVersion;
    @SerializedName("ia")
    private List<ObsalioInteractiveAction> interactiveActions;
    @SerializedName("stl")
    private ObsalioPushStyle pushStyle;
    @SerializedName("iam")
    private JsonObject inAppMessageAction;
    @SerializedName("ist")
    private int inboxStatus;
    @SerializedName("sd")
    private long sendDate;
    @SerializedName("dl")
    private String deepLink;
    @SerializedName("cj")
    private JsonObject customJson;
    @SerializedName("aid")
    private String actionId;

    public int getPushType() {
        return pushType;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushInstanceId() {
        return pushInstanceId;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public boolean isDeliveryRequested() {
        return deliveryRequested;
    }

    /** Never null: a push without an action gets an empty one, which callers may add to. */
    public JsonObject getPushAction() {
        if (pushAction == null) pushAction = new JsonObject();
        return pushAction;
    }

    public long getPopupExpirationTime() {
        return popupExpirationTime;
    }

    public boolean isInstantShow() {
        return instantShow;
    }

    public int getAppConfigVersion() {
        return appConfigVersion;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    /** Never null: a push without a style gets an empty (big text) one. */
    public ObsalioPushStyle getPushStyle() {
        if (pushStyle == null) pushStyle = new ObsalioPushStyle();
        return pushStyle;
    }

    public JsonObject getInAppMessageAction() {
        return inAppMessageAction;
    }

    public int getInboxStatus() {
        return inboxStatus;
    }

    void setInboxStatus(int inboxStatus) {
        this.inboxStatus = inboxStatus;
    }

    public long getSendDate() {
        return sendDate;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public JsonObject getCustomJson() {
        return customJson;
    }

    public void setCustomJson(JsonObject customJson) {
        this.customJson = customJson;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
}
