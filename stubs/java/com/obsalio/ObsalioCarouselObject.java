package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): one item of a carousel/slider push. */
public class ObsalioCarouselObject {
    @SerializedName("id")
    private String id;
    @SerializedName("t")
    private String title;
    @SerializedName("d")
    private String description;
    @SerializedName("img")
    private String imagePath;
    @SerializedName("act")
    private JsonObject action;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public JsonObject getAction() {
        return action == null ? new JsonObject() : action;
    }
}
