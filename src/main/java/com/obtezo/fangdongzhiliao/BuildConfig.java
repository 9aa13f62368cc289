package com.obtezo.fangdongzhiliao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obtezo.fangdongzhiliao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.2.0";
  // Field from build type: release
  public static final boolean DEBUG_LOG = false;
}
