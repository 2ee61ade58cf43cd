package com.obsalio;

import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): which inbox items to fetch. status is a
   mask of the inbox statuses (1 read, 2 unread, 4 deleted); without one, read and unread items are fetched. */
public class ObsalioInboxFilter {
    public static final int STATUS_READ = 1;
    public static final int STATUS_UNREAD = 2;
    public static final int STATUS_DELETED = 4;

    @SerializedName("st")
    private final int status;
    @SerializedName("ps")
    private final int pageSize;
    @SerializedName("pg")
    private int page;

    private ObsalioInboxFilter(int status, int pageSize) {
        this.status = status;
        this.pageSize = pageSize;
    }

    public int getStatus() {
        return status;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    public static class Builder {
        private int status = STATUS_READ | STATUS_UNREAD;
        private int pageSize = 20;

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ObsalioInboxFilter build() {
            return new ObsalioInboxFilter(status, pageSize);
        }
    }
}
