// Stand-in for the Facebook SDK, whose real library talks to its own servers: it logs each call.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private static final String TAG = "FacebookSdk";

    /**
     * The id is only logged and not kept, whereas the real SDK stores it for later calls.
     */
    public static void setApplicationId(String applicationId) {
        Log.d(TAG, "application id " + applicationId);
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        Log.d(TAG, "logging behavior " + behavior);
    }

    public static void setAutoInitEnabled(boolean enabled) {
        Log.d(TAG, "auto init " + enabled);
    }

    public static void sdkInitialize(Context context) {
        Log.d(TAG, "initialize " + context);
    }

    public static void fullyInitialize() {
        Log.d(TAG, "fully initialize");
    }
}
