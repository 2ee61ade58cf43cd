package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): answer to the e-mail opt-in request. */
public class ResponseCategoryOptInList extends ResponseBase {
    @Expose
    @SerializedName("cats")
    private List<String> categories;

    public List<String> getCategories() {
        return categories;
    }
}
