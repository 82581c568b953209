package com.melvatix.chpzDriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does (README: mvn test -Dtest=LaunchApp): the splash from the manifest's
 * launcher, the permissions granted, the login against the server stand-in, then each of the main
 * screen's tabs. Prints the texts shown on every screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        Activity main = StartTest.start(LaunchApp::print);
        TabHost tabs = main.findViewById(R.id.tabhost);
        for (String tag : new String[]{"message", "order", "mine", "home"}) {
            tabs.setCurrentTabByTag(tag);
            shadowOf(Looper.getMainLooper()).idle();
            TestSupport.waitFor(() -> true);
            System.out.println("  -- tab " + tag);
            print(main);
        }
    }

    static void print(Activity activity) {
        System.out.println("launched " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
