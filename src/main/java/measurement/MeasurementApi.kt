package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import callbacks.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspending wrapper over the platform measurement service. Each call returns only once the
 * service reports back through its callback.
 */
internal abstract class MeasurementApi {
    /**
     * Returns the status value the service passes to the callback.
     */
    abstract suspend fun fetchStatus(): Int

    /**
     * Suspends until the service accepts or rejects the source registration for this input event.
     */
    abstract suspend fun registerSource(attributionSourceUri: Uri, event: InputEvent)

    abstract suspend fun registerTrigger(attributionDestination: Uri)

    /**
     * API-level lint checks are silenced, so this class must only be constructed where
     * MeasurementManager exists.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementApiImpl(
        context: Context,
    ) : MeasurementApi() {
        // Every call below uses Runnable::run as executor, so the continuation resumes directly on
        // whatever thread the service uses for its callback.
        private val measurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)

        /**
         * This function calls a callback to get current MeasurementAPI status.
         *
         * @return The value used in resume to return value from suspendCancellableCoroutine function.
         */
        override suspend fun fetchStatus(): Int =
            suspendCancellableCoroutine { cont ->
                measurementManager.getMeasurementApiStatus(
                    Runnable::run,
                    ContinuationCallback(cont),
                )
            }

        /**
         * This function calls a callback to start source event measurement.
         */
        override suspend fun registerSource(
            attributionSourceUri: Uri,
            event: InputEvent,
        ): Unit =
            suspendCancellableCoroutine { cont ->
                measurementManager.registerSource(
                    attributionSourceUri,
                    event,
                    Runnable::run,
                    ContinuationCallback(cont),
                )

            }

        /**
         * This function calls callback to start trigger event measurement.
         */
        override suspend fun registerTrigger(attributionDestination: Uri): Unit =
            suspendCancellableCoroutine {cont ->
                measurementManager.registerTrigger(
                    attributionDestination,
                    Runnable::run,
                    ContinuationCallback(cont),
                )
            }

        /**
         * Always fails; no registration is deleted.
         */
        suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
            suspendCancellableCoroutine<Unit> {
                DeletionRequests.prepare()
                throw NullPointerException()
            }
        }

        /**
         * Always fails; no web source is registered.
         */
        suspend fun registerWebSource(
            webSourceRegistrationRequest: WebSourceRegistrationRequest,
        ) {
            suspendCancellableCoroutine<Unit> {
                WebSourceRequests.prepare()
                throw NullPointerException()
            }
        }

        /**
         * Always fails; no web trigger is registered.
         */
        suspend fun registerWebTrigger(
            request: WebTriggerRegistrationRequest,
        ) {
            suspendCancellableCoroutine<Unit> {
                WebTriggerRequests.prepare()
                throw NullPointerException()
            }
        }
    }
}
