package app.bridge;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.ichis.wovgame.BestActivity;
import com.ichis.wovgame.MainActivity;

import app.strings.StringDecoder;

import java.math.BigDecimal;
import java.util.Currency;

public final class ActivateAppEventRunnable implements Runnable {
    public final BestActivity activity;
    public final String appId;

    public ActivateAppEventRunnable(BestActivity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public final void run() {
        try {
            FacebookSdk.setApplicationId(appId);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.sdkInitialize(activity);
            FacebookSdk.fullyInitialize();
            AppEventsLogger.activateApp(activity.getApplication(), null);
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decodeString(-1682679154023L), StringDecoder.decodeString(-1734218761575L));
            bundle.putInt(StringDecoder.decodeString(-1751398630759L), 1);
            String eventName = StringDecoder.decodeString(-1802938238311L);
            logger.logEvent(eventName, bundle);
            BigDecimal decimal = BigDecimal.valueOf(1L);
            Currency currency = Currency.getInstance(StringDecoder.decodeString(-1940377191783L));
            logger.logPurchase(decimal, currency);

        } catch (final Exception exception) {
            final Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
