package com.melvatix.chpzDriver;

import com.facebook.soloader.SoLoader;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The host's part under Robolectric: Robolectric runs this class in place of the manifest's
 * BaseApplication (same package, "Test" prefix). Fresco's SoLoader has no native library folder on
 * the JVM, so it is put in test mode before the app's own onCreate runs unchanged. The platform
 * server stand-in is started (or put back to its seed data) first, so the app's server setting
 * points at it from the start and each test begins with the same data. Each test is a process of
 * its own: the app's static state starts afresh, and what the test leaves running ends with it.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        TestSupport.newProcess();
        TestSupport.resetServer();
        TestSupport.resetBus();
        TestSupport.resetFileProvider();
        SoLoader.setInTestMode();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        TestSupport.endProcess();
    }
}
