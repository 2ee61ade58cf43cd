package com.sysabex.platinum.event;

/**
 * The bills are to be loaded again.
 */
public class LoadBillsEvent {
}
