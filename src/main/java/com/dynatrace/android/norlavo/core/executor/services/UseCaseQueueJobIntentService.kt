/*
 * Runs Task2 objects carried in queued intents through the injected TaskExecutor, while a
 * process-wide emergencyStop flag lets a session stop suppress later work. onCreate initializes
 * the injector, takes the executor and stop handler from it, and registers this service and a
 * fresh ServiceBinding with the handler; onDestroy clears that wiring and unbinds a live binding.
 * After stop() sets the flag, only task types in stopAllowedTasks still run until a
 * RESET_EMERGENCY_STOP_STATUS task clears it. Before Android O the service will not start without
 * the WAKE_LOCK permission.
 */
package com.dynatrace.android.norlavo.core.executor.services

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.recording.ReplayLog
import handler.SessionStopHandler
import app.injection.Injector
import java.lang.ref.WeakReference
import jobs.WorkQueueService
import messenger.ServiceBinding
import messenger.SessionStoppable
import app.tasks.Task2
import app.tasks.TaskExecutor
import app.tasks.TaskType
import threading.TaskScheduler

class UseCaseQueueJobIntentService : WorkQueueService(), SessionStoppable {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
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
        ReplayLog.debug("UseCaseQueueJobIntentService initialized")
    }

    public override fun onHandleWork(intent: Intent) {
        try {
            ReplayLog.debug("onHandleWork is called")
            // A missing extra or a value of another type gives null rather than throwing.
            val task = intent.extras?.getSerializable("task") as? Task2
            ReplayLog.debug("onHandleWork task: $task")

            // The reset check comes first so it works while emergencyStop is set; with the flag
            // on, a FLOW_STOP task still executes, but other types and a null task are dropped
            // with the "previously stopped" warning.
            if (task?.getTaskType() == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                emergencyStop = false
                ReplayLog.debug("Reset emergency stop executed")
            } else if (emergencyStop && !stopAllowedTasks.contains(task?.getTaskType())) {
                ReplayLog.warn("Service was previously stopped")
            } else if (task == null) {
                ReplayLog.warn("Task is null.")
            } else {
                ReplayLog.debug("onHandleWork calling execute()")
                taskExecutor.execute(task)
                ReplayLog.debug("onHandleWork execute() called")
                task.getTaskType()
            }
        } catch (e: Exception) {
            ReplayLog.error("Task intent processing failed with error: $e, ignoring task")
        }
    }

    public override fun onCreate() {
        ReplayLog.debug("onHandleWork onCreate() is called")
        ReplayLog.debug("onHandleWork inject() is called")
        if (applicationContext != null) {
            ReplayLog.debug("onHandleWork has applicationContext")
        }
        // Must run before the getInstance() calls below.
        Injector.InjectorHolder.init(applicationContext)
        TaskScheduler.ensureMainThread {
            initializeOnMainThread()
        }

        taskExecutor = Injector.InjectorHolder.getInstance().sessionController

        sessionStopHandler = Injector.InjectorHolder.getInstance().injectorExtras

        super.onCreate()
        // Lets the stop handler call stop() while this service lives; onDestroy sets it back to
        // null.
        sessionStopHandler.stoppable = this

        val serviceBindingConnection = ServiceBinding()
        if (!serviceBindingConnection.bound) {
            serviceBindingConnection.contextRef = WeakReference(applicationContext)
        }
        sessionStopHandler.serviceBinding = serviceBindingConnection
    }

    override fun onDestroy() {
        ReplayLog.debug("onHandleWork onDestroy() is called")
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
        ReplayLog.debug("onStartCommand is called")
        var response = 0
        // From Android O on, the base class result is returned without the permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val permissionCheck = applicationContext.packageManager
                .checkPermission(Manifest.permission.WAKE_LOCK, applicationContext.packageName)
            response = if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                super.onStartCommand(intent, flags, startId)
            } else {
                ReplayLog.error("The permission Manifest.permission.WAKE_LOCK is not granted, Mobile Session Replay will not work")
                Service.START_NOT_STICKY
            }
        } else {
            response = super.onStartCommand(intent, flags, startId)
        }
        return response
    }

    override fun stop() {
        // The flag lives in the companion object, so it outlasts this instance and stays set for
        // later service instances in the process.
        emergencyStop = true
        ReplayLog.debug("onHandleWork stop() is called")
    }

    companion object {
        @JvmField
        var emergencyStop = false
    }
}
