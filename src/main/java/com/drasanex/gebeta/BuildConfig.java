package com.drasanex.gebeta;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drasanex.gebeta";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12321622;
  public static final String VERSION_NAME = "0.123.2";
}
