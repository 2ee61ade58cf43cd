/*
 * Serializable value object for an operation's outcome: a result type, a message, and an optional
 * login token. The constructors differ only in which fields they set, and the getters expose them
 * read-only.
 */
package com.sysabex.dssgate.model.result;

import java.io.Serializable;

public class DGResult implements Serializable {
    private String loginToken;
    private DGResultType dgResultType;
    private String detailMessage;

    /**
     * Takes the message from the type's getResultMessage; loginToken stays null.
     */
    public DGResult(DGResultType dgResultType) {
        this.dgResultType = dgResultType;
        this.detailMessage = dgResultType.getResultMessage();
    }

    /**
     * Uses the caller's message instead of the type's default; loginToken stays null.
     */
    public DGResult(DGResultType dgResultType, String detailMessage) {
        this.dgResultType = dgResultType;
        this.detailMessage = detailMessage;
    }

    /**
     * Success-style constructor: stores the token and takes the message from the type.
     */
    public DGResult(String loginToken, DGResultType dgResultType) {
        this.loginToken = loginToken;
        this.dgResultType = dgResultType;
        this.detailMessage = dgResultType.getResultMessage();
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public DGResultType getDgResultType() {
        return dgResultType;
    }

    public String getLoginToken() {
        return loginToken;
    }

    @Override
    public String toString() {
        return "DGResult{" +
                "loginToken='" + loginToken + '\'' +
                ", dgResultType=" + dgResultType +
                ", detailMessage='" + detailMessage + '\'' +
                '}';
    }
}
