/*
 * Builds the app's object graph once and keeps it in a process-wide static holder. init creates or
 * reuses the AppComponent, wraps its stores in AppDependencies and builds a ServiceFactory over
 * those same objects. It then stores an Injector holding the coordinator, a TaskExecutorImpl and
 * the stop handler. getInstance must come after init, or it throws. One PreferencesConfig,
 * RetryCounter, CoordinatorImpl and SessionStopHandler each go to several consumers, so any state
 * in them is shared across the graph.
 */
package app.injection

import android.content.Context
import app.config.PreferencesConfig
import app.session2.RetryCounter
import app.tasks.TaskExecutor
import app.tasks.TaskExecutorImpl
import core.ApiClientImpl
import core.Coordinator
import core.CoordinatorImpl
import app.storage2.FileStorage
import component.AppComponent
import images.ImageRepository
import app.network.UrlConnectionClient
import app.data.ConfigSource
import handler.SessionStopHandler
import time.DefaultTimeSource

class Injector(
    coordinator: CoordinatorImpl,
    sessionController: TaskExecutorImpl,
    val appDependencies: AppDependencies,
    val injectorExtras: SessionStopHandler,
) {
    /**
     * The constructor needs the concrete classes, but users of the Injector see only the
     * Coordinator and TaskExecutor interfaces.
     */
    val coordinator: Coordinator = coordinator
    val sessionController: TaskExecutor = sessionController

    companion object {
        @JvmField
        var instance: Injector? = null

        fun init(context: Context) = InjectorHolder.init(context)

        fun getInstance(): Injector = InjectorHolder.getInstance()
    }

    object InjectorHolder {

        /**
         * Throws IllegalStateException while init has not yet set instance.
         */
        fun getInstance(): Injector = instance
            ?: throw IllegalStateException("You should initialize injection before using it!")

        fun init(context: Context) {
            // Once instance is set, later init calls do nothing, so the first Context passed in
            // decides the whole graph.
            if (instance == null) {

                val preferencesConfig = PreferencesConfig(context)
                // Shared component, created once from the application context
                val appComponent = AppComponent.instance ?: synchronized(AppComponent) {
                    // Reached only when no AppComponent is stored yet. It builds one under a lock
                    // on the AppComponent companion, from applicationContext rather than the given
                    // Context.
                    AppComponent(context.applicationContext).also { AppComponent.instance = it }
                }

                // This one counter becomes AppDependencies.config and ServiceFactory.paintFactory,
                // so both sides share its state.
                val retryCounter = RetryCounter()

                // preferencesConfig also serves as the API client's manager and as contextWrapper.
                // The two ImageRepository instances differ only in the FileStorage they wrap:
                // screenshot storage or temporary storage.
                val appDependencies = AppDependencies(
                    sessionQueue = appComponent.sessionCache(),
                    uploadQueue = appComponent.screenshotStore(),
                    fileLocator = appComponent.listener(),
                    eventQueue = appComponent.sessionStorage(),
                    provider = ConfigSource(appComponent.configStore()),
                    storageLocator = appComponent.metadataStore(),
                    bitmapQueue = ImageRepository(FileStorage.ScreenshotStorage(context)),
                    snapshotQueue = ImageRepository(FileStorage.TmpStorage(context)),
                    clockProvider = appComponent.activityStore(),
                    sessionDispatcher = ApiClientImpl(
                        clientAssigner = UrlConnectionClient(),
                        manager = preferencesConfig
                    ),
                    contextWrapper = preferencesConfig,
                    config = retryCounter
                )

                val coordinator = CoordinatorImpl()

                // This same handler goes to ServiceFactory.extras and to the Injector, so both
                // hold one object.
                val injectorExtras =
                    SessionStopHandler(2)

                val injectorExtrasImpl =
                    ServiceFactory(
                        deps = appDependencies,
                        config = preferencesConfig,
                        manager = preferencesConfig,
                        coordinator = coordinator,
                        extras = injectorExtras,
                        paintFactory = retryCounter,
                        scope = DefaultTimeSource(),
                    )

                // instance is assigned only after every dependency has been built.
                instance = Injector(
                    coordinator = coordinator,
                    sessionController = TaskExecutorImpl(
                        dependencies = appDependencies,
                        providers = injectorExtrasImpl
                    ),
                    appDependencies = appDependencies,
                    injectorExtras = injectorExtras
                )
            }
        }
    }
}
