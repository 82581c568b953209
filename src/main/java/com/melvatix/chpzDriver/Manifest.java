/*
 * Holds the app's custom JPush message permission name as one string constant.
 */
package com.melvatix.chpzDriver;

public final class  Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.melvatix.chpzDriver.permission.JPUSH_MESSAGE";
  }
}
