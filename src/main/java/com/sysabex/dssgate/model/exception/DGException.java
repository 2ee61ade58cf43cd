package com.sysabex.dssgate.model.exception;

/**
 * Thrown when a login flow is started without the set-up it needs.
 */
public class DGException extends Exception {

    private final DGExceptionType type;

    public DGException(DGExceptionType type) {
        super(type.getMessage());
        this.type = type;
    }

    public DGExceptionType getType() {
        return type;
    }
}
