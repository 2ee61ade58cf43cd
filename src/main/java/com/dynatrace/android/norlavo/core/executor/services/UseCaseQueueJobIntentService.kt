package com.dynatrace.android.norlavo.core.executor.services

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.internal.c_2
import handlers.SessionStopHandler
import app.injection.Injector
import java.lang.ref.WeakReference
import jobs.WorkQueueService
import messaging.ServiceBinding
import messaging.SessionStoppable
import app.tasks.Task2
import app.tasks.TaskExecutor
import app.tasks.TaskType
import threading.TaskScheduler

class UseCaseQueueJobIntentService : WorkQueueService(), SessionStoppable {

    lateinit var taskExecutor: TaskExecutor
    lateinit var sessionStopHandler: SessionStopHandler

    // these Tasks should never be stopped
    @JvmField
    val stopAllowedTasks = hashSetOf(
        TaskType.FLOW_STOP,
        TaskType.SAVE_SERVER_CONFIG,
        TaskType.SAVE_AGENT_CONFIG,
        TaskType.SAVE_TRANSMISSION_MODE
    )

    init {
        c_2.o0("UseCaseQueueJobIntentService initialized")
    }

    public override fun onHandleWork(intent: Intent) {
        try {
            c_2.o0("onHandleWork is called")
            val task = intent.extras?.getSerializable("task") as? Task2
            c_2.o0("onHandleWork task: $task")

            // The reset task is checked first, so it still runs while an emergency stop is active
            // and clears it.
            if (task?.getTaskType() == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                emergencyStop = false
                c_2.o0("Reset emergency stop executed")
            } else if (emergencyStop && !stopAllowedTasks.contains(task?.getTaskType())) {
                c_2.X0("Service was previously stopped")
            } else if (task == null) {
                c_2.X0("Task is null.")
            } else {
                c_2.o0("onHandleWork calling execute()")
                taskExecutor.execute(task)
                c_2.o0("onHandleWork execute() called")
                task.getTaskType()
            }
        } catch (e: Exception) {
            c_2.Y("Task intent processing failed with error: $e, ignoring task")
        }
    }

    public override fun onCreate() {
        c_2.o0("onHandleWork onCreate() is called")
        c_2.o0("onHandleWork inject() is called")
        if (applicationContext != null) {
            c_2.o0("onHandleWork has applicationContext")
        }
        Injector.InjectorHolder.init(applicationContext)
        // Main-thread setup is routed through the scheduler, since onCreate may not be on the main
        // thread.
        TaskScheduler.ensureMainThread {
            initializeOnMainThread()
        }

        taskExecutor = Injector.InjectorHolder.getInstance().taskExecutor

        sessionStopHandler = Injector.InjectorHolder.getInstance().sessionStopHandler

        // The executor and stop handler are taken from the injector before the base onCreate runs,
        // so they are set before work starts.
        super.onCreate()
        sessionStopHandler.stoppable = this

        val serviceBindingConnection = ServiceBinding()
        if (!serviceBindingConnection.bound) {
            serviceBindingConnection.contextRef = WeakReference(applicationContext)
        }
        sessionStopHandler.serviceBinding = serviceBindingConnection
    }

    override fun onDestroy() {
        c_2.o0("onHandleWork onDestroy() is called")
        // Detach from the stop handler first, so stop() is not called on a service being
        // destroyed.
        sessionStopHandler.stoppable = null

        val serviceBindingConnection = sessionStopHandler.serviceBinding as ServiceBinding?
        if (serviceBindingConnection != null && serviceBindingConnection.bound) {
            serviceBindingConnection.contextRef?.get()?.unbindService(
                serviceBindingConnection.connection
            )
            serviceBindingConnection.bound = false
        }
        sessionStopHandler.serviceBinding = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        c_2.o0("onStartCommand is called")
        var response = 0
        // Before API 26 the base start path is used only with WAKE_LOCK granted; otherwise the
        // service is not restarted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val permissionCheck = applicationContext.packageManager
                .checkPermission(Manifest.permission.WAKE_LOCK, applicationContext.packageName)
            response = if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                super.onStartCommand(intent, flags, startId)
            } else {
                c_2.Y("The permission Manifest.permission.WAKE_LOCK is not granted, Mobile Session Replay will not work")
                Service.START_NOT_STICKY
            }
        } else {
            response = super.onStartCommand(intent, flags, startId)
        }
        return response
    }

    override fun stop() {
        emergencyStop = true
        c_2.o0("onHandleWork stop() is called")
    }

    /**
     * Shared by all instances, so an emergency stop outlives the service until a reset task
     * arrives.
     */
    companion object {
        @JvmField
        var emergencyStop = false
    }
}
