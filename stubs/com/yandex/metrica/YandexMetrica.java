// Stand-in for Yandex AppMetrica, whose real library talks to its own servers. activate() keeps
// the config and makes a device id; the id is answered only once activated, later, on the main
// thread, as a reply from the service would come.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static String deviceId;

    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
        if (deviceId == null) {
            // A random id is made for each process, whereas AppMetrica keeps its device id across
            // launches.
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.d("YandexMetrica", "auto tracking " + application);
    }

    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        final String id;
        synchronized (YandexMetrica.class) {
            id = config != null ? deviceId : null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null) {
                listener.onLoaded(id);
            } else {
                listener.onError(AppMetricaDeviceIDListener.Reason.UNKNOWN);
            }
        });
    }
}
