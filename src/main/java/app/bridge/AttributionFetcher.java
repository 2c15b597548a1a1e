package app.bridge;

import android.util.Log;

import com.ichis.wovgame.BestActivity;

import app.bridge.attribution.AppsFlyerInitTask;
import app.bridge.attribution.AttributionState;
import app.bridge.attribution.AttributionState.AttributionPair;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class AttributionFetcher implements Function {

    public final BestActivity activity;
    public final String appsFlyerKey;
    public final String label;

    public AttributionFetcher(final BestActivity activity,
                              final String appsFlyerKey,
                              final String label) {
        this.activity = activity;
        this.appsFlyerKey = appsFlyerKey;
        this.label = label;
    }

    @Override
    public Object apply(final Object o)
            throws InterruptedException, ExecutionException {
        final StringBuilder builder = (StringBuilder) o;

        final AttributionState state = new AttributionState(
                activity,
                appsFlyerKey
        );
        final CountDownLatch latch = new CountDownLatch(1);
        final AppsFlyerInitTask appsFlyerInitTask
                = new AppsFlyerInitTask(state, latch);
        final ExecutorService executorService
                = Executors.newFixedThreadPool(1);
        final Future<?> future = executorService.submit(appsFlyerInitTask);
        executorService.shutdown();
        future.get();
        latch.await(12, TimeUnit.SECONDS);
        Log.d(
                StringDecoder.decodeString(-5784372921703L),
                StringDecoder.decodeString(-5805847758183L)
        );

        final String log = state.log.toString();
        final String firstPart = state.firstPart;

        final AttributionPair pair = new AttributionPair(
                log,
                firstPart
        );
        activity.attributionPair = pair;

        builder.append(label);
        builder.append(StringDecoder.decodeString(-1665499284839L));
        builder.append(pair.value);
        builder.append(StringDecoder.decodeString(-1674089219431L));

        return builder;
    }

}
