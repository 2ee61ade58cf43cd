/*
 * Gives activities a shared base that applies the app theme, makes the status bar transparent and
 * binds the activity view model into a data-binding layout. In onCreate the theme is set first,
 * then the activity is created, the status bar adjusted, the view model bound and finally
 * populateUI is called. Subclasses supply the layout id and the populateUI body.
 */
package com.lorrolix.main.base

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.jakewharton.processphoenix.ProcessPhoenix
import com.lorrolix.main.Environment
import com.lorrolix.main.android.R
import com.lorrolix.main.databinding.dataBinding
import com.lorrolix.main.extensions.showToast
import com.lorrolix.main.settings.AppSettings
import com.lorrolix.main.viewmodel.MainActivityViewModel

abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes val layoutRes: Int) : AppCompatActivity(layoutRes) {

    companion object {
        const val BUNDLE_KEY_ITEM = "bundle.key.item"
        const val BUNDLE_KEY_ITEM_TWO = "bundle.key.item.two"
        const val BUNDLE_KEY_ITEM_THREE = "bundle.key.item.three"
    }

    val binding: T by dataBinding()

    open val mainActivityViewModel: MainActivityViewModel by viewModels()

    /**
     * Must be assigned before onEnvironmentSelected runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appSettings: AppSettings

    private fun onEnvironmentSelected(
        environments: Array<Environment>,
        currentEnvironment: Environment,
        dialog: DialogInterface,
        which: Int
    ) {
        // Compares by identity, so only the exact same Environment instance counts as a match; in
        // that case a toast naming the current environment is shown and nothing is saved.
        if (environments[which] === currentEnvironment) {
            showToast("Zaten " + currentEnvironment + " ortamındasınız .")
        } else {
            // The new choice is saved first so the restarted process starts with it.
            appSettings.environment = environments[which]
            // restart app
            ProcessPhoenix.triggerRebirth(this)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    abstract fun populateUI()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any views are built.
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)
        makeTransparentStatusBar()

        // bind the activity view model to the layout (data binding variable id 11)
        binding.setVariable(11, mainActivityViewModel);

        // Runs last, after the view model has been bound, so subclasses can rely on the binding
        // being ready.
        populateUI()



    }



    private fun makeTransparentStatusBar() {
        val window: Window = window
        with(window) {


            statusBarColor = Color.TRANSPARENT
            // The translucent flag is cleared and system-bar background drawing is turned on so
            // that the transparent status bar color takes effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Lets the layout extend under the status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

}
