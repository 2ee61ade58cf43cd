// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// The Huawei ID sign-in service. No HMS account on this host: the silent sign-in fails with "sign-in required",
// and the sign-in intent is addressed to HMS Core's sign-in screen (nothing answers it here).
package com.huawei.hms.support.hwid.service;

import android.content.Intent;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
    public static final int SIGN_IN_REQUIRED = 2002;
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.signIn";

    private final HuaweiIdAuthParams params;

    public HuaweiIdAuthService(HuaweiIdAuthParams params) {
        this.params = params;
    }

    public Task<AuthHuaweiId> silentSignIn() {
        return Task.forException(new ApiException(SIGN_IN_REQUIRED, "no Huawei ID signed in"));
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(HuaweiApiAvailability.SERVICES_PACKAGE);
    }
}
