/*
 * A horizontal swipe-to-confirm control: the user drags a knob across a background bar, and a
 * release far enough right completes the swipe, otherwise the knob springs back. Construction
 * inflates the knob layout, builds the bar and a fading hint text, and installs the touch handler;
 * ACTION_MOVE drags the knob and ACTION_UP decides between completing and returning. Completion
 * slides the knob to the right end, locks dragging, adds a loading text and calls
 * OnSwipedListener. The caller then calls either prepareClipboard, which shows an offer code and
 * reports taps through OnCopiedListener, or resetButton, which returns to idle. The touch handler
 * and the animations share isButtonDraggable and the knob's x position.
 */
package com.lorrolix.main.customviews.swipeButton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.PrivilegeSwipeLayoutButtonsBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.dpToPx
import com.lorrolix.main.extensions.gone
import com.lorrolix.main.extensions.hide
import com.lorrolix.main.extensions.setTextColorHex
import com.lorrolix.main.extensions.setTypeface
import com.lorrolix.main.extensions.show

class TSwipeButton
    @JvmOverloads
    constructor(context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {
        // Holds the knob looks btnIdle, btnProcess and btnClipboard; each state method shows one
        // of them and hides the other two.
        var binding: PrivilegeSwipeLayoutButtonsBinding? = null
        // Knob left edge when dragging starts; 0 also means not yet recorded.
        private var buttonInitialPosX = 0F
        private var buttonInitialWidth: Int = 0
        private var buttonView: ConstraintLayout? = null
        private var title: String? = null
        var buttonSwipeTitle: String? = null
        private var buttonCopyTitle: String? = null
        private var tvDescriptionInitial: TextView? = null
        private var tvDescriptionLoading: TextView? = null
        // Gates both drag movement and the release decision; false from the moment a swipe
        // completes until resetButton.
        private var isButtonDraggable: Boolean = false
        private var rvBackground: RelativeLayout? = null
        private var loadingTitle: String? = null
        private var offerCode: String? = null
        private var offerTitle: String? = null
        private var tvOfferTitle: TextView? = null
        var tvOfferCode: TextView? = null
        var swipedListener: OnSwipedListener? = null
        var copiedListener: OnCopiedListener? = null

        // Centres the knob on the finger while it fits inside this view, and fades the hint as the
        // knob's right edge advances: alpha = 1 - 1.3 * rightEdge / width. With width 1000 and
        // knob width 200, a finger at 400 puts x at 300, the right edge at 500 and alpha at 0.35;
        // alpha reaches 0 once the right edge passes about 77% of the width.
        private fun checkButtonMove(event: MotionEvent) {
            if (isButtonDraggable) {
                if (buttonInitialPosX == 0F) {
                    // Zero doubles as not recorded, so while the knob rests at x = 0 this is read
                    // again on every move.
                    buttonInitialPosX = buttonView?.x!!
                }
                // Ignores fingers left of the knob's starting centre; with the knob at 0 and 200
                // wide, the finger must be past 100.
                if (event.x > buttonInitialPosX + buttonView!!.width / 2) {
                    if (event.x + buttonView!!.width / 2 < width) {
                        buttonView?.x = event.x - buttonView!!.width / 2
                        tvDescriptionInitial?.alpha =
                            (
                                1 -
                                    ((buttonView!!.x + buttonView!!.width) * 1.3F) /
                                    (width)
                            )
                    }
                }

                // Finger beyond the point where a centred knob would fit: pin the knob flush with
                // the right edge instead of leaving it short.
                if (event.x + buttonView!!.width / 2 > width) {
                    if (buttonView!!.x + buttonView!!.width / 2 < width) {
                        buttonView!!.x = (width - buttonView!!.width).toFloat()
                    }
                }

                // Finger within half a knob width of the left edge: pin the knob at 0.
                if (event.x < buttonView!!.width / 2) {
                    if (buttonView!!.x > 0) {
                        buttonView!!.x = 0F
                    }
                }
            }
        }

        init {
            isButtonDraggable = true
            initSwipeButton(context)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun getButtonTouchListener(): View.OnTouchListener {
            // Installed on this whole layout, so event.x is in this view's coordinates, the same
            // space as buttonView.x because the knob is a direct child.
            return View.OnTouchListener view@{ _, event ->
                when (event.action) {
                    // Returning true claims the gesture; without it no MOVE or UP events would
                    // follow.
                    MotionEvent.ACTION_DOWN -> {
                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        checkButtonMove(event)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Example: with width 1000, a release with the knob's right edge at 860
                        // completes the swipe, while 840 sends the knob back to 0.
                        if (isButtonDraggable) {
                            buttonInitialWidth = buttonView!!.width
                            // Released past 85% of the width: treat the swipe as completed
                            if (buttonView!!.x + buttonView!!.width > width * .85) {
                                // Cleared at once so MOVE and UP events during the slide animation
                                // are ignored.
                                isButtonDraggable = false
                                showProcessBtn()
                            } else {
                                moveButtonBack()
                            }
                        }
                        true
                    }

                    else -> {
                        // Other actions such as ACTION_CANCEL are not consumed and leave the knob
                        // where it was.
                        return@view false
                    }
                }
            }
        }

        private fun initSwipeButton(context: Context) {
            run {
                // Inflated unattached; prepareInitial adds the knob view to this layout itself.
                PrivilegeSwipeLayoutButtonsBinding.inflate(LayoutInflater.from(context), this@TSwipeButton, false)
                    .also { binding = it }
            }.apply apply@{
                buttonView = this.clSwipeRoot
                // buttonSwipeTitle and buttonCopyTitle are read only here, during construction, so
                // later assignments don't reach the labels; setSwipeButtonText and
                // setCopyButtonTitle update them directly.
                this.btnIdle?.tvTitle?.text = buttonSwipeTitle
                this.btnClipboard?.tvTitle?.text = buttonCopyTitle
            }
            // Needs buttonView set above, since it adds that view.
            prepareInitial()
        }

        @SuppressLint("ObjectAnimatorBinding")
        private fun moveButtonBack() {
            // Returns the knob from its current x to 0 while the hint's alpha goes back to 1.
            val ani = ValueAnimator.ofFloat(buttonView!!.x, 0F)
            ani.interpolator = AccelerateDecelerateInterpolator()
            ani.addUpdateListener {
                val value = ani.animatedValue as Float
                buttonView!!.x = value
            }
            // No duration is set here, so this animator keeps the ValueAnimator default of 300 ms
            // while the knob move takes 200 ms.
            val bestAni = ObjectAnimator.ofFloat(tvDescriptionInitial, "alpha", 1F)

            ani.duration = 200
            AnimatorSet().apply {
                playTogether(bestAni, ani)
                start()
            }
        }

        // Runs after each completed swipe and adds a new text view each time; tvDescriptionLoading
        // refers only to the latest, which resetButton hides.
        private fun prepareProcess() {
            tvDescriptionLoading =
                TextView(context).apply {
                    // loadingTitle is read at this moment, so setLoadingTitle must come before the
                    // swipe finishes to take effect.
                    text = loadingTitle
                    setTextColorHex("#80FFFFFF")
                    setPadding(
                        16.dpToPx(context),
                        16.dpToPx(context),
                        16.dpToPx(context),
                        16.dpToPx(context),
                    )
                    setTypeface(R.font.greycliffcf_bold)
                    textSize = 14F
                }

            rvBackground!!.addView(
                tvDescriptionLoading,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    // -1 is RelativeLayout.TRUE; with no horizontal rule the text sits at the
                    // bar's left, away from the knob now at the right end.
                    addRule(CENTER_VERTICAL, -1)
                },
            )
        }

        private fun showProcessBtn() {
            binding?.root?.isEnabled = false
            binding?.btnIdle?.clRoot?.hide()
            binding?.btnProcess?.clRoot?.show()
            binding?.btnClipboard?.clRoot?.hide()

            // Target x puts the knob's right edge on the bar's right edge; measuredWidth requires
            // the bar to have been measured. Duration and interpolator are the animator defaults.
            val ani = ValueAnimator.ofFloat(buttonView!!.x, rvBackground!!.measuredWidth.toFloat() - buttonView!!.width)
            ani.addUpdateListener {
                val value = ani.animatedValue as Float
                buttonView!!.x = value
            }
            AnimatorSet().apply {
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Dragging stays blocked, and the loading text is added and the listener
                            // is notified only once the knob has arrived. A callback that moves the
                            // view or switches state therefore starts from the final position.
                            isButtonDraggable = false
                            prepareProcess()
                            swipedListener?.onSwiped()
                        }
                    },
                )
                play(ani)
                start()
            }
        }

        // Final state after a swipe: shows the clipboard look, stacks the stored offer title over
        // the code in the bar, drops the drag listener and makes the whole view a tap target that
        // reports the shown code.
        fun prepareClipboard(code: String) {
            binding?.btnIdle?.clRoot?.hide()
            binding?.btnProcess?.clRoot?.hide()
            binding?.btnClipboard?.clRoot?.show()

            // Hides the loading text and any code view from an earlier call; each call adds a
            // fresh title and code layout.
            tvDescriptionLoading?.gone()
            tvOfferCode?.gone()

            val ll =
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }
            tvOfferTitle =
                TextView(context).apply {
                    // offerTitle comes from setOfferTitle, which must be called before this.
                    text = offerTitle
                    setTextColor(Color.WHITE)
                    setTypeface(R.font.greycliffcf_regular)
                    setPadding(
                        16.dpToPx(context),
                        16.dpToPx(context),
                        16.dpToPx(context),
                        0.dpToPx(context),
                    )
                    textSize = 12F
                }

            tvOfferCode =
                TextView(context).apply code@{
                    text = code
                    setTextColor(Color.WHITE)
                    setPadding(
                        16.dpToPx(context),
                        0.dpToPx(context),
                        16.dpToPx(context),
                        16.dpToPx(context),
                    )
                    setTypeface(R.font.greycliffcf_regular)
                    textSize = 18F
                }

            ll.addView(tvOfferTitle)
            ll.addView(tvOfferCode)
            rvBackground!!.addView(
                ll,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    addRule(CENTER_VERTICAL, -1)
                },
            )

            // Without the touch listener the knob can't be dragged again, even after resetButton.
            setOnTouchListener(null)

            click {
                // Reports the text currently in tvOfferCode, so a later setOfferCode changes what
                // is reported.
                copiedListener?.onCopied(tvOfferCode?.text.toString())
            }
        }

        // Builds the idle layout: the bar centred in this view, the hint right-aligned inside it,
        // and the knob at the left edge drawn on top because it is added after the bar.
        fun prepareInitial() {
            binding?.btnIdle?.clRoot?.show()
            binding?.btnProcess?.clRoot?.hide()
            binding?.btnClipboard?.clRoot?.hide()

            // A new bar and hint are created on each call; buttonView must not already have a
            // parent, because addView rejects a child that has one.
            rvBackground =
                RelativeLayout(context).apply {
                    background = ContextCompat.getDrawable(context, R.drawable.privilege_swipe_bg)
                }
            addView(
                rvBackground,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    addRule(CENTER_IN_PARENT, -1)
                },
            )

            tvDescriptionInitial =
                TextView(context).apply {
                    text = title
                    minLines = 2
                    gravity = Gravity.CENTER_VERTICAL
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    maxWidth = 150.dpToPx(context)
                    setTextColorHex("#50FFFFFF")
                    setPadding(
                        16.dpToPx(context),
                        16.dpToPx(context),
                        16.dpToPx(context),
                        16.dpToPx(context),
                    )
                    setTypeface(R.font.greycliffcf_bold)
                    textSize = 12F
                }
            rvBackground!!.addView(
                tvDescriptionInitial,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    addRule(ALIGN_PARENT_RIGHT, -1)
                },
            )

            addView(
                buttonView,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    addRule(ALIGN_PARENT_LEFT, -1)
                    addRule(CENTER_VERTICAL, -1)
                },
            )

            // Touches anywhere on this view drive the knob, not only touches on the knob itself.
            setOnTouchListener(getButtonTouchListener())
        }

        // Returns to the idle look and slides the knob home with the hint faded back in. Dragging
        // resumes only while the listener from prepareInitial is attached, which prepareClipboard
        // removes.
        fun resetButton() {
            binding?.btnIdle?.clRoot?.show()
            binding?.btnProcess?.clRoot?.hide()
            binding?.btnClipboard?.clRoot?.hide()

            tvDescriptionLoading?.hide()
            moveButtonBack()

            isButtonDraggable = true
            requestLayout()
        }

        fun setCopyButtonTitle(title: String?) {
            binding?.btnClipboard?.tvTitle?.text = title
        }

        // Changes the hint text in place; the title field read when the hint is built is not
        // touched.
        fun setInitialTitle(title: String?) {
            tvDescriptionInitial?.text = title
        }

        // Only stored; takes effect when the next completed swipe builds the loading text.
        fun setLoadingTitle(title: String?) {
            loadingTitle = title
        }

        // No effect until prepareClipboard has created tvOfferCode; that call also overwrites the
        // text with its code argument.
        fun setOfferCode(code: String?) {
            tvOfferCode?.text = code
        }

        // Stored for the next prepareClipboard call.
        fun setOfferTitle(title: String?) {
            offerTitle = title
        }

        fun setSwipeButtonText(title: String?) {
            binding?.btnIdle?.tvTitle?.text = title
        }

        // Called once per completed swipe, after the knob reaches the right end.
        interface OnSwipedListener {
            fun onSwiped()
        }

        // Receives the shown offer code each time the view's click handler fires in the clipboard
        // state.
        interface OnCopiedListener {
            fun onCopied(code: String?)
        }
    }
