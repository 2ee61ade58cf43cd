package com.obsalio;

import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the user profile sent by
   Obsalio.updateUser. Apps subclass it and add their own attributes under @SerializedName keys. */
public class ObsalioUser extends BaseModel {
    @SerializedName("xid")
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
