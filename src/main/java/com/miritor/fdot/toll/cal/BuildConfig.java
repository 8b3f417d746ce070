package com.miritor.fdot.toll.cal;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.miritor.fdot.toll.cal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "express";
  public static final String VERSION_NAME = "1.6.1";
  public static final int VERSION_CODE = 54;
}
