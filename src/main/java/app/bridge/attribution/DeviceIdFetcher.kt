/*
 * Waits for AppMetrica's asynchronous device id callback and writes the id into a shared reference
 * holder. invokeSuspend opens a timeout scope, DeviceIdRequest registers a listener with that
 * scope, and the call suspends on a deferred. The deferred is completed by a successful load or by
 * a caught request failure, while an error callback cancels the scope instead.
 */
package app.bridge.attribution

import android.util.Log
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeout

// Requests the AppMetrica device id, giving up after ten seconds
internal class DeviceIdFetcher(private val deviceIdHolder: Ref.ObjectRef<String?>) {
    /**
     * Returns Unit once the deferred completes; after onError, or once 10000 ms pass without a
     * result, it throws instead.
     */
    suspend fun invokeSuspend(): Any? {
        // Throws a timeout cancellation if the callback has not come within 10000 ms.
        return withTimeout(10000L) {
            val request = DeviceIdRequest(deviceIdHolder)
            request.invoke(this)
            return@withTimeout request.loaded.await()
        }
    }

    internal class DeviceIdRequest(private val deviceIdHolder: Ref.ObjectRef<String?>) {
        /**
         * The only thing invokeSuspend waits on; nothing else resumes it early except
         * cancellation.
         */
        val loaded = CompletableDeferred<Unit>()

        fun invoke(scope: CoroutineScope): Any? {
            return try {
                YandexMetrica.requestAppMetricaDeviceID(
                    DeviceIdListener(
                        deviceIdHolder,
                        scope,
                        loaded
                    )
                )
            } catch (ex: Exception) {
                // Failures are only logged, and only when they carry a message; nothing is awaited.
                loaded.complete(Unit)
                ex.message?.let {
                    Log.d(
                        "exc",
                        it
                    )
                }
            }
        }

        internal class DeviceIdListener(private var deviceIdHolder: Ref.ObjectRef<String?>,
            private var scope: CoroutineScope,
            private var loaded: CompletableDeferred<Unit>) :
            AppMetricaDeviceIDListener {

            override fun onLoaded(deviceId: String?) {
                // A null id is replaced before storing, so after a load the holder's element is
                // never null.
                deviceIdHolder.element = deviceId ?: ""
                loaded.complete(Unit)
            }

            override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
                // Cancelling the withTimeout scope aborts the pending await rather than completing
                // it, so the holder is left untouched.
                scope.cancel()
            }
        }
    }
}
