/*
 * Provides the shared shell for the flow's screens. On creation it restores DGManager state from
 * the saved bundle and checks that the manager holds the values the flow needs; if any is missing
 * it finishes with an application error, otherwise it inflates a common layout with a themed
 * toolbar and close button. Screens are swapped into the frame container through showFragment.
 * Child results under three request codes are passed straight back to the caller, and manager
 * state is written into the saved bundle so that a recreated activity can restore it before the
 * readiness check runs. Errors and user quits return RESULT_OK with a DGResult under
 * "bundle.key.item", and the result type carries the outcome.
 */
package com.sysabex.dssgate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.model.DGEnv;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;

import java.util.HashMap;

import rum.webrequest.ClickTracker;
import base.BaseFragment2;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate only after the readiness check passes, so it stays null on an instance
     * that finished early with an error.
     */
    public Toolbar      toolbar;
    public ImageButton  closeButton;
    /**
     * Becomes TRUE only when the launching intent sets "bundle.key.item.is.first.screen";
     * onBackPressed reads it to decide whether back reports a user quit.
     */
    public Boolean      firstScreen = Boolean.FALSE;

    /**
     * Reads the DGManager singleton and returns false when appId, contextList, autoLoginOnly,
     * language or uniqueId is null. onCreate calls it after restoreState, and onResume calls it
     * again each time the activity comes back to the foreground.
     */
    public static boolean isReady() {
        DGManager manager = DGManager.getInstance();
        if (manager.appId == null) {
            return false;
        }
        if (manager.contextList == null) {
            return false;
        }
        if (manager.autoLoginOnly == null) {
            return false;
        }
        // the config map is read, but its size does not decide readiness
        GetAppConfigResponseDto appConfig = manager.appConfig;
        if ((appConfig == null ? new HashMap<>() : appConfig.getConfigMap()) != null) {
            GetAppConfigResponseDto currentConfig = DGManager.getInstance().appConfig;
            (currentConfig == null ? new HashMap<>() : currentConfig.getConfigMap()).size();
        }
        if (manager.getLanguage() == null) {
            return false;
        }
        // dark mode and environment fall back to defaults when unset
        Boolean darkMode = DGManager.getInstance().darkMode;
        if (Boolean.valueOf(darkMode == null ? false : darkMode.booleanValue()) == null) {
            return false;
        }
        DGEnv env = DGManager.getInstance().env;
        if ((env == null ? DGEnv.PROD : env) == null) {
            return false;
        }
        if (DGManager.getInstance().uniqueId == null) {
            return false;
        }
        return true;
    }

    /**
     * Replaces whatever sits in frame_layout_container with the given fragment and registers it
     * under the fragment's own tag. The four zero animation ids mean no transition plays. Because
     * commitAllowingStateLoss is used, the commit still goes through after state has been saved,
     * but the change can be lost if the activity is then recreated.
     */
    public final void showFragment(BaseFragment2 fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(0, 0, 0, 0);
        fragmentTransaction.replace(R.id.frame_layout_container, fragment, fragment.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Reports ERROR_APPLICATON with that type's own message. The code is RESULT_OK even for this
     * error, so callers must read the DGResult to learn the outcome.
     */
    public final void finishWithError() {
        Intent intent = new Intent();
        DGResultType type = DGResultType.ERROR_APPLICATON;
        intent.putExtra("bundle.key.item", new DGResult(type, type.getResultMessage()));

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Acts only when the child returns RESULT_OK and the request code is one of the three listed.
     * It then forwards the child's result code and data intent unchanged and finishes, so the
     * result reaches this activity's caller. Any other code or result is left to the default
     * handling.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 666-> {
                    setResult(resultCode, data);
                    finish();
                }
                case 555-> {
                    setResult(resultCode, data);
                    finish();
                }
                case 444-> {
                    setResult(resultCode, data);
                    finish();
                }
                default -> {}
            }
        }
    }

    /**
     * On the first screen it records ERROR_USER_QUIT as the result and calls finish before the
     * default back handling runs.
     */
    public final void onBackPressed() {
        if (this.firstScreen) {
            Intent intent = new Intent();
            intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_USER_QUIT));

            setResult(RESULT_OK, intent);
            finish();
        }

        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before isReady, so that an activity rebuilt from a saved bundle has its manager
        // values back before they are checked.
        DGManager.getInstance().restoreState(this, savedInstanceState);

        if (!isReady()) {
            // The early return skips setContentView, so no listeners are attached on an instance
            // that fails the check.
            finishWithError();
            return;
        }
        setContentView(R.layout.dg_activity_base);
        toolbar = findViewById(R.id.toolbar);
        closeButton = findViewById(R.id.imageViewClose);
        ViewGroup coordinatorLayout = this.findViewById(R.id.coordinatorLayout);
        // The theme's background value is a color resource id, which ContextCompat.getColor
        // resolves to an actual color for both the layout and the toolbar.
        coordinatorLayout.setBackgroundColor(ContextCompat.getColor(this, DGManager.getInstance().loadTheme(this).getBackgroundColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, DGManager.getInstance().loadTheme(this).getBackgroundColor()));
        // Both are cleared before setSupportActionBar so that the toolbar shows no title text.
        toolbar.setTitle("");
        toolbar.setSubtitle("");

        setSupportActionBar(toolbar);

        // The first screen keeps the close button and drops the up arrow. Every other screen hides
        // the close button and leaves the up arrow unchanged.
        if (this.getIntent().getBooleanExtra("bundle.key.item.is.first.screen", false)) {
            this.firstScreen = Boolean.TRUE;
            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        } else {
            closeButton.setVisibility(View.GONE);
        }

        // This flag hides both exits regardless of the first-screen flag. getSupportActionBar is
        // non-null here because setSupportActionBar was just called with the toolbar.
        if (this.getIntent().getBooleanExtra("bundle.key.item.is.close.disabled", false)) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            closeButton.setVisibility(View.GONE);
        }

        // Navigation taps finish without setting a result. The try/finally pairs every
        // ClickTracker enter with an exit, even if finish throws.
        toolbar.setNavigationOnClickListener(view -> {
            ClickTracker.onClickEnter(view);
            try {
                finish();
            } finally {
                ClickTracker.onClickExit();
            }
        });
        // Gives the same ERROR_USER_QUIT result that the back key gives on the first screen.
        closeButton.setOnClickListener(view -> {
            ClickTracker.onClickEnter(view);
            try {
                Intent intent = new Intent();
                intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_USER_QUIT));

                setResult(RESULT_OK, intent);
                finish();
            } finally {
                ClickTracker.onClickExit();
            }
        });
    }

    public final void onResume() {
        super.onResume();

        // No return is needed after finishWithError, because nothing else follows in this method.
        if (!isReady()) {
            finishWithError();
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Adds the manager's values to the same bundle that restoreState reads in onCreate.
        DGManager.getInstance().saveState(outState);
    }
}
