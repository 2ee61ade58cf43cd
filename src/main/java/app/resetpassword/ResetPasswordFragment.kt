/*
 * Runs a password-reset screen where the user enters either an email address or a GSM number, with
 * a region code chosen for the number. Touching, typing in or pre-filling one field hides the
 * other field's section, and clearInputs brings both back. On submit, validateInput reads
 * whichever section is visible, and the click handler builds a PasswordResetStartRequestDto for
 * the presenter. The presenter's outcome comes back through handleResponse, which finishes the
 * screen or starts a dispatcher flow. Results from region selection (777) and the MC verification
 * flow (101) return through onActivityResult.
 */
package app.resetpassword

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.sysabex.dssgate.DGManager
import com.sysabex.dssgate.R
import com.sysabex.dssgate.client.dto.base.BaseResponseDto
import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto
import com.sysabex.dssgate.client.model.FlowType
import com.sysabex.dssgate.client.model.RegionCode
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity
import com.sysabex.dssgate.view.DGButton
import com.sysabex.dssgate.view.DGEditText
import com.sysabex.dssgate.view.DGTextView
import gate.support.GateUtils
import gate.support.ThemeColors
import base.BaseFragment2
import rum.webrequest.ClickTracker

class ResetPasswordFragment : BaseFragment2(), ResetPasswordView {

    /**
     * Has to be set before the submit button or an MC verification result is handled, because both
     * reach it through !!. It is destroyed in onDestroy.
     */
    var presenter: ResetPasswordPresenter? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Starts from the fragment arguments or the default region, and is replaced by whatever the
     * region-select screen returns.
     */
    var region: RegionCode? = null

    override fun getLayoutId(): Int {
        return R.layout.dg_fragment_resetemail
    }

    lateinit var titleView: DGTextView
    lateinit var descriptionView: DGTextView
    lateinit var emailWrapper: TextInputLayout
    lateinit var gsmWrapper: TextInputLayout
    lateinit var emailField: DGEditText
    lateinit var submitButton: DGButton
    lateinit var gsmField: DGEditText
    lateinit var regionView: DGTextView
    lateinit var dividerView: DGTextView
    lateinit var gsmSection: LinearLayout
    lateinit var emailSection: LinearLayout

    /**
     * Puts the icon in the end (right) drawable slot, index 2, which the GSM touch listener checks
     * to detect a tap on the clear icon; false removes every drawable.
     */
    fun showGsmClearIcon(_flag: Boolean) {
        if (_flag)
            gsmField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dg_icon_carpi_sml, 0)
        else
            gsmField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun showEmailClearIcon(_flag: Boolean) {
        if (_flag)
            emailField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dg_icon_carpi_sml, 0)
        else
            emailField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun getScreenName(): String {
        return "Şifremi unuttum ekranı"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(parent: View) {
        titleView = parent.findViewById(R.id.textViewTitle)
        descriptionView = parent.findViewById(R.id.textViewDescription)
        emailWrapper = parent.findViewById(R.id.textInputLayoutEmailWrapper)
        gsmWrapper = parent.findViewById(R.id.textInputLayoutGsm)
        emailField = parent.findViewById(R.id.editTextEmail)
        submitButton = parent.findViewById(R.id.buttonBottom)
        gsmField = parent.findViewById(R.id.editTextGsm)
        regionView = parent.findViewById(R.id.textViewGsmRegion)
        dividerView = parent.findViewById(R.id.input_divider_text)
        gsmSection = parent.findViewById(R.id.linearLayoutGsmInput)
        emailSection = parent.findViewById(R.id.linearLayoutEmailInput)


        titleView.text = localize("resetpassword.title")
        descriptionView.text = localize("resetpassword.description")
        emailWrapper.hint = localize("resetpassword.email.hint")
        gsmWrapper.hint = localize("loginpage.gsmtext.hint")
        submitButton.text = localize("resetpassword.button.title")
        dividerView.text = localize("loginpage.or.text")

        // A missing argument becomes an empty string, so the prefill step near the end of
        // initViews skips that field.
        val email = arguments?.getString("bundle.key.item") ?: ""
        val gsm = arguments?.getString("bundle.key.item.two") ?: ""
        // The region comes from the bundle when it carries one; otherwise the default region is
        // used.
        region = (arguments?.get("bundle.key.item.three") as RegionCode?) ?: DGManager.getInstance().getDefaultRegionCode()

        regionView.text = region!!.getRegionCode()

        // Which request is built depends on which section is visible, because validateInput checks
        // the GSM section first and only then the email section.
        submitButton.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                val startRequestDto = PasswordResetStartRequestDto()
                when (validateInput()) {
                    InputStatus.EMPTY_FIELD -> {
                        showError(localize("fields.are.empty"))
                    }
                    InputStatus.INVALID_EMAIL_FORMAT -> {
                        showError(localize("email.is.not.valid"))
                    }
                    InputStatus.VALID_EMAIL -> {
                        // The msisdn is copied here too, so the request carries whatever the GSM
                        // field holds, which is usually empty once the email section is in use.
                        startRequestDto.email = emailField.text.toString()
                        startRequestDto.msisdn = gsmField.text.toString()
                        // When region display is off, 0 is sent in place of a real region id.
                        startRequestDto.regionCodeId = if (DGManager.getInstance().appConfig.isShowRegion()) region!!.getId() else 0
                        presenter!!.startPasswordReset(startRequestDto)
                    }
                    InputStatus.VALID_GSM -> {
                        startRequestDto.msisdn = gsmField.text.toString()
                        startRequestDto.regionCodeId = if (DGManager.getInstance().appConfig.isShowRegion()) region!!.getId()  else 0
                        presenter!!.startPasswordReset(startRequestDto)
                    }
                    // Both sections hidden: the click does nothing and no error is shown.
                    InputStatus.NONE -> {
                    }
                }
            } finally {
                ClickTracker.onClickExit()
            }
        }

        regionView.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                // The current region id is passed so the picker can start from it; the picked
                // region comes back through onActivityResult under request code 777.
                startActivityForResult(DGRegionSelectActivity.createIntent(context, region!!.getId()), 777)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        // Pressing delete in an already empty field resets the layout to show both inputs.
        // Returning false lets the key event go on to normal handling.
        emailField.setOnKeyListener { view, code, keyEvent ->
            if (code == KeyEvent.KEYCODE_DEL) {
                if (emailField.text.toString().isEmpty()) {
                    clearInputs(parent)
                }
            }
            false
        }

        gsmField.setOnKeyListener { view, code, keyEvent ->
            if (code == KeyEvent.KEYCODE_DEL) {
                if (gsmField.text.toString().isEmpty()) {
                    clearInputs(parent)
                }
            }
            false
        }

        // Runs for text set from code while the field lacks focus, such as the prefill at the end
        // of initViews. The field then takes focus and the GSM section is hidden, so validateInput
        // reads the email. Typing in a focused field skips this.
        emailField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!emailField.hasFocus()) {
                    emailField.requestFocus()
                    showEmailClearIcon(true)
                    setGsmSectionVisible(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Deleting the last character brings both sections back.
                if (s.isEmpty()) {
                    clearInputs(parent)
                }
            }
        })

        // Mirrors the email watcher: text set from code while the field is unfocused moves the
        // screen into GSM mode and hides the email section.
        gsmField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!gsmField.hasFocus()) {
                    gsmField.requestFocus()
                    showGsmClearIcon(true)
                    setEmailSectionVisible(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    clearInputs(parent)
                }
            }
        })

        // Returning true consumes the press, so the field would not focus itself; the handler
        // therefore requests focus and opens the keyboard by hand.
        emailField.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val drawables = emailField.compoundDrawables
                // A press on the clear icon at the end of the field empties it
                if (drawables.size > 0 && drawables[2] != null && event.action == MotionEvent.ACTION_DOWN
                    && event.rawX >= (emailField.right - drawables[2]!!.bounds.width())) {
                    // setText("") fires the watcher, which may refocus the field and hide the
                    // other section; the clearInputs call after it puts both sections back.
                    emailField.setText("")
                    clearInputs(parent)
                    return true
                }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setGsmSectionVisible(false)
                    showEmailClearIcon(true)
                    emailField.requestFocus()
                    showKeyboard(emailField)
                    return true
                }
                return false
            }
        })

        gsmField.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val drawables = gsmField.compoundDrawables
                // A press on the clear icon at the end of the field empties it
                if (drawables.size > 0 && drawables[2] != null && event.action == MotionEvent.ACTION_DOWN
                    && event.rawX >= (gsmField.right - drawables[2]!!.bounds.width())) {
                    gsmField.setText("")
                    clearInputs(parent)
                    return true
                }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setEmailSectionVisible(false)
                    showGsmClearIcon(true)
                    gsmField.requestFocus()
                    showKeyboard(gsmField)
                    return true
                }
                return false
            }
        })


        // An email argument wins; the GSM number is used only when no email was passed. Either
        // setText triggers the watcher that hides the other section.
        if (!email.isEmpty()) {
            emailField.setText(email)
        } else if (!gsm.isEmpty()) {
            gsmField.setText(gsm)
        }

    }

    /**
     * Hiding uses GONE, so the GSM row takes no space. The email section uses INVISIBLE instead
     * and keeps its space. Both methods also toggle the divider.
     */
    fun setGsmSectionVisible(data: Boolean) {
        if (data) {
            dividerView.visibility = View.VISIBLE
            gsmSection.visibility = View.VISIBLE
        } else {
            dividerView.visibility = View.GONE
            gsmSection.visibility = View.GONE
        }
    }

    fun setEmailSectionVisible(data: Boolean) {
        if (data) {
            dividerView.visibility = View.VISIBLE
            emailSection.visibility = View.VISIBLE
        } else {
            dividerView.visibility = View.INVISIBLE
            emailSection.visibility = View.INVISIBLE
        }
    }

    /**
     * Needs the fragment to be attached; with no activity the !! throws.
     */
    fun showKeyboard(view: DGEditText) {
        val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun applyTheme(colors: ThemeColors) {
        colors.applyTitleColor(titleView)
        colors.applyDescriptionColor(descriptionView)
        colors.styleInputLayout(emailWrapper)
        colors.styleInputLayout(gsmWrapper)
        colors.stylePositiveButton(submitButton)
        colors.applyDescriptionColor(regionView)
    }

    /**
     * Only a RESULT_OK reply to request 777 with a "bundle.key.item" extra changes the region. A
     * non-null region also switches the screen to GSM entry and opens the keyboard.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            if (data!!.getExtras() != null && data.hasExtra("bundle.key.item")) {
                val regionData = data.extras!!.get("bundle.key.item") as RegionCode?
                region = regionData

                if (regionData != null) {
                    regionView.text = regionData.regionCode
                    setEmailSectionVisible(false)
                    showGsmClearIcon(true)
                    gsmField.requestFocus()
                    showKeyboard(gsmField)
                }
            }

        } else if (requestCode == 101 && resultCode == 101) {
            // Result code 101 returned for request 101, the MC verification flow started in
            // handleResponse, triggers verification with an empty request DTO.
            presenter!!.verifyMcResult(McVerifyResultRequestDto())
        }
    }

    override fun onDestroy() {
        presenter?.destroy()
        super.onDestroy()
    }

    /**
     * Routes on the flow type. NONE shows the server message, and tapping it finishes the
     * activity. SHOW_MC_VERIFY passes the whole response as a bundle under request 101, whose
     * result onActivityResult handles. Other types start their flow with an empty bundle under
     * 666. When createFlowIntent returns null, nothing is started.
     */
    fun handleResponse(authResponseType: FlowType, baseResponseDto: BaseResponseDto) {
        when {
            authResponseType === FlowType.NONE -> {
                showMessage(baseResponseDto.resultStatus.resultMessage) { view ->
                    ClickTracker.onClickEnter(view)
                    try {
                        activity?.finish()
                    } finally {
                        ClickTracker.onClickExit()
                    }
                }
            }
            authResponseType === FlowType.SHOW_MC_VERIFY -> {

                val intent = DGDispatcherActivity.createFlowIntent(getActivity(), authResponseType, GateUtils.toBundle(baseResponseDto))
                intent?.let {
                    startActivityForResult(it, 101)
                }


            }
            authResponseType === FlowType.SHOW_FORGOTPASSWORD_REGISTERREQUIRED -> {
                val intent = DGDispatcherActivity.createFlowIntent(getActivity(), authResponseType, Bundle())
                intent?.let {
                    startActivityForResult(it, 666)
                }
            }
            else -> {
                val intent = DGDispatcherActivity.createFlowIntent(getActivity(), authResponseType, Bundle())
                intent?.let {
                    startIntentForResult(666, it)
                }
            }
        }
    }

    fun validateInput(): InputStatus {
        if (gsmSection.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(gsmField.text)) {
                return InputStatus.VALID_GSM
            }
        } else if (emailSection.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(emailField.text)) {
                // The email address pattern decides the email format; a false result maps to
                // INVALID_EMAIL_FORMAT.
                return if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailField.text).matches()) {
                    InputStatus.INVALID_EMAIL_FORMAT
                } else {
                    InputStatus.VALID_EMAIL
                }
            }
        } else {
            return InputStatus.NONE
        }

        return InputStatus.EMPTY_FIELD
    }

    /**
     * The submit handler maps each value to an error message, a presenter call or, for NONE, no
     * action.
     */
    enum class InputStatus {
        EMPTY_FIELD,
        INVALID_EMAIL_FORMAT,
        VALID_EMAIL,
        VALID_GSM,
        NONE
    }

    /**
     * Resets the screen to its neutral state: both sections shown, clear icons removed, keyboard
     * hidden and neither field focused. The field text is left as it is. The non-null cast
     * requires an attached activity.
     */
    fun clearInputs(parent: View) {

        setGsmSectionVisible(true)
        showGsmClearIcon(false)
        showEmailClearIcon(false)

        setEmailSectionVisible(true)
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(parent.windowToken, 0)

        emailField.clearFocus()
        gsmField.clearFocus()
    }

}
