package com.obsalio;

import android.app.IntentService;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class HMSTokenRegistrar implements NMTokenRegistrar {

    StateManager stateManager;
    PushManager pushManager;
    RequestSender requestSender;

    @Inject
    HMSTokenRegistrar(StateManager stateManager, PushManager pushManager, RequestSender requestSender) {
        this.stateManager = stateManager;
        this.pushManager = pushManager;
        this.requestSender = requestSender;
    }

    /**
     * This method is to get the push token of the mobile device from HMS and pass it to Obsalio. This is needed
     * for sending remote push notification to your users.
     * @param intentService Used for initializing Obsalio component.
     * @param intent Given by the system.
     */
    @Override
    public void onHandleIntent(final IntentService intentService, Intent intent) {
        // Without an initialized component the injected fields would stay unset, so this returns
        // before doing any token work.
        ObsalioDaggerComponent nmComponent = Obsalio.getObsalioComponent();

        if(nmComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }

        nmComponent.inject(this);
        // getToken blocks, so it runs on its own thread. onHandleIntent returns at once and does
        // not wait for the token.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // create the get token parameters
                    String senderId = stateManager.getPushSenderId();
                    // Both token paths request the token with this same scope string.
                    String scope = "HCM";

                    HmsInstanceId instance = HmsInstanceId.getInstance(intentService);
                    // request the push token
                    String token = instance.getToken(senderId, scope);
                    // An empty or null token is only logged remotely. handlePushToken is not
                    // called.
                    if (!TextUtils.isEmpty(token)) {
                        pushManager.handlePushToken(intentService, senderId, token);
                    } else {
                        requestSender.sendRequestEvent(new ObsalioLogEvent("token", "HMSTokenRegistrar - onHandleIntent - Token cannot be retrieved. :: Token is empty"));
                    }
                } catch (Exception e) {
                    Obsalio.logger().e("Huawei Token cannot be retrieved.", e);
                    requestSender.sendRequestEvent(new ObsalioLogEvent("token", "HMSTokenRegistrar - onHandleIntent - Token cannot be retrieved. Reason :: " + e.getLocalizedMessage()));
                }
            }
        };
        t.start();
    }

    /**
     * This method is to get the push token of the mobile device from HMS and pass it to Obsalio. This is needed
     * for sending remote push notification to your users. In this case a JobService is used instead of an IntentService.
     * @param jobService Used for initializing Obsalio component together with the job itself
     * @param jobParams Job parameters are needed to stop the job after its job is done
     */
    @Override
    public void onStartJob(final JobService jobService, final JobParameters jobParams) {
        ObsalioDaggerComponent nmComponent = Obsalio.getObsalioComponent();

        if(nmComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            // Every path must call jobFinished, including the early exit, or the job stays open.
            // false means the job is not rescheduled.
            jobService.jobFinished(jobParams, false);
            return;
        }

        nmComponent.inject(this);
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // create the get token parameters
                    String senderId = stateManager.getPushSenderId();
                    String scope = "HCM";

                    HmsInstanceId instance = HmsInstanceId.getInstance(jobService);
                    // request the push token
                    String token = instance.getToken(senderId, scope);
                    if (!TextUtils.isEmpty(token)) {
                        pushManager.handlePushToken(jobService, senderId, token);
                        // The job is finished only after the token is handed off, on the worker
                        // thread.
                        jobService.jobFinished(jobParams, false);
                    } else {
                        requestSender.sendRequestEvent(new ObsalioLogEvent("token", "HMSTokenRegistrar - Token cannot be retrieved. :: Token is empty"));
                        jobService.jobFinished(jobParams, false);
                    }
                } catch (Exception e) {
                    Obsalio.logger().e("Huawei Token cannot be retrieved.", e);
                    requestSender.sendRequestEvent(new ObsalioLogEvent("token", "HMSTokenRegistrar - Token cannot be retrieved. Reason :: " + e.getLocalizedMessage()));
                    jobService.jobFinished(jobParams, false);
                }
            }
        };
        t.start();
    }
}
