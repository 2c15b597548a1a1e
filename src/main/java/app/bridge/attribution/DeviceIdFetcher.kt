package app.bridge.attribution

import android.util.Log
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeout

// Requests the AppMetrica device id, giving up after ten seconds
internal class DeviceIdFetcher(private val deviceIdHolder: Ref.ObjectRef<String?>) {
    suspend fun invokeSuspend(): Any? {
        // Throws a timeout cancellation if the call inside runs past 10000 ms; the callback result
        // is not awaited here.
        return withTimeout(10000L) {
            val request = DeviceIdRequest(deviceIdHolder)
            return@withTimeout request.invoke(this)
        }
    }

    internal class DeviceIdRequest(private val deviceIdHolder: Ref.ObjectRef<String?>) {

        fun invoke(scope: CoroutineScope): Any? {
            return try {
                YandexMetrica.requestAppMetricaDeviceID(
                    DeviceIdListener(
                        deviceIdHolder,
                        scope
                    )
                )
            } catch (ex: Exception) {
                // Failures are only logged, and only when they carry a message.
                ex.message?.let {
                    Log.d(
                        "exc",
                        it
                    )
                }
            }
        }

        internal class DeviceIdListener(private var deviceIdHolder: Ref.ObjectRef<String?>,
            private var scope: CoroutineScope) :
            AppMetricaDeviceIDListener {

            override fun onLoaded(deviceId: String?) {
                // A null id is stored as an empty string, so callers cannot tell null from empty.
                deviceIdHolder.element = deviceId ?: ""
            }

            override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
                // Any error cancels the whole scope handed in, not just this request.
                scope.cancel()
            }
        }
    }
}
