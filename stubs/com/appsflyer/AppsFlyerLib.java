// Stand-in for the AppsFlyer SDK, whose real library talks to its own servers. It keeps the key
// and listener it is given, answers start() with "no conversion data" and makes one id per run.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;
    private String uid;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public synchronized void start(Context context) {
        Log.d("AppsFlyerLib", "start, key " + devKey);
        if (listener != null) {
            // Every start() reports failure at once on the caller's thread, whereas the real SDK
            // reports conversion data later, once its server answers.
            listener.onConversionDataFail("no conversion data: the AppsFlyer stand-in has no server");
        }
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().toString().substring(0, 8);
        }
        return uid;
    }
}
