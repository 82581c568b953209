/* Stand-in for RxBus (the served 2.0.1 rejects null events and its RxJava-1 line is not served): only the members the app calls. */
package com.hwangjr.rxbus;

public final class RxBus {

    private static final Bus BUS = new Bus();

    private RxBus() {
    }

    public static Bus get() {
        return BUS;
    }
}
