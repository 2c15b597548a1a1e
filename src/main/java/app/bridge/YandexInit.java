package app.bridge;

import android.util.Log;

import com.ichis.wovgame.BestActivity;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.bridge.attribution.DeviceIdFetcher;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;

public final class YandexInit implements Function {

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

            final Ref.ObjectRef<String> deviceId = new Ref.ObjectRef<>();
            deviceId.element = "";
            final YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(yandexKey).build();
            YandexMetrica.activate(activity, config);
            YandexMetrica.enableActivityAutoTracking(activity.getApplication());
            final DeviceIdFetcher fetcher = new DeviceIdFetcher(deviceId);

            // Runs the fetcher on an event loop of the current thread and blocks until it completes
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> fetcher.invokeSuspend(continuation));
            Log.d("test", "yandex finished, id is  : " + deviceId.element);

            builder.append(deviceId.element);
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
