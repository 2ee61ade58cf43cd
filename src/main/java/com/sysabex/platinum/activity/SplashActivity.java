/*
 * Gates app startup before the home screen. Each onStart checks connectivity and, when online,
 * posts a CONTROL_JSON request. The response decides through isControlAllowed whether startup may
 * go on, and a failed control.json request also lets it go on. Going on means
 * checkStartupPermissions, whose location and storage prompts lead on to requestCmsBulk. The
 * CmsBulkResponse handler then stores the content in PlatinumApplication and navigates home
 * through proceedAfterLoginSdk. The push target and parameter read in onCreate are only passed on
 * to SplashFragment.
 */
package com.sysabex.platinum.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obsalio.Obsalio;
import com.sysabex.loginsdk.helper.CommonFunctions;
import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.splash.SplashFragment;
import com.sysabex.platinum.model.PlatinumNetworkError;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.CmsBulkResponse;
import com.sysabex.platinum.network.response.GetControlJsonResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.PermissionUtils;
import com.sysabex.platinum.util.ServerEnvironment;
import com.sysabex.platinum.view.dialog.NoInternetDialog;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinumapp.client.dto.model.request.CmsBulkRequestDto;

import java.util.regex.Pattern;

public class SplashActivity extends BaseActivity {

    /**
     * Target screen and parameter come from the three-argument createIntent. They stay null when
     * the activity is launched without them and are handed as they are to SplashFragment.
     */
    private String targetScreen;
    private String targetParam;
    /**
     * Read from the boolean "key.item" extra that the two-argument createIntent writes, and false
     * when that extra is absent. It chooses the first argument given to navigateToHome.
     */
    private boolean fromPush;
    /**
     * Holds the permission dialog currently shown so that its click listener can dismiss it. Each
     * new prompt overwrites it.
     */
    PlatinumDialog permissionDialog;
    PlatinumDialog controlDialog;
    /**
     * Set once the CMS bulk request has been posted, so that later permission callbacks that also
     * reach requestCmsBulk do not post it again.
     */
    private boolean cmsBulkRequested = false;

    public static Intent createIntent(final Context context, final boolean fromSchedule) {
        Log.d("MYLOGTAG", "SplashActivity onNewIntent1");
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("key.item", fromSchedule);
        return intent;
    }

    public static Intent createIntent(final Context context, final String target, final String pushTargetPValue) {
        Log.d("MYLOGTAG", "SplashActivity onNewIntent2");
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("key.target", target);
        intent.putExtra("key.p", pushTargetPValue);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("SplashActivity onCreate");
        // When the launch merely brought an existing instance to the front, this instance finishes
        // at once and skips all setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            targetScreen = extras.getString("key.target");
            targetParam = extras.getString("key.p");
            fromPush = extras.getBoolean("key.item");
        }

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // SplashFragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {

            SplashFragment splashFragment = SplashFragment.newInstance(targetScreen, targetParam);
            replaceFragment(splashFragment);
        }
    }

    /**
     * Posts the CMS bulk request at most once per activity instance. For example, without a
     * rationale, requestStoragePermission calls this right after asking, and a later grant in
     * onRequestPermissionsResult calls it again. The flag makes that second call return early.
     */
    private void requestCmsBulk() {
        if (cmsBulkRequested)
            return;
        CmsBulkRequestDto cmsBulkRequestDto = RequestFactory.getRequestDto(new CmsBulkRequestDto());
        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.CMSBULK, cmsBulkRequestDto));
        cmsBulkRequested = true;
    }

    private void proceedAfterLoginSdk() {

        // When the application's push-enabled flag is set, no navigation happens for this
        // response.
        boolean fromLoginSdk = PlatinumApplication.getInstance().getPushEnabled();
        Logger.log("SplashActivity fromLoginSdk:" + fromLoginSdk);
        if (!fromLoginSdk) {
            if (fromPush) {
                navigateToHome(true, false, true);
            } else {
                navigateToHome(false, false, true);
            }
        }
        // The flag is reset whichever branch ran, so a later CMS response navigates unless
        // something sets the flag again.
        PlatinumApplication.getInstance().setPushEnabled(false);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestLocationPermission() {
        // Without location permission a dialog is shown first. The system request (code 4) is made
        // only when its button is clicked, and the flow resumes in onRequestPermissionsResult.
        if (!PermissionUtils.hasPermission(this, PERMISSION_LOCATION)) {
            permissionDialog = showPermissionDialog(getString(R.string.dialog_permission_location),
                    new View.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.M)
                        @Override
                        public void onClick(View view) {
                            permissionDialog.dismiss();
                            requestPermissions(new String[]{PERMISSION_LOCATION}, 4);
                        }
                    });

        } else {
            // Permission already held: register location with Obsalio and continue straight to the
            // CMS request.
            Obsalio.requestPermissionsForLocation();
            requestCmsBulk();
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkStartupPermissions() {
        // Location is asked only when ActivityPrefs says so, and the storage prompt appears only
        // in debuggable builds. Otherwise startup goes straight to the CMS request.
        if (ActivityPrefs.shouldRequestLocation(getApplicationContext())) {
            requestLocationPermission();
        } else if (CommonFunctions.isDebuggable(SplashActivity.this)) {
            requestStoragePermission();
        } else {
            requestCmsBulk();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {

        if (!PermissionUtils.hasPermission(this, PERMISSION_WRITE_EXTERNAL_STORAGE)) {
            // With a rationale pending, an explanatory dialog comes first and its button makes the
            // request (code 3). Otherwise the system request is made and the CMS request is posted
            // at once, without waiting for the answer.
            if (shouldShowRequestPermissionRationale(PERMISSION_WRITE_EXTERNAL_STORAGE)) {
                permissionDialog = showPermissionDialog(getString(R.string.dialog_permission_writeexternalstorage),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                permissionDialog.dismiss();
                                requestPermissions(new String[]{PERMISSION_WRITE_EXTERNAL_STORAGE}, 3);
                            }
                        });
            } else {
                this.requestPermissions(new String[]{PERMISSION_WRITE_EXTERNAL_STORAGE}, 3);
                requestCmsBulk();
            }
        } else {
            requestCmsBulk();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // 4: location request, 3: external storage request
        if (requestCode == 4) {
            // Writes false to the location-asked preference, whatever the user answered.
            ActivityPrefs.setLocationAsked(this.getApplicationContext(), false);
            if (PermissionUtils.isGranted(grantResults)) {
                Obsalio.requestPermissionsForLocation();
            }

            // A denial does not stop startup. A debuggable build moves on to the storage prompt,
            // and any other build goes to the CMS request.
            if (CommonFunctions.isDebuggable(SplashActivity.this)) {
                requestStoragePermission();
            } else {
                requestCmsBulk();
            }

        } else if (requestCode == 3) {
            if (PermissionUtils.isGranted(grantResults)) {
                requestCmsBulk();
            } else {
                // On a storage denial an info dialog is shown, and the CMS request is posted only
                // after its button is clicked.
                permissionDialog = showPermissionDialog(getString(R.string.dialog_permission_writeexternalstorage_info),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                permissionDialog.dismiss();
                                requestCmsBulk();
                            }
                        });


            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshOnResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onEvent(final CmsBulkResponse event) {
        // The last startup step keeps the CMS content application-wide before deciding on
        // navigation.
        PlatinumApplication.setCmsBulkResponse(event.getContent());
        proceedAfterLoginSdk();
    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void configureToolbar(Toolbar toolbar) {
        toolbar.setVisibility(View.GONE);
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        ServerEnvironment serverEnvironment = null;

        // Maps each environment menu item to a ServerEnvironment. Any other id leaves the value
        // null and falls through to the default handling.
        if (item.getItemId() == R.id.env_prod) {
            serverEnvironment = ServerEnvironment.PROD;
        } else if (item.getItemId() == R.id.env_m3_prod) {
            serverEnvironment = ServerEnvironment.M3PROD;
        } else if (item.getItemId() == R.id.env_prp) {
            serverEnvironment = ServerEnvironment.PRP;
        } else if (item.getItemId() == R.id.env_stable) {
            serverEnvironment = ServerEnvironment.STABLE;
        } else if (item.getItemId() == R.id.env_bugfix) {
            serverEnvironment = ServerEnvironment.BUGFIX;
        }

        if (serverEnvironment != null) {
            switchEnvironment(serverEnvironment);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Logger.log("SplashActivity onNewIntent");

    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.log("SplashActivity onStart");
        // Runs on every start, so returning to this screen requests control.json again. When
        // offline, no request is posted, and the dialog's button goes through onBackPressed, which
        // finishes the activity.
        if (!AppUtils.isInternetAvailable(this)) {
            NoInternetDialog.Builder builder = new NoInternetDialog.Builder();
            builder.setActivity(this);
            builder.setTitle(getString(R.string.dialog_title_error));
            builder.setMessage(getString(R.string.checkInternetConnectionToast));
            builder.setButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SplashActivity.this.onBackPressed();
                }
            });
            builder.build().show();

        } else {
            postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.CONTROL_JSON));
        }
    }

    public void onEvent(final GetControlJsonResponse event) {
        // Startup continues only when allowed; otherwise isControlAllowed has already shown the
        // control dialog.
        if (isControlAllowed(event)) {
            checkStartupPermissions();
        }
    }

    @Override
    public void onEvent(final PlatinumNetworkError error) {
        // Only failures of a request whose path contains "/control.json" are handled here, and
        // they let startup proceed as if allowed. Any other error, or a null one, is ignored.
        if (error == null || TextUtils.isEmpty(error.getRequestPath()) || (!error.getRequestPath().contains("/control.json"))) {
            return;
        }
        checkStartupPermissions();
    }

    /**
     * Returns true only when login is allowed and no forced update applies; in the other cases it
     * shows the control dialog and returns false. allowLogin and androidForceUpdate are strings,
     * and Boolean.parseBoolean treats anything other than "true" (in any case), including null, as
     * false.
     */
    private boolean isControlAllowed(final GetControlJsonResponse event) {
        boolean isAllowed = false;

        boolean loginAllowed = Boolean.parseBoolean(event.allowLogin);

        if (loginAllowed) {
            boolean forceUpdate = Boolean.parseBoolean(event.androidForceUpdate);
            if (forceUpdate) {

                GetControlJsonResponse.AndroidParameters parameters = event.getAndroidParameters();
                String maxVersionCodeString = parameters.getAppMaxVersionCode();
                String minVersionCodeString = parameters.getAppMinVersionCode();

                // The current version is the fixed string "5.2", which is compared below as the
                // double 5.2.
                String versionName = "5.2";
                String[] versionNameArray = versionName.split(Pattern.quote("."));

                int major = Integer.parseInt(versionNameArray[0]);
                int minor = Integer.parseInt(versionNameArray[1]);
                double currentVersion = 0;

                try {
                    currentVersion = Double.parseDouble(versionName);
                } catch (Exception e) {
                    Logger.logError(e.getMessage());
                }
                // A bound that fails to parse stays 0, so an unparseable max can never reach the
                // current version.
                double maxVersion = 0;
                try {
                    maxVersion = Double.parseDouble(maxVersionCodeString);
                } catch (Exception e) {
                    Log.e("ParseError", e.toString());
                }
                double minVersion = 0;
                try {
                    minVersion = Double.parseDouble(minVersionCodeString);
                } catch (Exception e) {
                    Log.e("ParseError", e.toString());
                }

                // versions inside [min, max] are forced to update
                if (maxVersion >= currentVersion && currentVersion >= minVersion) {
                    // Example: min "5.0" and max "5.3" give 5.3 ≥ 5.2 ≥ 5.0 and land here. A max
                    // of "5.1", or of "5.10", which parses to the same 5.1, fails the first test
                    // and sets isAllowed instead.
                    showControlDialog(event, true);
                } else {
                    isAllowed = true;

                }
            } else {
                isAllowed = true;

            }
        } else {
            showControlDialog(event, false);
        }

        return isAllowed;
    }

    /**
     * Both variants share the title and button text. The forced variant shows the description, and
     * its button opens the trimmed target package URL with ACTION_VIEW while leaving this activity
     * open. The other variant shows the status message, and its button finishes the activity.
     */
    private void showControlDialog(final GetControlJsonResponse event, final boolean forced) {
        final String titleText = event.getTitleTr();
        final String descriptionText = event.getStatus().getMessageTr();
        final String buttonText = event.getButtonTextTr();

        if (forced) {
            final String forceUpdateDescriptionText = event.getDescriptionTr();
            controlDialog = showMessageDialog(titleText, forceUpdateDescriptionText, buttonText, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    String targetPackageUrl = event.androidParameters.getTargetPackageUrl().trim();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(targetPackageUrl));
                    startActivity(intent);
                }
            });
        } else {
            controlDialog = showMessageDialog(titleText, descriptionText, buttonText, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    finish();
                }
            });
        }
    }
}
