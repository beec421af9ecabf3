package com.sj33333.czwfd;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sj33333.czwfd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.3.1";
  public static final String baseUrl = System.getProperty("czwfd.baseUrl", "https://rental.example/index.php/");
  public static final String baseWebUrl = "https://rental.example/";
  public static final String updateUrl = System.getProperty("czwfd.updateUrl", "http://stats.example/Api/");
}
