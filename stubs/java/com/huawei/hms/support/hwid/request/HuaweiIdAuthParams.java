// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// The parameters of a Huawei ID sign-in: whether an id token and an access token are asked for, and the scopes.
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HuaweiIdAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM =
            new HuaweiIdAuthParams(false, false, Collections.<Scope>emptyList());

    private final boolean idToken;
    private final boolean accessToken;
    private final List<Scope> scopes;

    HuaweiIdAuthParams(boolean idToken, boolean accessToken, List<Scope> scopes) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    public boolean requestsIdToken() {
        return idToken;
    }

    public boolean requestsAccessToken() {
        return accessToken;
    }

    public List<Scope> getScopeList() {
        return scopes;
    }
}
