/*
 * A registration screen that fills its view fields, localizes and themes them, then checks the
 * form before passing a RegisterUserInfoRequestDto to a presenter. initViews must run first: it
 * binds the lateinit views, closes the host activity when there is no app configuration, seeds the
 * region from the manager default and prefills the email from GateUtils.getUserEmail. The region
 * label starts a chooser under request code 777, and onActivityResult writes the chosen region
 * back into selectedRegion and the label. The login result is shown as a message, and the base
 * handling runs only when that message's action is tapped.
 */
package app.register

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import base.BaseFragment2
import com.google.android.material.textfield.TextInputLayout
import com.sysabex.dssgate.DGManager
import com.sysabex.dssgate.R
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto
import com.sysabex.dssgate.client.model.RegionCode
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity
import com.sysabex.dssgate.model.result.DGResult
import com.sysabex.dssgate.model.result.DGResultType
import com.sysabex.dssgate.view.DGButton
import com.sysabex.dssgate.view.DGEditText
import com.sysabex.dssgate.view.DGTextView
import gate.support.GateUtils
import gate.support.ThemeColors
import rum.webrequest.ClickTracker

open class RegisterFragment : BaseFragment2(), RegisterView {

    lateinit var registerTitle: DGTextView

    lateinit var gsmRegionView: DGTextView
    lateinit var gsmLayout: TextInputLayout
    lateinit var gsmInput: DGEditText

    lateinit var emailLayout: TextInputLayout
    lateinit var emailInput: DGEditText

    lateinit var passwordLayout: TextInputLayout
    lateinit var passwordInput: DGEditText

    lateinit var password2Layout: TextInputLayout
    lateinit var password2Input: DGEditText

    lateinit var requiredText: DGTextView
    lateinit var requiredStar: DGTextView

    lateinit var confirmButton: DGButton

    /**
     * Null until initViews copies the default region. The region click handler and
     * submitRegistration (when the region is shown) dereference it with !!.
     */
    var selectedRegion: RegionCode? = null
    /**
     * Must be assigned before a valid form is submitted, because submitRegistration calls it
     * through !!. onDestroy releases it.
     */
    var presenter: RegisterPresenter? = null

    /**
     * Kept so that submitRegistration can tell whether the email field still holds this prefilled
     * value.
     */
    var googleAccountEmail: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dg_fragment_register
    }

    override fun initViews(view: View) {
        registerTitle = view.findViewById(R.id.textViewRegisterTitle)

        gsmRegionView = view.findViewById(R.id.textViewGsmRegion)
        gsmLayout = view.findViewById(R.id.textInputLayoutGsmWrapper)
        gsmInput = view.findViewById(R.id.editTextGsm)
        emailLayout = view.findViewById(R.id.textInputLayoutEmailWrapper)
        emailInput = view.findViewById(R.id.editTextEmail)
        passwordLayout = view.findViewById(R.id.textInputLayoutPasswordWrapper)
        passwordInput = view.findViewById(R.id.editTextPassword)
        password2Layout = view.findViewById(R.id.textInputLayoutPassword2Wrapper)
        password2Input = view.findViewById(R.id.editTextPassword2)
        requiredText = view.findViewById(R.id.textViewRegisterRequired)
        requiredStar = view.findViewById(R.id.textViewRegisterRequiredStar)
        confirmButton = view.findViewById(R.id.buttonRegisterConfirm)

        // Both password fields mask typed characters with the same transformation.
        passwordInput.transformationMethod = PasswordTransformationMethod()
        password2Input.transformationMethod = PasswordTransformationMethod()

        // Without an app configuration the flow cannot go on, so the host activity is closed with an error result.
        if (DGManager.getInstance().appConfig == null) {
            activity?.let {
                val intent = Intent()
                val result = DGResult(DGResultType.ERROR_APPLICATON, DGResultType.ERROR_APPLICATON.resultMessage)
                intent.putExtra("bundle.key.item", result)
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
            return
        }

        // appConfig is known to be non-null here because of the early return above.
        if (DGManager.getInstance().appConfig.isShowRegion) {
            gsmRegionView.visibility = View.VISIBLE
        } else {
            gsmRegionView.visibility = View.GONE
        }

        selectedRegion = DGManager.getInstance().defaultRegionCode
        // The !! means the manager's default region must be non-null whenever a configuration
        // exists.
        gsmRegionView.text = selectedRegion!!.regionCode
        gsmRegionView.setOnClickListener {
            // The try/finally always pairs onClickExit with onClickEnter, even if the handler
            // throws.
            ClickTracker.onClickEnter(it)
            try {
                // The current region id is passed to the chooser. 777 is the code that
                // onActivityResult checks for.
                startActivityForResult(DGRegionSelectActivity.createIntent(context, selectedRegion!!.id), 777)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        googleAccountEmail = GateUtils.getUserEmail(context)

        // The field is prefilled only when a non-empty email came back, so the user's hint text
        // stays otherwise.
        if (!TextUtils.isEmpty(googleAccountEmail)) {
            emailInput.setText(googleAccountEmail)
        }

        registerTitle.text = localize("register.title")
        // The trailing asterisk marks required fields and matches the "* ..." legend set on
        // requiredText.
        gsmLayout.hint = "${localize("register.gsm.hint")}*"
        passwordLayout.hint = "${localize("register.password.hint")}*"
        password2Layout.hint = "${localize("register.password2.hint")}*"

        requiredText.text = String.format("* %s", localize("register.mandatory.text"))

        confirmButton.text = localize("register.button")
        confirmButton.setOnClickListener {
            ClickTracker.onClickEnter(it)
            try {
                submitRegistration()
            } finally {
                ClickTracker.onClickExit()
            }
        }

        // The asterisk is left off when email is optional, driven by the same flag that the
        // empty-field check in submitRegistration reads.
        emailLayout.hint =
            if (DGManager.getInstance().appConfig.isRegisterEmailOptional) {
                localize("register.email.hint")
            } else {
                "${localize("register.email.hint")}*"
            }
    }

    override fun applyTheme(themeColors: ThemeColors) {
        themeColors.applyTitleColor(registerTitle)
        themeColors.styleInputLayout(gsmLayout)
        themeColors.styleInputLayout(emailLayout)
        themeColors.styleInputLayout(passwordLayout)
        themeColors.styleInputLayout(password2Layout)
        themeColors.stylePositiveButton(confirmButton)
        themeColors.applyDescriptionColor(requiredText)
        themeColors.applyDescriptionColor(requiredStar)
    }

    override fun getScreenName(): String {
        return "Kayıt ekranı"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser or any other request code leaves the current selection untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            val bundle = data!!.extras
            val region = bundle!!.get("bundle.key.item")
            selectedRegion = region as RegionCode?
            region?.let {
                selectedRegion = it
                gsmRegionView.text = it.regionCode
            }
        }
    }

    override fun onLoginResult(result: McLoginResultResponseDto) {
        // The message comes first; super.onLoginResult runs only from the message's click
        // listener.
        showMessage(result.resultStatus.resultMessage, View.OnClickListener {
            ClickTracker.onClickEnter(it)
            try {
                super.onLoginResult(result)
            } finally {
                ClickTracker.onClickExit()
            }
        })
    }

    override fun onDestroy() {
        presenter?.destroy()
        super.onDestroy()
    }

    fun submitRegistration() {
        // The checks run in order and the first failure wins. For example, "abc" typed in both
        // password fields passes the empty and match checks, then fails the length check and
        // yields "password.format.error".
        var error: String? = null

        if (
            TextUtils.isEmpty(gsmInput.text) ||
            (!DGManager.getInstance().appConfig.isRegisterEmailOptional && TextUtils.isEmpty(emailInput.text)) ||
            TextUtils.isEmpty(passwordInput.text) ||
            TextUtils.isEmpty(password2Input.text)
        ) {
            error = "fields.are.empty"
        } else if (!passwordInput.text.toString().equals(password2Input.text.toString())) {
            error = "password.fields.are.not.same"
        } else if (passwordInput.text!!.length < 6) {
            error = "password.format.error"
        } else if (!TextUtils.isEmpty(emailInput.text) && !android.util.Patterns.EMAIL_ADDRESS.matcher(emailInput.text).matches()) {
            error = "email.is.not.valid"
        }

        if (!TextUtils.isEmpty(error)) {
            // error holds a localization key, and it is turned into display text only here.
            showError(localize(error ?: ""))
        } else {
            val requestDto = RegisterUserInfoRequestDto().apply {
                // When the region picker is hidden, 0 is sent and selectedRegion is not read.
                regionCodeId = if (DGManager.getInstance().appConfig.isShowRegion) selectedRegion!!.id else 0
                msisdn = gsmInput.text.toString()
                email = emailInput.text.toString()
                password = passwordInput.text.toString()
                // The request is flagged as a Google account only when the submitted email exactly
                // equals the prefilled one.
                if (emailInput.text.toString() == googleAccountEmail) {
                    setGoogleAccount(true)
                }
            }
            presenter!!.registerUser(requestDto)
        }
    }
}
