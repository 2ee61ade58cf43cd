// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Health Kit's entry point. No Huawei Health service on this host: its data controller reads no data.
package com.huawei.hms.hihealth;

import android.content.Context;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public final class HuaweiHiHealth {
    private HuaweiHiHealth() {}

    public static DataController getDataController(Context context, AuthHuaweiId authHuaweiId) {
        return new DataController(authHuaweiId);
    }
}
