/*
 * Creates Handlers whose messages are asynchronous, so they are not held back by the looper's sync
 * barriers. It also wraps one such handler on the main looper as a coroutine dispatcher.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    /**
     * Stays null if the reflective lookup or the dispatcher creation throws.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // api >= 28, use system provided api
                return Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                ).invoke(null, looper) as Handler
            } else {
                // Below API 28 the three-argument constructor is looked up by reflection; only a
                // missing constructor is swallowed, and other reflection errors propagate.
                try {
                    val c = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    return c.newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // falls back to a plain handler below
                }
            }
        }

        // Reached when async is false or that constructor is absent; this handler posts ordinary
        // synchronous messages.
        return Handler(looper)
    }
}
