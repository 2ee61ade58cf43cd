// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// The outcome of the interactive Huawei ID sign-in, read from the sign-in screen's result intent.
package com.huawei.hms.support.hwid.result;

public class HuaweiIdAuthResult {
    private final AuthHuaweiId huaweiId;

    public HuaweiIdAuthResult(AuthHuaweiId huaweiId) {
        this.huaweiId = huaweiId;
    }

    public boolean isSuccess() {
        return huaweiId != null;
    }

    public AuthHuaweiId getHuaweiId() {
        return huaweiId;
    }
}
