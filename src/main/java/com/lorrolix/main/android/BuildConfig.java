package com.lorrolix.main.android;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.lorrolix.main";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "10.6.4";
}
