package jobs

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * A started service that hands each intent it gets to [onHandleWork], one after another on its own worker thread,
 * and stops itself once no work is left.
 */
abstract class WorkQueueService : Service() {
    private lateinit var executor: ExecutorService
    private lateinit var mainHandler: Handler
    private val pending = AtomicInteger()

    protected abstract fun onHandleWork(intent: Intent)

    /** Must run on the main thread: the handler the worker stops the service through. */
    protected fun initializeOnMainThread() {
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreate() {
        super.onCreate()
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            pending.incrementAndGet()
            executor.execute {
                try {
                    onHandleWork(intent)
                } finally {
                    if (pending.decrementAndGet() == 0) mainHandler.post { stopSelf(startId) }
                }
            }
        }
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null
}
