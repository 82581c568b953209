/* Stand-in for SuperToasts 2.0 (com.github.johnpersano.supertoasts.library, not served by any registry): only the members the app calls. */
package com.github.johnpersano.supertoasts.library;

public class SuperActivityToast {

    /** Nothing in the app shows a SuperToast, so none is left to cancel. */
    public static void cancelAllSuperToasts() {
    }
}
