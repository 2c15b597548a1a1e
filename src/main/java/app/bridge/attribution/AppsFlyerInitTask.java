package app.bridge.attribution;

import com.appsflyer.AppsFlyerLib;

import java.util.concurrent.CountDownLatch;

public final class AppsFlyerInitTask implements Runnable {

    public final AttributionState state;
    public final CountDownLatch latch;

    public AppsFlyerInitTask(final AttributionState state,
                             final CountDownLatch latch) {
        this.state = state;
        this.latch = latch;
    }

    @Override
    public void run() {
        final ConversionListener conversionListener
                = new ConversionListener(state, latch);
        AppsFlyerLib.getInstance().init(
                state.appKey,
                conversionListener,
                state.context
        );
        AppsFlyerLib.getInstance().start(state.context);
    }

}
