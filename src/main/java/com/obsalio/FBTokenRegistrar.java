/*
 * Obtains the Firebase instance-ID token and passes it, with the push sender id from StateManager,
 * to PushManager.handlePushToken. Two entry points start this: one from an IntentService and one
 * from a JobService. Both first need the component from Obsalio.getObsalioComponent. Both use the
 * secondary Firebase app held by StateManager when one is set, and otherwise the default instance.
 * Token failures are logged and reported as an ObsalioLogEvent tagged "token" through
 * RequestSender. In the job entry, every exit, including those inside the asynchronous callbacks,
 * ends with jobFinished(jobParameters, false).
 */
package com.obsalio;

import android.app.IntentService;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Built by its factory with the shared StateManager, PushManager and concrete RequestSender
 * providers, and exposed through the module's NMTokenRegistrar binding.
 */
@Singleton
class FBTokenRegistrar implements NMTokenRegistrar {

    StateManager stateManager;

    PushManager pushManager;

    RequestSender requestSender;

    @Inject
    FBTokenRegistrar(StateManager stateManager, PushManager pushManager, RequestSender requestSender) {
        this.stateManager = stateManager;
        this.pushManager = pushManager;
        this.requestSender = requestSender;
    }

    /**
     * This is the IntentService path. It returns without doing anything if Obsalio.init has not
     * created the component yet.
     */
    @Override
    public void onHandleIntent(final IntentService intentService, Intent intent) {

        ObsalioDaggerComponent obsalioDaggerComponent = Obsalio.getObsalioComponent();
        if(obsalioDaggerComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }
        // The component's inject overload for this type is empty, so the fields set by the
        // constructor stay as they are.
        obsalioDaggerComponent.inject(this);

        // A configured secondary app takes precedence; the default instance is used only when none
        // is set.
        if( stateManager.getSecondaryFirebaseApp() != null) {
            // If no instance is returned for the secondary app, the method ends without requesting
            // a token or reporting anything.
            if(FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp()) == null) {
                return;
            }

            // getInstanceId runs asynchronously, so onHandleIntent returns before the token
            // arrives. The token handoff happens only inside onComplete.
            FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp()).getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    if(!task.isSuccessful()) {
                        Obsalio.logger().d("FirebaseTokenRegistrar - onHandleIntent - Firebase Token for secondary app cannot be retrieved",task.getException());
                        requestSender.sendRequestEvent(new ObsalioLogEvent("token", "FirebaseTokenRegistrar - onHandleIntent - Firebase Token for secondary app cannot be retrieved" + " Task is not successful"));
                        return;
                    }

                    // The result is read only after isSuccessful has passed, so a failed task
                    // never reaches handlePushToken.
                    String firebaseToken = task.getResult().getToken();

                    // The sender id is read when the token arrives, not when the request was made.
                    String pushSenderId = stateManager.getPushSenderId();

                    pushManager.handlePushToken(intentService, pushSenderId, firebaseToken);
                }
            });
        } else {
            // An IllegalStateException thrown while getting the default instance or starting the
            // request is caught here. It is then reported as a token log event that carries the
            // exception message. The secondary-app branch above has no such catch.
            try {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                            @Override
                            public void onComplete(Task<InstanceIdResult> task) {
                                if (!task.isSuccessful()) {
                                    requestSender.sendRequestEvent(new ObsalioLogEvent("token", "FirebaseTokenRegistrar - onHandleIntent - Firebase Token cannot be retrieved" + " Task is not successful"));
                                    Obsalio.logger().d("FirebaseTokenRegistrar - onHandleIntent - Firebase Token cannot be retrieved",task.getException());
                                    return;
                                }

                                String firebaseToken = task.getResult().getToken();

                                String pushSenderId = stateManager.getPushSenderId();

                                pushManager.handlePushToken(intentService, pushSenderId, firebaseToken);
                            }
                        });
            } catch(IllegalStateException illegalStateException) {
                requestSender.sendRequestEvent(new ObsalioLogEvent("token", "FirebaseTokenRegistrar - onHandleIntent - Firebase token cannot be retrieved. Reason :: "+illegalStateException.getLocalizedMessage()));
            }
        }
    }

    /**
     * Same flow as onHandleIntent, but the job is closed explicitly on every path.
     */
    @Override
    public void onStartJob(final JobService jobService, final JobParameters jobParameters) {

        ObsalioDaggerComponent obsalioDaggerComponent = Obsalio.getObsalioComponent();
        if(obsalioDaggerComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            // With false as the second argument, the job is reported done without asking the
            // system to reschedule it, here because the SDK is not initialized.
            jobService.jobFinished(jobParameters, false);
            return;
        }
        obsalioDaggerComponent.inject(this);

        if(stateManager.getSecondaryFirebaseApp() != null) {
            if(FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp()) == null) {
                jobService.jobFinished(jobParameters, false);
                return;
            }

            FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp()).getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    if(!task.isSuccessful()) {
                        Obsalio.logger().d("FirebaseTokenRegistrar - Firebase Token for secondary app cannot be retrieved.",task.getException());
                        requestSender.sendRequestEvent(new ObsalioLogEvent("token", "FirebaseTokenRegistrar - Firebase Token for secondary app cannot be retrieved." + " Task is not successful for secondary firebase app."));
                        jobService.jobFinished(jobParameters, false);
                        return;
                    }
                    String firebaseToken = task.getResult().getToken();
                    String pushSenderId = stateManager.getPushSenderId();
                    pushManager.handlePushToken(jobService, pushSenderId, firebaseToken);
                    // jobFinished is called only after handlePushToken returns, so the job stays
                    // open while the token is handled.
                    jobService.jobFinished(jobParameters, false);
                }
            });
        } else {
            try {
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if(!task.isSuccessful()) {
                            Obsalio.logger().d("FirebaseTokenRegistrar - Firebase Token cannot be retrieved",task.getException());
                            requestSender.sendRequestEvent(new ObsalioLogEvent("token", "FirebaseTokenRegistrar - Firebase Token cannot be retrieved" + " Task is not successful"));
                            jobService.jobFinished(jobParameters, false);
                            return;
                        }

                        String firebaseToken = task.getResult().getToken();

                        String pushSenderId = stateManager.getPushSenderId();

                        pushManager.handlePushToken(jobService, pushSenderId, firebaseToken);
                        jobService.jobFinished(jobParameters, false);
                    }
                });
            } catch(IllegalStateException illegalStateException) {
                requestSender.sendRequestEvent(new ObsalioLogEvent("token", "FirebaseTokenRegistrar - Firebase token cannot be retrieved. Reason :: "+illegalStateException.getLocalizedMessage()));
                // The job is closed in the catch too, since no callback will run to finish it.
                jobService.jobFinished(jobParameters, false);
            }
        }

    }

}
