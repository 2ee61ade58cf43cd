package com.obsalio;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): base of the REST requests. A request gives
   its path and response class; its exposed fields form the JSON body. httpMethod: 1 POST (the default), 0 GET. */
public abstract class RequestBase extends BaseModel {
    private final transient int requestType;
    private final transient boolean immediate;

    public RequestBase() {
        this(0, false);
    }

    public RequestBase(int requestType) {
        this(requestType, false);
    }

    public RequestBase(int requestType, boolean immediate) {
        this.requestType = requestType;
        this.immediate = immediate;
    }

    public abstract String path();

    public int getHttpMethod() {
        return 1;
    }

    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseBase.class;
    }

    public int getRequestType() {
        return requestType;
    }

    public boolean isImmediate() {
        return immediate;
    }
}
