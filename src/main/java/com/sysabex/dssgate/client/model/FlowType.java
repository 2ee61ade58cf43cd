package com.sysabex.dssgate.client.model;

/**
 * The next step the server asks the client to take after a call. CONTINUE_LOGIN ends the flow with
 * a login token, EXIT ends it with an error, NONE keeps the current screen; every other value names
 * a screen.
 */
public enum FlowType {
    NONE,
    EXIT,
    CONTINUE_LOGIN,
    WEB_LOGIN,
    SHOW_LOGIN_PAGE,
    SHOW_PASSWORD_LOGIN,
    SHOW_MC_LOGIN,
    SHOW_MC_LOGIN_OPTIONS,
    SHOW_MC_VERIFY,
    SHOW_REGISTER,
    SHOW_FORGOTPASSWORD,
    SHOW_FORGOTPASSWORD_REGISTERREQUIRED,
    SHOW_CHANGE_PASSWORD,
    SHOW_DIGITAL_ID,
    SHOW_ACTIVE_SESSIONS,
    SHOW_EMAIL_ENTRY,
    SHOW_GSM_ENTRY,
    SHOW_UPDATE_EMAIL,
    SHOW_REGION_SELECT,
    SHOW_POPUP
}
