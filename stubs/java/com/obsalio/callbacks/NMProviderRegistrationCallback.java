package com.obsalio.callbacks;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the result of Obsalio.registerProviderComponent. */
public interface NMProviderRegistrationCallback {
    void onSuccess();

    /** The component was chosen again in place of another one. */
    void onSuccessBySwitch();

    void onFailure(String reason);
}
