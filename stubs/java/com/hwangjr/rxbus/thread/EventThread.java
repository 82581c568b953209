/* Stand-in for RxBus (the served 2.0.1 rejects null events and its RxJava-1 line is not served): only the members the app calls. */
package com.hwangjr.rxbus.thread;

public enum EventThread {
    /** Delivered later on the main looper. */
    MAIN_THREAD
}
