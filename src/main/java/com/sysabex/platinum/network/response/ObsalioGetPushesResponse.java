/*
 * Plain holder, not a BaseResponse, for a NotificationItem list that the constructor stores as
 * given and the getter returns unchanged.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinum.model.NotificationItem;

import java.util.List;

@SuppressLint("ParcelCreator")
public class ObsalioGetPushesResponse{
    private List<NotificationItem> notificationItemList;

    public ObsalioGetPushesResponse(List<NotificationItem> notificationItemList) {
        this.notificationItemList = notificationItemList;
    }

    public List<NotificationItem> getNotificationItemList() {
        return notificationItemList;
    }
}
