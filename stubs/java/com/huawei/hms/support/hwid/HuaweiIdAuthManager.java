// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Hands out the Huawei ID sign-in service and the extended (Health Kit) authorisation. No account is signed in on
// this host: the extended authorisation carries the asked-for data types and an empty open id.
package com.huawei.hms.support.hwid;

import android.content.Context;
import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import java.util.HashSet;

public final class HuaweiIdAuthManager {
    private HuaweiIdAuthManager() {}

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(params);
    }

    public static AuthHuaweiId getExtendedAuthResult(HiHealthOptions options) {
        return new AuthHuaweiId("", new HashSet<Scope>(), new HashSet<>(options.getDataTypes().keySet()));
    }
}
