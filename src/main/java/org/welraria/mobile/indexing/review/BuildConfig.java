package org.welraria.mobile.indexing.review;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "org.welraria.mobile.idx.review";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1123;

  public static final String VERSION_NAME = "1.3.6";

  public static final Boolean RELEASE_BUILD = true;
}
