package com.obsalio;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): an action asked for by a web widget page
   ("close"). */
public interface WebActionListener {
    void onActionTriggered(String action);
}
