/*
 * Enumerates the login flows, each pairing a numeric level string with a flow key that is used to
 * look it up.
 */
package com.sysabex.loginsdk.helper;

public enum LoginFlow {

    NON_LOGIN("0", "flow0"),
    OTP_LOGIN("1", "flow1"),
    EMAIL_LOGIN_WITHOUT_OTP("2", "flow2"),
    EMAIL_LOGIN("3", "flow3"),
    REMEMBER_ME_LOGIN("4", "flow4");

    private String level;
    private String loginFlow;

    LoginFlow(String level, String loginFlow) {
        this.level = level;
        this.loginFlow = loginFlow;
    }

    public String getLevel() {
        return level;
    }

    public String getLoginFlow() {
        return loginFlow;
    }

    /**
     * Matches the flow key exactly and case-sensitively; null or unknown keys fall back to
     * NON_LOGIN rather than failing.
     */
    public static LoginFlow findByLoginFlow(String str) {
        for ( LoginFlow t : values() ) {
            if(t.getLoginFlow().equals(str)) {
                return t;
            }
        }
        return NON_LOGIN;
    }
}
