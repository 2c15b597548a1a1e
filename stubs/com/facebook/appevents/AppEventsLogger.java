// Stand-in for the Facebook SDK's app events logger: it logs the events it is given.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public final class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    public static void activateApp(Application application, String applicationId) {
        Log.d(TAG, "activate " + application + " " + applicationId);
    }

    public static AppEventsLogger newLogger(Context context) {
        // The context is ignored and each call makes a new logger whose events reach only Logcat,
        // never Facebook.
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, "event " + eventName + " " + parameters);
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        Log.d(TAG, "purchase " + amount + " " + currency);
    }
}
