package com.melvatix.chpzDriver;

import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric: Robolectric runs this class in place of the manifest's
 * BaseApplication (same package, "Test" prefix). Fresco's SoLoader has no native library folder on
 * the JVM, so it is put in test mode before the app's own onCreate runs unchanged. The platform
 * server stand-in is started (or put back to its seed data) first, so the app's server setting
 * points at it from the start and each test begins with the same data, in a fresh process state.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        TestSupport.newProcess();
        TestSupport.resetServer();
        TestSupport.resetBus();
        TestSupport.resetFileProvider();
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
