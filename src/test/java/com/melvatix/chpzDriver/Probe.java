package com.melvatix.chpzDriver;

import android.app.Activity;

public class Probe {
    public static void print(Activity a) {
        TestSupport.waitFor(() -> true);
        LaunchApp.print(a);
    }
}
