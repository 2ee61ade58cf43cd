// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// A Huawei ID authorisation: the account's open id (empty when no one is signed in) and the granted scopes and
// Health Kit data types.
package com.huawei.hms.support.hwid.result;

import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.support.api.entity.auth.Scope;
import java.util.Collections;
import java.util.Set;

public class AuthHuaweiId {
    private final String openId;
    private final Set<Scope> scopes;
    private final Set<DataType> dataTypes;

    public AuthHuaweiId(String openId, Set<Scope> scopes, Set<DataType> dataTypes) {
        this.openId = openId;
        this.scopes = Collections.unmodifiableSet(scopes);
        this.dataTypes = Collections.unmodifiableSet(dataTypes);
    }

    public String getOpenId() {
        return openId;
    }

    public Set<Scope> getAuthorizedScopes() {
        return scopes;
    }

    public Set<DataType> getDataTypes() {
        return dataTypes;
    }
}
