package com.sysabex.platinum.util;

/**
 * Extends AndroidX FileProvider without adding members, so it behaves exactly as FileProvider
 * does.
 */
public class GenericFileProvider extends androidx.core.content.FileProvider {
}
