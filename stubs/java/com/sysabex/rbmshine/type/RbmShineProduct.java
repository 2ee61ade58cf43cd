package com.sysabex.rbmshine.type;

/**
 * Stand-in for the maker's RbmShine analytics SDK (not in the repository, not served): the products
 * the SDK can report for.
 */
public enum RbmShineProduct {
    PLATINUM
}
