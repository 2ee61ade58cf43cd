// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Reads the outcome of the interactive Huawei ID sign-in from the sign-in screen's result intent: it succeeds when
// the intent carries the signed-in account's open id (EXTRA_OPEN_ID). Nothing answers the sign-in here.
package com.huawei.hms.support.hwid;

import android.content.Intent;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;
import java.util.HashSet;

public final class HuaweiIdAuthAPIManager {
    public static final String EXTRA_OPEN_ID = "HUAWEI_ID_OPEN_ID";

    private HuaweiIdAuthAPIManager() {}

    public static final class HuaweiIdAuthAPIService {
        private HuaweiIdAuthAPIService() {}

        public static HuaweiIdAuthResult parseHuaweiIdFromIntent(Intent data) {
            String openId = data == null ? null : data.getStringExtra(EXTRA_OPEN_ID);
            if (openId == null || openId.isEmpty()) return new HuaweiIdAuthResult(null);
            return new HuaweiIdAuthResult(new AuthHuaweiId(openId, new HashSet<Scope>(), new HashSet<>()));
        }
    }
}
