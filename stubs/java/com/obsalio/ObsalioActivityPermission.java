package com.obsalio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): asks for a location permission on behalf
   of a web widget, then closes. */
public class ObsalioActivityPermission extends Activity {
    public static final int BACKGROUND_LOCATION_PERMISSION = 1;
    private static final String KEY_PERMISSION = "key.permission";

    public static Intent newIntent(Context context, int permission) {
        Intent intent = new Intent(context, ObsalioActivityPermission.class);
        intent.putExtra(KEY_PERMISSION, permission);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int permission = getIntent().getIntExtra(KEY_PERMISSION, 0);
        if (permission == BACKGROUND_LOCATION_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, permission);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
