package com.obsalio;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): base of the SDK's JSON model classes. */
public abstract class BaseModel {
}
