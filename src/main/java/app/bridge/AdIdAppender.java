package app.bridge;

import com.ichis.wovgame.BestActivity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AdIdAppender implements Function {

    public final BestActivity activity;

    public AdIdAppender(final BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(final Object o) {
        final StringBuilder builder = (StringBuilder) o;
        try {
            builder.append(AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext()).getId());
            builder.append(StringDecoder.decodeString(-1309016999271L));
        } catch (Exception e) {
            builder.append(StringDecoder.decodeString(-1317606933863L));
        }
        return builder;
    }

}
