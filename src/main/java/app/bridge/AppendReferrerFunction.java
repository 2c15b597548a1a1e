package app.bridge;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.ichis.wovgame.BestActivity;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public final class AppendReferrerFunction implements Function {
    public final BestActivity activity;

    public AppendReferrerFunction(BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        StringBuilder sb = (StringBuilder) obj;

        ReferrerHolder.executor
            .submit(new StartReferrerConnectionRunnable(activity))
            .get();

        // in case referrer client is not ready, we should wait:
        ReferrerHolder.referrerLatch.await(15L, TimeUnit.SECONDS);

        Log.d(StringDecoder.decodeString(-3456500647271L), StringDecoder.decodeString(-3477975483751L));

        InstallReferrerClient referrerClient = ReferrerHolder.client;
        referrerClient.endConnection();

        String referrer = ReferrerHolder.referrer;
        if (referrer == null) referrer = StringDecoder.decodeString(-3619709404519L);

        return sb.append(referrer);
    }
}
