package com.ichis.wovgame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app under Robolectric against the stand-in tracking server and prints what the
// screen shows. The README's start command runs it; the normal test run skips it.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BestActivity activity = Robolectric.setupActivity(BestActivity.class);
        LaunchTest.waitFor(() -> activity.webView.getUrl() != null || activity.isFinishing());

        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("app: started " + next.getComponent().getShortClassName());
        }
        System.out.println(activity.isFinishing()
                ? "app: BestActivity finished"
                : "app: the WebView shows " + activity.webView.getUrl());
    }
}
