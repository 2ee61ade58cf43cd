package com.obsalio;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): base of the REST responses. */
public class ResponseBase extends BaseModel {
}
