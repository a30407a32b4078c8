package io.norvomex;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "io.norvomex";

  public static final String BUILD_TYPE = "release";

  public static final String BUILD_CODE = "4004";

  public static final String SDK_VERSION = "1.19.0";

  public static final boolean enablelogging = false;

  public static final boolean usePortInEndpoints = false;
}
