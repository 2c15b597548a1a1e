package app.bridge;

import android.util.Log;

import b.a.c1;
import b.a.w0;

import com.ichis.wovgame.BestActivity;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import e.e.u3;

import app.bridge.attribution.DeviceIdFetcher;

import app.strings.StringDecoder;

import java.util.concurrent.locks.LockSupport;

public final class YandexInit implements f.b.a.e.c_2 {

    public final BestActivity activity;
    public final String yandexKey;

    public YandexInit(final BestActivity activity, final String yandexKey) {
        this.activity = activity;
        this.yandexKey = yandexKey;
    }

    @Override
    public Object apply(final Object o) {
        try {
            final StringBuilder builder = (StringBuilder) o;
            builder.append(StringDecoder.decodeString(-1506585494887L));

            final g.m.b.k deviceId = new g.m.b.k<>();
            deviceId.a = "";
            final YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(yandexKey).build();
            YandexMetrica.activate(activity, config);
            YandexMetrica.enableActivityAutoTracking(activity.getApplication());
            final DeviceIdFetcher fetcher = new DeviceIdFetcher(deviceId, null);

            // Runs the fetcher on an event loop of the current thread and blocks until it completes
            final Thread thread = Thread.currentThread();
            final g.k.e_2.a interceptorKey = g.k.e_2.a.a;
            final b.a.g0 eventLoop = c1.a();
            final b.a.s dispatcher = b.a.c0.a;
            final g.k.f_2 context = eventLoop != dispatcher && eventLoop.get(interceptorKey) == null
                    ? eventLoop.plus(dispatcher)
                    : eventLoop;
            final b.a.c_2 coroutine = new b.a.c_2<>(context, thread, eventLoop);
            coroutine.N();
            try {
                b.a.a0.a(u3.y(u3.o(fetcher, coroutine, coroutine)), g.h_2.a);
            } catch (Throwable e) {
                coroutine.c(u3.p(e));
            }

            final b.a.g0 loop = coroutine.e;
            if (loop != null) {
                loop.P(false);
            }
            try {
                while (true) {
                    if (Thread.interrupted()) {
                        final InterruptedException interrupted = new InterruptedException();
                        coroutine.h(interrupted);
                        throw interrupted;
                    }
                    final b.a.g0 current = coroutine.e;
                    final long parkNanos = current != null ? current.R() : Long.MAX_VALUE;
                    if (!(coroutine.q() instanceof b.a.n0)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            } finally {
                final b.a.g0 current = coroutine.e;
                if (current != null) {
                    current.M(false);
                }
            }

            final Object state = w0.a(coroutine.q());
            final b.a.l failure = state instanceof b.a.l ? (b.a.l) state : null;
            if (failure != null) {
                throw failure.b;
            }
            Log.d("test", "yandex finished, id is  : " + deviceId.a);

            builder.append((String) deviceId.a);
            builder.append(StringDecoder.decodeString(-1601074775399L));
            return builder;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
