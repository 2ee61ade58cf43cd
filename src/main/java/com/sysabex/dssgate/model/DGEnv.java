package com.sysabex.dssgate.model;

/**
 * Digital Gate environment: production or pre-production.
 */
public enum DGEnv {
    PROD,
    PRP
}
