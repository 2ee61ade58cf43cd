/*
 * Drives a login screen where the user types either a phone number (with a region code) or an
 * email address, plus an optional captcha and a remember-me choice, and sends them through
 * presenter.fetchLoginType as a GetLoginTypeRequestDto. initViews binds the views, fills localized
 * text, applies DGManager appConfig flags and wires every listener; it finishes the host activity
 * with an error result instead if appConfig is null. Touch listeners switch the form into a
 * phone-only or email-only mode, and resetFields restores both fields. Region choice comes back
 * through onActivityResult under request code 777, and results from McLoginPresenter are forwarded
 * through the LoginView callbacks.
 */
package app.login2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.material.textfield.TextInputLayout
import com.sysabex.dssgate.DGManager
import com.sysabex.dssgate.R
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto
import com.sysabex.dssgate.client.model.RegionCode
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity
import com.sysabex.dssgate.flow.register.DGRegisterActivity
import com.sysabex.dssgate.model.result.DGResult
import com.sysabex.dssgate.model.result.DGResultType
import com.sysabex.dssgate.view.DGButton
import com.sysabex.dssgate.view.DGCheckBox
import com.sysabex.dssgate.view.DGEditText
import com.sysabex.dssgate.view.DGTextView
import gate.support.ThemeColors
import app.ralvirex.McLoginPresenter
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto
import base.BaseFragment2
import rum.webrequest.ClickTracker

/**
 * The lint check is suppressed because the edit texts get touch listeners that consume ACTION_DOWN
 * without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class PasswordLoginFragment : BaseFragment2(), LoginView {
    /**
     * View references stay null until initViews binds them, and most methods dereference them with
     * !!, so calling those methods before initViews throws.
     */
    var titleText: DGTextView? = null
    var registerText: DGTextView? = null
    var gsmInputWrapper: TextInputLayout? = null
    var emailWrapper: TextInputLayout? = null
    @JvmField
    var gsmEditText: DGEditText? = null
    var regionText: DGTextView? = null
    var dividerText: DGTextView? = null
    var emailEditText: DGEditText? = null
    var rememberMeCheckBox: DGCheckBox? = null
    var rememberMeHint: DGTextView? = null
    var rememberMeHintDesc: DGTextView? = null
    var loginButton: DGButton? = null
    var gsmInputContainer: LinearLayout? = null
    @JvmField
    var captchaContainer: RelativeLayout? = null
    var captchaWrapper: TextInputLayout? = null
    var captchaEditText: DGEditText? = null
    @JvmField
    var captchaImage: ImageView? = null
    var captchaRefreshImage: ImageView? = null
    @JvmField
    var captchaShown = false
    /**
     * Starts as DGManager's default region and is replaced by the region picker's result; its id
     * is sent only when appConfig.isShowRegion is true.
     */
    var selectedRegion: com.sysabex.dssgate.client.model.RegionCode? = null
    /**
     * Used for loadCaptcha, fetchLoginType and destroy; setPresenter below fills mcLoginPresenter,
     * not this field.
     */
    @JvmField
    var presenter: LoginPresenter? = null
    var mcLoginPresenter: McLoginPresenter? = null

    override fun setPresenter(presenter: McLoginPresenter) {
        mcLoginPresenter = presenter
    }

    override fun onSessionLost() {
        showGeneralError()
    }

    /**
     * Results from the McLoginPresenter path go straight to onLoginResult, so this screen adds no
     * handling of its own.
     */
    override fun showResult(result: McLoginResultResponseDto) {
        onLoginResult(result)
    }

    override fun getLayoutId(): Int {
        return R.layout.dg_fragment_login_page
    }

    override fun initViews(view: View) {
        titleText = view.findViewById(R.id.login_title)
        gsmInputWrapper = view.findViewById(R.id.textInputLayoutGsm)
        emailWrapper = view.findViewById(R.id.emailWrapper)
        gsmEditText = view.findViewById(R.id.editTextGsm)
        regionText = view.findViewById(R.id.textViewGsmRegion)
        dividerText = view.findViewById(R.id.input_divider_text)
        emailEditText = view.findViewById(R.id.email)
        rememberMeCheckBox = view.findViewById(R.id.remember_me_checkbox)
        rememberMeHint = view.findViewById(R.id.remember_me_hint)
        rememberMeHintDesc = view.findViewById(R.id.remember_me_hint_desc)
        registerText = view.findViewById(R.id.textViewRegister)
        loginButton = view.findViewById(R.id.dg_login_continue)
        gsmInputContainer = view.findViewById(R.id.linearLayoutGsmInput)
        captchaRefreshImage = view.findViewById(R.id.imageViewCaptchaRefresh)
        captchaImage = view.findViewById(R.id.imageViewCaptcha)
        captchaContainer = view.findViewById(R.id.relativeLayoutCaptcha)
        captchaWrapper = view.findViewById(R.id.textInputLayoutCaptcha)
        captchaEditText = view.findViewById(R.id.editTextCaptcha)

        titleText!!.text = localize("loginpage.title")
        gsmInputWrapper!!.setHint(localize("loginpage.gsmtext.hint"))
        dividerText!!.text = localize("loginpage.or.text")
        emailWrapper!!.setHint(localize("loginpage.emailtext.hint"))
        rememberMeHint!!.text = localize("loginpage.rememberme.text")
        rememberMeHintDesc!!.text = localize("loginpage.rememberme.hint")
        captchaWrapper!!.setHint(localize("loginpage.captchatext.hint"))

        // Every later block reads appConfig fields, so the early return runs before any of them.
        // The host activity gets RESULT_OK with a DGResult of ERROR_APPLICATON under
        // "bundle.key.item".
        if (DGManager.getInstance().appConfig == null) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "bundle.key.item",
                DGResult(DGResultType.ERROR_APPLICATON, DGResultType.ERROR_APPLICATON.resultMessage)
            )
            activity?.run {
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            return
        }

        // The default region is dereferenced with !!, so initViews throws if DGManager returns no
        // default.
        selectedRegion = DGManager.getInstance().getDefaultRegionCode()
        regionText!!.text = selectedRegion!!.regionCode

        // The span runs from 0 to the full length, so the whole register label is underlined.
        val content = SpannableString(localize("loginpage.register.text"))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        registerText!!.text = content
        loginButton!!.text = localize("loginpage.submit.button.title")

        if (DGManager.getInstance().appConfig.isRememberMeChecked) {
            rememberMeCheckBox!!.isChecked = true
        } else {
            rememberMeCheckBox!!.isChecked = false
        }

        if (DGManager.getInstance().appConfig.isShowRegion) {
            regionText!!.visibility = View.VISIBLE
        } else {
            regionText!!.visibility = View.GONE
        }

        if (DGManager.getInstance().appConfig.isShowRegister) {
            registerText!!.visibility = View.VISIBLE
            // The register icon goes in the left slot; the zeros leave top, right and bottom
            // empty.
            registerText!!.setCompoundDrawablesWithIntrinsicBounds(
                DGManager.getInstance().loadTheme(context).registerIcon, 0, 0, 0
            )
        } else {
            registerText!!.visibility = View.GONE
        }

        regionText!!.setOnClickListener { v ->
            ClickTracker.onClickEnter(v)
            try {
                // Request code 777 is the one onActivityResult checks to apply the chosen region.
                startActivityForResult(
                    DGRegionSelectActivity.createIntent(context, selectedRegion!!.id),
                    777
                )
            } finally {
                ClickTracker.onClickExit()
            }
        }

        registerText!!.setOnClickListener { v ->
            ClickTracker.onClickEnter(v)
            try {
                // onActivityResult reacts only to 777, so the result for 666 goes no further than
                // the super call.
                startActivityForResult(DGRegisterActivity.createIntent(context), 666)
            } finally {
                ClickTracker.onClickExit()
            }
        }
        captchaRefreshImage!!.setOnClickListener { v ->
            ClickTracker.onClickEnter(v)
            try {
                presenter!!.loadCaptcha()
            } finally {
                ClickTracker.onClickExit()
            }
        }
        // A true "bundle.key.item" argument both shows the captcha and, further down, opens the
        // error dialog.
        captchaShown = arguments != null && arguments!!.getBoolean("bundle.key.item")

        if (captchaShown) {
            captchaShown = true
            presenter!!.loadCaptcha()
            captchaContainer!!.visibility = View.VISIBLE
        } else {
            captchaShown = false
            // INVISIBLE keeps the captcha area's layout space, so the fields above do not shift
            // when it later appears.
            captchaContainer!!.visibility = View.INVISIBLE
        }

        loginButton!!.setOnClickListener { v ->
            ClickTracker.onClickEnter(v)
            try {
                // validateInput returns true when the input is invalid, so the request is built
                // only on false.
                if (!validateInput()) {
                    var gsm: String? = null
                    var email: String? = null

                    // The phone number takes precedence: if both fields hold text, only msisdn is
                    // set and email stays null. An empty phone field sends only the email.
                    if (gsmEditText!!.text != null && !TextUtils.isEmpty(gsmEditText!!.text)) {
                        gsm = gsmEditText!!.text.toString()
                    } else {
                        email = emailEditText!!.text.toString()
                    }

                    val requestDto = GetLoginTypeRequestDto()
                    requestDto.msisdn = gsm
                    requestDto.email = email
                    requestDto.isRememberMe = rememberMeCheckBox!!.isChecked
                    // When the region picker is hidden, 0 is sent instead of the selected region's
                    // id.
                    requestDto.regionCodeId = if (DGManager.getInstance().appConfig.isShowRegion) selectedRegion!!.id else 0

                    if (captchaShown) {
                        requestDto.captcha = captchaEditText!!.text.toString()
                    }

                    presenter!!.fetchLoginType(requestDto)
                }
            } finally {
                ClickTracker.onClickExit()
            }
        }

        // The same argument that turned on the captcha also shows the localized error dialog when
        // the screen opens.
        if (arguments != null && arguments!!.getBoolean("bundle.key.item")) {
            showError(localize("loginpage.error.dialog.description"))
        }

        // Handle delete icon click on email field
        emailEditText!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                // right-hand clear icon.
                val drawableRight = 2

                if (emailEditText!!.compoundDrawables.size > 0 && emailEditText!!.compoundDrawables[drawableRight] != null && event.action == MotionEvent.ACTION_DOWN) {
                    // The tap counts as a clear when rawX lies within the icon's width of the
                    // field's right edge. For example, with right 900 and an icon 48 wide, rawX
                    // 852 or more clears the text and resets the form.
                    if (event.rawX >= emailEditText!!.right - emailEditText!!.compoundDrawables[drawableRight].bounds.width()) {
                        emailEditText!!.setText("")
                        resetFields(view)
                        return true
                    }
                }

                // Any other press enters email mode: the divider and the whole phone container
                // become GONE and the clear icon appears. Returning true consumes the event, so
                // focus and the keyboard have to be requested explicitly.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dividerText!!.visibility = View.GONE
                    gsmInputContainer!!.visibility = View.GONE
                    emailEditText!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.dg_icon_carpi_sml,
                        0
                    )
                    emailEditText!!.requestFocus()
                    showKeyboard(emailEditText!!)

                    return true
                } else {
                    return false
                }
            }
        })

        // Handle delete icon click on gsm field
        gsmEditText!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val drawableRight = 2

                if (gsmEditText!!.compoundDrawables.size > 0 && gsmEditText!!.compoundDrawables[drawableRight] != null && event.action == MotionEvent.ACTION_DOWN) {
                    if (event.rawX >= gsmEditText!!.right - gsmEditText!!.compoundDrawables[drawableRight].bounds.width()) {
                        gsmEditText!!.setText("")
                        resetFields(view)

                        return true
                    }
                }

                // Phone mode uses INVISIBLE for the divider and email field, so their space stays
                // reserved. Email mode instead removes the phone container with GONE.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setDividerAndEmailVisible(false)
                    setGsmClearIcon(true)
                    gsmEditText!!.requestFocus()
                    showKeyboard(gsmEditText!!)

                    return true
                } else {
                    return false
                }
            }
        })

        emailEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Emptying the email field by any means, including setText(""), restores the two-field
            // layout. s is assumed non-null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length == 0) {
                    resetFields(view)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        emailEditText!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
                // Pressing delete on an already empty field also resets the form. Returning false
                // lets the key reach the field as usual.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    val email = emailEditText!!.text.toString()

                    if (email.length == 0) {
                        resetFields(view)
                    }
                }

                return false
            }
        })

        gsmEditText!!.setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    val gsm = gsmEditText!!.text.toString()

                    if (gsm.length == 0) {
                        resetFields(view)
                    }
                }

                return false
            }
        })
    }

    override fun applyTheme(themeColors: ThemeColors) {
        val themeContext = themeColors.context
        val theme = DGManager.getInstance().loadTheme(themeContext)
        val states = StateListDrawable()
        // The negated attribute in the second state means "not checked", so the two drawables
        // cover both checkbox states.
        states.addState(
            intArrayOf(android.R.attr.state_checked),
            themeContext.getDrawable(
                theme.checkBoxActiveIcon
            )
        )
        states.addState(
            intArrayOf(-android.R.attr.state_checked),
            themeContext.getDrawable(
                theme.checkBoxPassiveIcon
            )
        )
        rememberMeCheckBox!!.buttonDrawable = states

        // Only the styling calls are applied here; the visibility and text set in initViews are
        // left alone.
        themeColors.styleInputLayout(gsmInputWrapper!!)
        themeColors.styleInputLayout(emailWrapper!!)
        themeColors.applyTitleColor(titleText!!)
        themeColors.applyDescriptionColor(regionText!!)
        themeColors.applyDescriptionColor(dividerText!!)
        themeColors.applyDescriptionColor(rememberMeHint!!)
        themeColors.applyDescriptionColor(rememberMeHintDesc!!)
        themeColors.stylePositiveButton(loginButton!!)
        themeColors.applyTitleColor(registerText!!)
        themeColors.styleInputLayout(captchaWrapper!!)
    }

    override fun getScreenName(): String {
        return "Şifre ile Giriş Yap ekranı"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result from the region picker is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            if (data != null && data.extras != null && data.hasExtra("bundle.key.item")) {
                val regionCode = data.extras!!
                    .get("bundle.key.item") as com.sysabex.dssgate.client.model.RegionCode?
                selectedRegion = regionCode
                if (regionCode != null) {
                    regionText!!.text = regionCode.regionCode
                    // A new region implies phone entry, so the screen switches straight into phone
                    // mode with focus and keyboard on the phone field.
                    setDividerAndEmailVisible(false)
                    setGsmClearIcon(true)
                    gsmEditText!!.requestFocus()
                    showKeyboard(gsmEditText!!)
                }
            }
        }
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter?.destroy()
        super.onDestroy()
    }

    // Shows the matching error and returns true when the input cannot be submitted.
    fun validateInput(): Boolean {
        if (TextUtils.isEmpty(gsmEditText!!.text) && TextUtils.isEmpty(emailEditText!!.text)) {
            showError(localize("fields.are.empty"))
            return true
        }

        if (TextUtils.isEmpty(gsmEditText!!.text)) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailEditText!!.text).matches()) {
                showError(localize("email.is.not.valid"))
                return true
            }
        }

        if (captchaShown) {
            if (TextUtils.isEmpty(captchaEditText!!.text)) {
                showError(localize("fields.are.empty"))
                return true
            }
        }

        return false
    }

    /**
     * Undoes both input modes: the divider, phone container and email field become visible and
     * both clear icons are removed. It also hides the keyboard and clears focus from both fields.
     */
    fun resetFields(view: View?) {
        dividerText!!.visibility = View.VISIBLE
        gsmInputContainer!!.visibility = View.VISIBLE
        setGsmClearIcon(false)
        emailEditText!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        setDividerAndEmailVisible(true)
        val inputManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden through the window token of the passed view, so callers must pass
        // a view that is attached and non-null.
        inputManager.hideSoftInputFromWindow(view!!.windowToken, 0)
        emailEditText!!.clearFocus()
        gsmEditText!!.clearFocus()
    }

    /**
     * The right-hand icon placed here is the one the phone field's touch listener hit-tests for
     * clearing.
     */
    fun setGsmClearIcon(setClearIcon: Boolean) {
        if (setClearIcon) {
            gsmEditText!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.dg_icon_carpi_sml,
                0
            )
        } else {
            gsmEditText!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the layout keeps its height in phone mode.
     */
    fun setDividerAndEmailVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        dividerText!!.visibility = visibility
        emailWrapper!!.visibility = visibility
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard softly; the system may decline it, for example when a
     * hardware keyboard is attached.
     */
    fun showKeyboard(editText: DGEditText) {
        val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
