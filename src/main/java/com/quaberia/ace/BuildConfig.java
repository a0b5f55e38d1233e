package com.quaberia.ace;

public final class BuildConfig {
  
  
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quaberia.ace";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "1007";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean ENABLE_LOG = false;
}
