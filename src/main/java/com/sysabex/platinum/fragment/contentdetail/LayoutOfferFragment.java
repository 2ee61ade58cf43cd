/*
 * Shows one offer inside an article detail screen and lets the user use it, bookmark it or gift
 * it, with the flow chosen by the offer's numeric type. onViewReady reads the offer and article
 * from the arguments, sets up views for that type and hooks up the swipe control, the text
 * watchers and the ViewModel observers. User actions build request DTOs and post them on the event
 * bus, and the responses come back through the onEvent methods. The use, bookmark and share
 * response guards live in static fields, so every instance of this fragment shares them.
 * Step-counter offers go through an activity-recognition permission and Google Fit or Huawei ID
 * sign-in, then a steps-user-info load whose observer opens the step screen or shows a blockage
 * dialog.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthAPIManager;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.obsalio.Obsalio;
import com.sysabex.lib.mapkit.provider.MapProvider;
import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.CoffeeStatusActivity;
import com.sysabex.platinum.activity.OfferFormActivity;
import com.sysabex.platinum.activity.QRActivity;
import com.sysabex.platinum.activity.StepCounterActivity;
import com.sysabex.platinum.event.ActivityEvent;
import com.sysabex.platinum.event.ContactPickedEvent;
import com.sysabex.platinum.event.DisallowInterceptEvent;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.OfferRequestEvent.NavigationType;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.PendingActionEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.model.PlatinumNetworkError;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.AddBookmarkResponse;
import com.sysabex.platinum.network.response.SCStepsUserInfoResponse;
import com.sysabex.platinum.network.response.ShareOfferResponse;
import com.sysabex.platinum.network.response.UseOfferResponse;
import com.sysabex.platinum.network.response.ViewOfferResponse;
import com.sysabex.platinum.util.AgreementEvent;
import com.sysabex.platinum.util.AnalyticsKey;
import com.sysabex.platinum.util.AnimationHelper;
import com.sysabex.platinum.util.AppSettings;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.HealthServiceResolver;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.ConnectionErrorDialog;
import com.sysabex.platinum.view.dialog.ContractSelectionDialog;
import com.sysabex.platinumapp.client.dto.component.OfferCompCustomButton;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.content.AddBookmarkRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.BookmarkContentResponseDto;
import com.sysabex.platinumapp.client.dto.content.ShareOfferRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.ShareOfferResponseContentDto;
import com.sysabex.platinumapp.client.dto.content.UseOfferRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.UseOfferResponseContentDto;
import com.sysabex.platinumapp.client.dto.content.ViewOfferRequestContentDto;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.elite.common.PopupDto;
import com.sysabex.platinumapp.client.dto.model.request.sales.AddonPackageRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.ButtonStatusRequest;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.StepsUserInfoRequest;
import com.sysabex.platinumapp.client.dto.model.response.LoginResponseDto;
import com.sysabex.platinumapp.client.enums.OfferType;
import com.sysabex.platinum.viewmodel.OfferViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

public class LayoutOfferFragment extends BaseFragment {

    @Bind(R.id.button_action)
    PlatinumButton buttonAction;
    @Bind(R.id.edit_text_name)
    PlatinumEditText editTextName;
    @Bind(R.id.edit_text_surname)
    PlatinumEditText editTextSurname;
    @Bind(R.id.edit_text_phonenumber)
    PlatinumEditText editTextPhoneNumber;
    @Bind(R.id.edit_text_message)
    PlatinumEditText editTextMessage;
    @Bind(R.id.button_sendgift)
    PlatinumButton buttonSendGift;
    @Bind(R.id.linear_layout_gift_content)
    LinearLayout linearLayoutGiftContent;
    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewtitle;
    @Bind(R.id.text_view_allocation)
    PlatinumTextView textViewAllocation;
    @Bind(R.id.linear_layout_save)
    LinearLayout linearLayoutSave;
    @Bind(R.id.linear_layout_gift)
    LinearLayout linearLayoutGift;
    @Bind(R.id.root_step_contuniue_button)
    ConstraintLayout stepContuniueButton;
    @Bind(R.id.root_step_start_button)
    ConstraintLayout stepStartButton;
    @Bind(R.id.text_view_bookmark)
    PlatinumTextView textViewBookmark;
    @Bind(R.id.text_view_gift)
    PlatinumTextView textViewGift;
    @Bind(R.id.text_view_gift_header)
    PlatinumTextView textViewgiftTitle;
    @Bind(R.id.text_view_gift_title)
    PlatinumTextView textViewgiftSubTitle;
    @Bind(R.id.edit_text_dispatchsms)
    PlatinumEditText editTextDispatchSms;
    @Bind(R.id.linear_layout_custombuttons)
    LinearLayout linearLayoutCustomButtons;
    @Bind(R.id.textview_action)
    PlatinumTextView textViewAction;
    @Bind(R.id.image_view_pick_contact)
    ImageView imageViewPickContact;
    @Bind(R.id.relativeLayoutGimmickRoot)
    RelativeLayout relativeLayoutGimmickRoot;
    @Bind(R.id.textViewLeftTop)
    TextView textViewLeftTop;
    @Bind(R.id.textViewLeftBottom)
    TextView textViewLeftBottom;
    @Bind(R.id.imageViewSwipe)
    ImageView imageViewSwipe;
    @Bind(R.id.imageViewAlignRight)
    ImageView imageViewAlignRight;
    @Bind(R.id.imageViewLeftShadow)
    ImageView imageViewLeftShadow;
    @Bind(R.id.imageViewRightShadow)
    ImageView imageViewRightShadow;
    @Bind(R.id.textViewRightBottom)
    TextView textViewRightBottom;
    @Bind(R.id.textViewRightTop)
    TextView textViewRightTop;
    @Bind(R.id.layout_show_coffee_status)
    LinearLayout layoutShowCoffeeStatus;
    @Bind(R.id.text_view_coffee_status_title)
    TextView textViewCoffeeStatusTitle;
    @Bind(R.id.text_view_coffee_status_subtitle)
    TextView textViewCoffeeStatusSubtitle;
    @Bind(R.id.layoutOfferRoot)
    LinearLayout layoutOfferRoot;
    @Bind(R.id.linearLayoutPrivilegeRoot)
    LinearLayout linearLayoutPrivilegeRoot;
    @Bind(R.id.textViewPrivilegeDescription)
    PlatinumTextView textViewPrivilegeDescription;
    @Bind(R.id.textViewPrivilegeSubDescription)
    PlatinumTextView textViewPrivilegeSubDescription;
    @Bind(R.id.textViewLimitlessAreaText)
    PlatinumTextView textViewLimitlessAreaText;
    @Bind(R.id.relativeLayoutLimitlessRoot)
    RelativeLayout relativeLayoutLimitlessRoot;
    @Bind(R.id.image_coffee_icon)
    ImageView imageCoffeeIcon;
    /**
     * Cleared once a release passes the swipe threshold, so later moves and releases are ignored
     * until resetGimmick sets it back to true.
     */
    boolean swipeEnabled = true;
    /**
     * Gap between the swipe view's x and the finger's raw x at ACTION_DOWN. It is added on each
     * move so the view keeps the point where it was grabbed instead of jumping its left edge under
     * the finger.
     */
    float touchOffsetX;
    Dialog blockageDialog;
    /**
     * Set by the swipe handler just before it calls onClickAction. onClickAction reads it to
     * choose the tracking label and then clears it.
     */
    private Boolean privilegeUsed = false;
    private Boolean showPlayButton = false;
    /**
     * Written only by validatePlate. onClickAction reads it for ISPARK_OFFER to pick between the
     * error dialog and the confirm flow.
     */
    private Boolean plateValid;
    /**
     * Upper-case plate with separators removed. It is stored only when validation passes, so an
     * invalid entry leaves the last valid value in place.
     */
    private String plateNumber;
    private OfferComponent offer;
    private Article article;
    private boolean giftExpanded;
    /**
     * Widths of the swipe view and its root. They are read in onViewReady, where they are usually
     * 0, and read again on the first touch while the swipe width is still 0.
     */
    private int swipeWidth;
    private int gimmickRootWidth;
    private OfferViewModel offerViewModel;
    /**
     * Set when the application reported a pending use on view creation. resetGimmick and the
     * PENNA/DSS success path consume it, and while it is set they leave the swipe where it is
     * rather than moving it back to the right end.
     */
    private boolean pendingUseOffer;
    /**
     * Non-null only while onEvent(AddBookmarkResponse) is processing a response. Being static, it
     * also blocks responses in any other instance during that time.
     */
    private static BookmarkContentResponseDto pendingBookmark;
    /**
     * Offer id of the last use request sent from any instance. onEvent(UseOfferResponse) drops
     * responses unless this instance's offer has that id.
     */
    private static String pendingOfferId;
    /**
     * Set while a use or share response dialog is open and cleared when it is dismissed, so
     * responses that arrive in between are dropped. These are static, so the block applies to all
     * instances.
     */
    private static boolean useOfferHandled;
    private static boolean shareOfferHandled;
    /**
     * Set in onAttach and nulled in onDetach. The permission, Google Fit and Huawei calls all use
     * it, so those calls need the fragment to be attached.
     */
    private Activity activity;
    /**
     * Shared by both step buttons, so tapping one blocks the other for the same 1500 ms window.
     */
    private long lastClickTime = 0;
    private HuaweiIdAuthService huaweiAuthService;

    /**
     * Each dialog is kept in a field so that its own click listener can dismiss it.
     */
    Dialog responseDialog, fitErrorDialog, permissionDeniedDialog, permissionRationaleDialog, isparkConfirmDialog, isparkDuplicateDialog, isparkErrorDialog;

    /**
     * Routes the main action by offer type. MOBILE_WEB and APP2APP open the external link without
     * login and return before any tracking. Every other type needs a logged-in user: without one,
     * login is requested with USE_OFFER as the pending action, which onEvent(PendingActionEvent)
     * later replays. A logged-in user whose package level is too low is sent to GETTARIFF instead.
     */
    @OnClick(R.id.button_action)
    public void onClickAction() {
        if (offer.getType().intValue() == OfferType.MOBILE_WEB.getValue().intValue()) {
            postEvent(new OpenUrlEvent2(offer.getExternalLink()));
            return;
        } else if (offer.getType().intValue() == OfferType.APP2APP.getValue().intValue()) {
            // With a null link no intent is started, but the method still returns early and skips
            // the click tracking at the end.
            if (offer.getExternalLink() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getExternalLink()));
                startActivity(intent);
            }
            return;
        } else if (PlatinumApplication.getCurrentUser() == null) {
            requestLogin(AppSettings.USE_OFFER);
            // Puts the swipe back in its start state, because it may already have been dragged to
            // the left when this path runs.
            resetGimmick();
        } else {
            if (isPackageLevelSufficient()) {
                if (offer.getType().intValue() == OfferType.THY.getValue().intValue()) {
                    // THY opens the external link with the application's suffix appended to it.
                    final String targetUrl = offer.getExternalLink() + PlatinumApplication.getInstance().getExternalLinkSuffix();
                    postEvent(new OpenUrlEvent2(targetUrl));
                } else if (offer.getType().intValue() == OfferType.KOTA.getValue().intValue()) {
                    startActivity(OfferFormActivity.newIntent(getLifecycleActivity(), offer));
                } else if (offer.getType().intValue() == OfferType.PLATINUM_BUY_PACKAGE.getValue().intValue()) {
                    // PLATINUM_BUY_PACKAGE only starts the contract load. The selection dialog is
                    // shown from observeContracts when the list arrives.
                    offerViewModel.loadContractList(offer.getGsmOfferId());
                } else {
                    final UseOfferRequestContentDto useOfferRequest = RequestFactory.getRequestDto(new UseOfferRequestContentDto());
                    // Stored in the static field before sending so that onEvent(UseOfferResponse)
                    // can match the response to this offer.
                    pendingOfferId = offer.getUniqueId();
                    useOfferRequest.setOfferId(pendingOfferId);

                    if (offer.getType().intValue() == OfferType.DISPATCH_WITH_INPUT.getValue().intValue()) {
                        // Sends the typed text as the SMS content. updateActionButtonState keeps
                        // the button unclickable while that text is empty.
                        useOfferRequest.setSmsContent(editTextDispatchSms.getText().toString());
                    } else if (offer.getType().intValue() == OfferType.ISPARK_OFFER.getValue().intValue()) {
                        // The saved plate comes from the offer usage and defaults to an empty
                        // string, so with no saved plate any valid new plate counts as a change.
                        final PennaOfferUsage pennaOfferUsage = AppUtils.getOfferUsage(offer);
                        String userPlate = "";
                        if (pennaOfferUsage != null && pennaOfferUsage.getPlate() != null) {
                            userPlate = pennaOfferUsage.getPlate();

                        }

                        if (!plateValid) {
                            isparkErrorDialog = showErrorDialog(AppUtils.getErrorMessage("ispark.common.error"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isparkErrorDialog.dismiss();
                                }
                            });
                        } else if (plateNumber.equalsIgnoreCase(userPlate)) {
                            isparkDuplicateDialog = showInfoDialog(AppUtils.getLocalizedString("ispark.alert.already.exist"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isparkDuplicateDialog.dismiss();
                                }
                            });
                        } else {
                            // The plate is placed on the request now, but only the confirm button
                            // of this dialog posts it; the dismiss button just closes the dialog.
                            useOfferRequest.setPlate(plateNumber);
                            isparkConfirmDialog = showConfirmDialog(getContext().getResources().getString(R.string.dialog_title_info)
                                    , AppUtils.getLocalizedString("ispark.confirm.alert.message")
                                    , AppUtils.getLocalizedString("dismiss.button")
                                    , AppUtils.getLocalizedString("ispark.alert.button.confirm"), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            isparkConfirmDialog.dismiss();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            isparkConfirmDialog.dismiss();
                                            postEvent(new OfferRequestEvent(NavigationType.USEOFFER, useOfferRequest));
                                        }
                                    });
                        }
                    }

                    // Posts the use request at once. ISPARK_OFFER requests go through the confirm
                    // dialog above instead, which is what this test depends on. The loading
                    // indicator is hidden right away and the pass state is shown before any
                    // response arrives; failure responses and network errors undo it through
                    // resetGimmick.
                    if (offer.getType().intValue() != OfferType.ISPARK_OFFER.getValue().intValue() || offer.getType().intValue() == OfferType.DSS_COFFEE.getValue().intValue()) {
                        postEvent(new OfferRequestEvent(NavigationType.USEOFFER, useOfferRequest));
                        postEvent(new LoadingEvent(false));
                        showPassSwipe();
                    }

                }
            } else {
                // Too low a package level leads to the tariff screen, and the swipe is reset so it
                // can be used again later.
                postEvent(new OfferRequestEvent(NavigationType.GETTARIFF));
                resetGimmick();
            }
            trackButtonClick();
        }
        // An action started by the swipe is tracked with a fixed suffix in place of the button
        // text, and the flag is cleared so the next plain click is tracked normally.
        if (privilegeUsed) {
            AppUtils.trackClickEvent(article.getTitle() + " - Ayrıcalık Kullan");
            privilegeUsed = false;
        } else
            AppUtils.trackClickEvent(article.getTitle() + " - " + buttonAction.getText().toString());

    }

    /**
     * A false status shows an error dialog whose button finishes the activity. The info observer
     * is attached only once the first status value arrives. LiveData ignores re-adding the same
     * observer for the same owner, so later statuses do not add duplicates.
     */
    private void observeStepsUserInfo() {
        offerViewModel.getStepsUserInfoStatus().observe(this, viewState -> {
            if (!viewState) {
                showErrorDialog(AppUtils.getErrorMessage("platinum.common.error"), view -> getLifecycleActivity().finish());
            }
            offerViewModel.getStepsUserInfo().observe(this, stepsUserInfoObserver);
        });
    }

    /**
     * The blockage message wins over the monthly one, and either of them only shows an info
     * dialog. Only when both are null or empty does it open StepCounterActivity, passing
     * showPlayButton from the last button-status response.
     */
    Observer<SCStepsUserInfoResponse> stepsUserInfoObserver = response -> {
        if (response.getContent().getBlokageMsg() != null && !response.getContent().getBlokageMsg().isEmpty()) {
            blockageDialog = showInfoDialog(response.getContent().getBlokageMsg(), view -> {
                blockageDialog.dismiss();
            });
        } else if (response.getContent().getBlokageMonthlyMsg() != null && !response.getContent().getBlokageMonthlyMsg().isEmpty()) {
            blockageDialog = showInfoDialog(response.getContent().getBlokageMonthlyMsg(), view -> {
                blockageDialog.dismiss();
            });
        } else {
            startActivity(StepCounterActivity.Companion.newIntent(getLifecycleActivity(), response.getContent().getSozlesmeGetir(), showPlayButton));
        }
    };


    /**
     * Each button-status response saves the last step date in the application and updates
     * showPlayButton. When play is allowed, the start button is made fully opaque and enabled,
     * undoing the 0.3 alpha and disabled state from configureForOfferType. Otherwise the start
     * button is hidden and the continue button is shown.
     */
    private void observeButtonStatus() {
        offerViewModel.getButtonStatusState().observe(this, viewState -> {
            if (!viewState) {
                showErrorDialog(AppUtils.getErrorMessage("platinum.common.error"), view -> getLifecycleActivity().finish());
            }
        });
        offerViewModel.getButtonStatus().observe(this, response -> {
            PlatinumApplication.getInstance().setStepLastDate(response.getContent().getLastDate());
            showPlayButton = response.getContent().isShowPlayButton();

            if (response.getContent().isShowPlayButton()) {
                stepStartButton.setAlpha(1f);
                stepStartButton.setEnabled(true);
            } else {
                stepStartButton.setVisibility(View.GONE);
                stepContuniueButton.setVisibility(View.VISIBLE);

            }
        });
    }

    private void observeContracts() {
        // resetGimmick runs for every status, success or failure, so the swipe used to start the
        // purchase is always returned to its start state.
        offerViewModel.getContractListStatus().observe(this, viewState -> {
            if (!viewState) {
                showErrorDialog(AppUtils.getErrorMessage("platinum.common.error"), view -> getLifecycleActivity().finish());
            }
            resetGimmick();
        });

        offerViewModel.getContractList().observe(this, response -> {
            List contractList = new ArrayList<>();
            List responseContractList;
            String userMail = "";

            // A null contract list becomes an empty list and a missing email becomes an empty
            // string, so the dialog always gets non-null values.
            if (response.getContent().getContractList() != null) {
                responseContractList = response.getContent().getContractList();
            } else responseContractList = contractList;
            if (response.getContent().getUserInformationForContract().getEmail() != null) {
                userMail = response.getContent().getUserInformationForContract().getEmail();
            }


            // The dialog callback gets the chosen mail and sends an order for this offer's GSM
            // offer id. The result is handled in observePopup.
            ContractSelectionDialog.Companion.newInstance((ArrayList) responseContractList, userMail, mail -> {
                AddonPackageRequestDto dto = RequestFactory.getRequestDto(new AddonPackageRequestDto());
                dto.setMail(mail);
                dto.setOfferId(offer.getGsmOfferId());
                offerViewModel.createOrder(dto);
            }).show(getChildFragmentManager(), null);
        });
    }

    private void observePopup() {
        offerViewModel.getCreateOrderStatus().observe(this, viewState -> {
            if (!viewState) {
                showErrorDialog(AppUtils.getErrorMessage("platinum.common.error"), view -> getLifecycleActivity().finish());
            }
        });
        // A response without a popup shows the connection error dialog. Otherwise the server's
        // popup is shown, and its button finishes the activity.
        offerViewModel.getCreateOrder().observe(this, response -> {
            PopupDto popup = response.getContent().getPopupDto();
            if (popup == null) {
                ConnectionErrorDialog.Companion.newInstance().show(getChildFragmentManager(), null);
            } else {
                showPopupDialog(popup.getPopupTitle(), popup.getPopupDescription(), popup.getPopupButtonTitle(), view -> getLifecycleActivity().finish());
            }
        });
    }

    /**
     * Below Android Q the activity-recognition runtime permission does not exist, so the check
     * counts as granted there.
     */
    private boolean hasActivityPermission() {
        return (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) ||
                (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Shows the rationale dialog first when the system asks for it, and that dialog's button then
     * makes the request. Both paths use request code 1008.
     */
    private void requestActivityPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACTIVITY_RECOGNITION)) {
            permissionRationaleDialog = showInfoDialog(getString(R.string.permission_rationale), view -> {
                permissionRationaleDialog.dismiss();
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                        1008);
            });
        } else {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                    1008);
        }
    }


    /**
     * Without an article nothing is tracked. Otherwise the localized key and the article's URL
     * postfix are sent together.
     */
    private void trackButtonClick() {
        if (article != null) {
            String urlPostfix = AppUtils.getLocalizedString("adjust.event.track.android.click.button.urlPostfix");
            AppUtils.trackAdjustEvent(urlPostfix, article.getUrlPostfix());
        }
    }


    /**
     * Adjusts the views for the offer type. The gimmick types hide the plain button and show the
     * swipe. Allocation is shown only when the package level is sufficient and usage data exists:
     * a limitless offer shows a colored label, and otherwise total is remaining plus used, so 2
     * remaining and 1 used gives 3. A total of 0 leaves the text unchanged.
     */
    private void configureForOfferType() {
        if (OfferType.HAVA_IST.getValue().equals(offer.getType()) || OfferType.PENNA.getValue().equals(offer.getType()) ||
                OfferType.PLATINUM_ELITE_PACKAGE.getValue().equals(offer.getType()) || OfferType.PLATINUM_BIRTDAY_PROMOTION.getValue().equals(offer.getType()) || OfferType.DSS_COFFEE.getValue().equals(offer.getType())) {  //eger gimmick alanı olacaksa button gizlenmeli.
            buttonAction.setVisibility(View.GONE);
            relativeLayoutGimmickRoot.setVisibility(View.VISIBLE);

            final PennaOfferUsage offerUsage = AppUtils.getOfferUsage(offer);

            if (isPackageLevelSufficient() && offerUsage != null) {
                if (offerUsage.isLimitless()) {
                    String limitless = AppUtils.getLocalizedString("pennaoffer.limitless");
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(limitless);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textViewAllocation.setText(builder);
                } else {
                    int remaining = offerUsage.getRemainingCount();
                    int total = remaining + offerUsage.getUsedCount();

                    if (total > 0) {
                        setAllocationText(remaining, total);
                    }
                }
            }
        } else if (offer.getType().equals(OfferType.ISPARK_OFFER.getValue())) {

            // Fills in the saved plate and relabels the button as a change action. The text
            // watcher is added after this method runs, so this setText does not trigger
            // validation; onViewReady calls validatePlate again for that reason.
            final PennaOfferUsage offerUsage = AppUtils.getOfferUsage(offer);

            if (isPackageLevelSufficient() && offerUsage != null && offerUsage.getPlate() != null && !offerUsage.getPlate().isEmpty()) {
                editTextDispatchSms.setText(offerUsage.getPlate().toString());
                buttonAction.setText(AppUtils.getLocalizedString("ispark.button.change"));
            }
        } else if (offer.getType().equals(OfferType.STEPS_COUNTER.getValue())) {
            // The start button stays dimmed and disabled until observeButtonStatus gets a
            // response. Without login, the load is skipped and the SHOW_STOP_OFFER pending action
            // triggers it after login.
            buttonAction.setVisibility(View.GONE);
            relativeLayoutGimmickRoot.setVisibility(View.GONE);
            stepStartButton.setVisibility(View.VISIBLE);
            stepStartButton.setAlpha(0.3f);
            stepStartButton.setEnabled(false);

            if (PlatinumApplication.getCurrentUser() == null) {
                requestLogin(AppSettings.SHOW_STEP_OFFER);
                return;
            }
            offerViewModel.loadButtonStatus(RequestFactory.getRequestDto(new ButtonStatusRequest()));

        } else if (offer.getType().equals(OfferType.PLATINUM_BUY_PACKAGE.getValue())) {
            buttonAction.setVisibility(View.GONE);
            relativeLayoutGimmickRoot.setVisibility(View.VISIBLE);
            stepStartButton.setVisibility(View.GONE);
        }
    }


    /**
     * Asks for an ID token, an access token and the step-read scope, and tries a silent sign-in
     * first. On success the steps user info is loaded. An ApiException falls back to the
     * interactive sign-in intent with request code 1002, which onActivityResult handles. Other
     * failure types do nothing.
     */
    private void signInWithHuawei() {
        List<Scope> scopeList = new ArrayList<>();
        scopeList.add(new Scope("https://www.huawei.com/healthkit/step.read"));
        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .setAccessToken()
                .setScopeList(scopeList)
                .createParams();
        huaweiAuthService = HuaweiIdAuthManager.getService(activity.getApplicationContext(), authParams);

        Task<AuthHuaweiId> task = huaweiAuthService.silentSignIn();
        task.addOnSuccessListener(authHuaweiId -> requestStepsUserInfo()).
                addOnFailureListener(e -> {
                    if (e instanceof ApiException) {
                        startActivityForResult(huaweiAuthService.getSignInIntent(), 1002);
                    }
                });
    }

    /**
     * Switches the swipe area to its pass state. The right shadow moves to x equal to the swipe
     * width, the align view is hidden and the right-hand labels are shown, with HAVA_IST using its
     * QR-code wording. The swipe image is then replaced by the animated drawable, which
     * resetGimmick later swaps back.
     */
    public void showPassSwipe() {
        imageViewRightShadow.animate().x(swipeWidth).setDuration(0).start();
        imageViewAlignRight.setVisibility(View.INVISIBLE);
        imageViewRightShadow.setVisibility(View.VISIBLE);

        textViewRightTop.setVisibility(View.VISIBLE);
        textViewRightBottom.setVisibility(View.VISIBLE);
        textViewRightTop.setText(AppUtils.getLocalizedString("gimmick.loadpass.top"));

        if (OfferType.HAVA_IST.getValue().equals(offer.getType())) {
            textViewRightBottom.setText(AppUtils.getLocalizedString("gimmick.loadqrcode.bottom"));
        } else {
            textViewRightBottom.setText(AppUtils.getLocalizedString("gimmick.loadpass.bottom"));
        }

        Glide.with(getLifecycleActivity())
                .load(R.drawable.flipflip)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().centerCrop())
                .into(imageViewSwipe);


    }

    @OnClick(R.id.image_coffee_icon)
    void onCoffeeIconClicked() {
        startActivity(CoffeeStatusActivity.newIntent(getLifecycleActivity()));
    }

    /**
     * Spaces are removed from the phone number because the formatting watcher inserts them. The
     * button is clickable only after updateGiftButtonState has accepted all four fields.
     */
    @OnClick(R.id.button_sendgift)
    public void onClickSendGift() {
        final ShareOfferRequestContentDto shareOfferRequest = RequestFactory.getRequestDto(new ShareOfferRequestContentDto());
        shareOfferRequest.setOfferId(offer.getUniqueId());
        shareOfferRequest.setGsmNumber(editTextPhoneNumber.getText().toString().replaceAll(" ", ""));
        shareOfferRequest.setSmsContent(editTextMessage.getText().toString());
        shareOfferRequest.setFirstName(editTextName.getText().toString());
        shareOfferRequest.setLastName(editTextSurname.getText().toString());
        postEvent(new OfferRequestEvent(NavigationType.SHAREOFFER, shareOfferRequest));
    }

    /**
     * All four fields start as empty strings and are replaced only by non-null values. A missing
     * offer or missing usage therefore still produces a request with no null fields. The offer
     * name comes from the usage rather than from the offer.
     */
    public ViewOfferRequestContentDto buildViewOfferRequest() {
        final ViewOfferRequestContentDto viewOfferRequestContentDto = RequestFactory.getRequestDto(new ViewOfferRequestContentDto());

        viewOfferRequestContentDto.setOfferName("");
        viewOfferRequestContentDto.setOfferId("");
        viewOfferRequestContentDto.setDescription("");
        viewOfferRequestContentDto.setPennaCampaignId("");

        if (offer != null) {
            final PennaOfferUsage offerUsage = AppUtils.getOfferUsage(offer);
            if (offerUsage != null) {
                viewOfferRequestContentDto.setOfferName(offerUsage.getOfferName() != null ? offerUsage.getOfferName() : "");
            }

            viewOfferRequestContentDto.setOfferId(offer.getUniqueId() != null ? offer.getUniqueId() : "");
            viewOfferRequestContentDto.setDescription(offer.getDescription() != null ? offer.getDescription() : "");
            viewOfferRequestContentDto.setPennaCampaignId(offer.getPennaCampaignId() != null ? offer.getPennaCampaignId() : "");
        }
        return viewOfferRequestContentDto;
    }

    @OnClick(R.id.linear_layout_save)
    public void onClickSave() {
        if (PlatinumApplication.getCurrentUser() != null) {
            List<String> bookmarkList = PlatinumApplication.getBookmarkOfferIds();
            // An offer that is already in the application's bookmark list is skipped silently,
            // with no request and no message.
            if (bookmarkList != null && bookmarkList.size() != 0) {
                if (bookmarkList.contains(offer.getUniqueId())) return;
            }
            AddBookmarkRequestContentDto addBookmarkRequest = RequestFactory.getRequestDto(new AddBookmarkRequestContentDto());
            addBookmarkRequest.setOfferId(offer.getUniqueId());
            postEvent(new OfferRequestEvent(NavigationType.ADDBOOKMARK, addBookmarkRequest));
        } else {
            // The SAVE_BOOKMARK pending action makes onEvent(PendingActionEvent) call this method
            // again after login.
            requestLogin(AppSettings.SAVE_BOOKMARK);
        }
    }

    @OnClick(R.id.linear_layout_gift)
    public void onClickGift() {
        if (PlatinumApplication.getCurrentUser() != null) {
            // Toggles the gift form. giftExpanded follows the last animation that was started, so
            // the next click reverses it.
            if (giftExpanded) {
                AnimationHelper.collapse(linearLayoutGiftContent);
                giftExpanded = false;
            } else {
                AnimationHelper.expand(linearLayoutGiftContent);
                giftExpanded = true;
            }
        } else {
            requestLogin(AppSettings.SEND_GIFT);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupSwipeGimmick() {
        if (article.isPlatinumElite()) {
            this.imageViewSwipe.setImageDrawable(getResources().getDrawable(R.drawable.square_shape));
            this.imageViewSwipe.setBackgroundColor(getResources().getColor(R.color.transparent));
            relativeLayoutGimmickRoot.setBackground(getResources().getDrawable(R.drawable.back_shape));
            this.imageViewRightShadow.setBackgroundColor(getResources().getColor(R.color.c_111D25));
            this.imageViewAlignRight.setBackground(getResources().getDrawable(R.drawable.back_shape));
        }

        textViewLeftBottom.setText(AppUtils.getLocalizedString("gimmick.getpass.bottom"));
        if (offer.getType().intValue() == OfferType.HAVA_IST.getValue().intValue()) {
            textViewLeftTop.setText(AppUtils.getLocalizedString("gimmick.getpass.qr.top"));
        } else if (offer.getType().intValue() == OfferType.PLATINUM_BUY_PACKAGE.getValue().intValue()) {
            textViewLeftTop.setText(offer.getButtonName());
        } else {
            textViewLeftTop.setText(AppUtils.getLocalizedString("gimmick.getpass.top"));
        }

        imageViewSwipe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float rawX = event.getRawX();
                // Posted for every touch event, before any other handling, so receivers of
                // DisallowInterceptEvent are told about each step of the drag.
                EventBus.getDefault().post(new DisallowInterceptEvent());

                // Widths are read lazily on the first touch event, because they can still be 0
                // when onViewReady runs before layout.
                if (swipeWidth == 0) {
                    swipeWidth = imageViewSwipe.getWidth();
                    gimmickRootWidth = relativeLayoutGimmickRoot.getWidth();
                }

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOffsetX = v.getX() - rawX;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!swipeEnabled)
                            return true;

                        // The view follows the finger only while the finger is right of 55 percent
                        // of the swipe width; with a width of 200 px that means rawX above 110.
                        // The left shadow sits 1.05 swipe widths to the left of the view and the
                        // right shadow one width to its right.
                        if (rawX > swipeWidth * 0.55f) {
                            v.animate().x(rawX + touchOffsetX).setDuration(0).start();
                            imageViewLeftShadow.setVisibility(View.VISIBLE);
                            imageViewLeftShadow.animate().x(rawX + touchOffsetX - swipeWidth * 1.05f).setDuration(0).start();
                            imageViewRightShadow.animate().x(rawX + touchOffsetX + swipeWidth * 1.0f).setDuration(0).start();

                            if (imageViewAlignRight.getVisibility() == View.VISIBLE) {
                                // The align view fills the gap to the right of the right shadow.
                                // For example, a root of 1000, a view x of 500, a swipe width of
                                // 200 and a shadow of 100 give 1000 - (500 + 200 - 10 + 100) =
                                // 210. Results of 0 or less are skipped.
                                int right = (int) (gimmickRootWidth - (rawX + touchOffsetX + swipeWidth - 10 + imageViewRightShadow.getWidth()));
                                if (right > 0) {
                                    imageViewAlignRight.getLayoutParams().width = right;
                                    imageViewAlignRight.requestLayout();
                                }
                            }
                        }

                        break;

                    default:
                        if (!swipeEnabled)
                            return true;

                        // Any non-move action, including UP and CANCEL, ends the drag. toPercent
                        // divides by gimmickRootWidth, which is measured above.
                        if (toPercent(rawX + touchOffsetX) < 10) {
                            // The release counts as a completed swipe when the view's left edge is
                            // under 10 percent of the root width; with a root of 1000 px and an
                            // edge at 80 px, toPercent gives 8. The swipe is then locked, the left
                            // labels are hidden, the view is put at x 0 and onClickAction runs
                            // with privilegeUsed set.
                            swipeEnabled = false;

                            textViewLeftBottom.setVisibility(View.GONE);
                            textViewLeftTop.setVisibility(View.GONE);
                            imageViewLeftShadow.setVisibility(View.GONE);

                            v.animate().x(0).setDuration(0).start();

                            privilegeUsed = true;

                            onClickAction();
                        } else {
                            // Any other release sends the view back to the right end at root width
                            // minus swipe width, moves the right shadow just past the root and
                            // collapses the align view.
                            v.animate().x(gimmickRootWidth - swipeWidth).setDuration(0).start();
                            imageViewRightShadow.animate().x(gimmickRootWidth).setDuration(0).start();
                            imageViewLeftShadow.setVisibility(View.INVISIBLE);

                            if (imageViewAlignRight.getVisibility() == View.VISIBLE) {
                                imageViewAlignRight.getLayoutParams().width = 0;
                                imageViewAlignRight.requestLayout();
                            }
                        }
                        break;
                }

                // Every event is consumed, so the view's own click handling never sees these
                // touches.
                return true;
            }
        });

    }

    /**
     * Brings the swipe back to its start state: input is enabled again, the idle drawable is
     * restored, the left labels are shown and the right ones hidden. When pendingUseOffer is set,
     * the flag is consumed and the position is left as it is. Otherwise the view goes to the right
     * end.
     */
    public void resetGimmick() {
        swipeEnabled = true;

        Glide.with(getLifecycleActivity())
                .load(article.isPlatinumElite() ? R.drawable.square_shape : R.drawable.offerbutton)
                .apply(new RequestOptions().centerCrop())
                .into(imageViewSwipe);

        imageViewAlignRight.setVisibility(View.VISIBLE);
        imageViewRightShadow.setVisibility(View.VISIBLE);

        textViewLeftTop.setVisibility(View.VISIBLE);
        textViewLeftBottom.setVisibility(View.VISIBLE);

        textViewRightBottom.setVisibility(View.GONE);
        textViewRightTop.setVisibility(View.GONE);

        imageViewLeftShadow.setVisibility(View.INVISIBLE);

        imageViewAlignRight.getLayoutParams().width = 0;
        imageViewAlignRight.requestLayout();

        if (pendingUseOffer) {
            pendingUseOffer = false;
        } else {
            imageViewSwipe.animate().x(gimmickRootWidth - swipeWidth).setDuration(0).start();
            imageViewRightShadow.animate().x(gimmickRootWidth).setDuration(0).start();
        }
    }

    /**
     * The area is shown only when it has a title. A click listener is added only when there is a
     * URL, and the click requires login, using the SHOW_OFFER pending action otherwise.
     */
    public void setupLimitlessArea() {
        if (!TextUtils.isEmpty(article.getLimitlessArea().getTitle())) {
            relativeLayoutLimitlessRoot.setVisibility(View.VISIBLE);
            textViewLimitlessAreaText.setText(article.getLimitlessArea().getTitle());
        }

        if (!TextUtils.isEmpty(article.getLimitlessArea().getUrl())) {
            relativeLayoutLimitlessRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PlatinumApplication.getCurrentUser() != null)
                        postEvent(new OpenUrlEvent(article.getLimitlessArea().getUrl()));
                    else
                        requestLogin(AppSettings.SHOW_OFFER);
                }
            });
        }
    }

    /**
     * After 400 ms the view announces focus to accessibility services. The Handler uses the
     * calling thread's looper, so this must be called from a thread that has one, such as the UI
     * thread.
     */
    public void sendDelayedAccessibilityEvent(final View view) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 400);
    }

    public void onEvent(ViewOfferResponse event) {

    }

    /**
     * The loading indicator is always hidden. The dialog is shown only when no share dialog is
     * already open, and the flag is cleared only when the dialog is dismissed.
     */
    public void onEvent(ShareOfferResponse event) {
        postEvent(new LoadingEvent(false));
        if (!shareOfferHandled) {
            shareOfferHandled = true;
            ShareOfferResponseContentDto data = event.getContent();
            if (AppUtils.isSuccess(event))
                responseDialog = showInfoDialog(data.getResponseMessage(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        responseDialog.dismiss();
                        shareOfferHandled = false;
                    }
                });
            else
                responseDialog = showErrorDialog(data.getResponseMessage(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        responseDialog.dismiss();
                        shareOfferHandled = false;
                    }
                });
        }
    }

    public void onEvent(AddBookmarkResponse event) {
        postEvent(new LoadingEvent(false));
        // Returns early while another bookmark response is being handled, or when the save row is
        // not visible, which happens for non-PENNA offers and for offers already saved.
        if (pendingBookmark != null || linearLayoutSave.getVisibility() != View.VISIBLE) {
            return;
        }
        pendingBookmark = event.getContent();
        if (AppUtils.isSuccess(event)) {
            showSuccessMessage(pendingBookmark.getResponseMessage());
            linearLayoutSave.setVisibility(View.GONE);
            // On success the row is hidden and the application-wide bookmark ids are replaced with
            // the list returned by the server, which is what onClickSave checks later.
            PlatinumApplication.getBookmarkOfferIds().clear();
            PlatinumApplication.getBookmarkOfferIds().addAll(pendingBookmark.getBookmarkOfferList());
        } else {
            showErrorMessage(pendingBookmark.getResponseMessage());
        }
        pendingBookmark = null;
    }

    public void onEvent(UseOfferResponse event) {
        // Ignores use responses for other offers, because the static pending id is shared by all
        // instances.
        if (!pendingOfferId.equals(offer.getUniqueId())) {
            return;
        }
        postEvent(new LoadingEvent(false));
        UseOfferResponseContentDto data = event.getContent();
        if (!useOfferHandled) {
            useOfferHandled = true;
            if (AppUtils.isSuccess(event)) {
                PushNotificationHelper.onOfferUsed(offer.getTitle());
                String screenEventName = AppUtils.getTrackingName(ScreenName.ARTICLE_DETAIL.getValue()) + "- " + article.getTitle() + "- SUCCESS";
                trackOfferKey(AppUtils.getTrackingName(AnalyticsKey.USE_OFFER.getValue()) + offer.getUniqueId());
                trackEvent(screenEventName);
                trackScreen("Use-Offer-" + offer.getTitle());

                // HAVA_IST shows its PIN in QRActivity. The result under request code 791 then
                // resets the swipe in onActivityResult.
                if (offer.getType().intValue() == OfferType.HAVA_IST.getValue().intValue()) {
                    useOfferHandled = false;
                    startActivityForResult(QRActivity.newIntent(getLifecycleActivity(), data.getPin()), 791);
                } else if (offer.getType().intValue() == OfferType.PENNA.getValue().intValue() || offer.getType().intValue() == OfferType.DSS_COFFEE.getValue().intValue()) {
                    useOfferHandled = false;
                    if (!TextUtils.isEmpty(data.getPin())) {
                        textViewRightTop.setText(AppUtils.getLocalizedString("gimmick.pass.title"));
                        textViewRightBottom.setText(data.getPin());

                        sendDelayedAccessibilityEvent(textViewRightBottom);

                        registerForContextMenu(textViewRightBottom);

                        if (pendingUseOffer) {
                            imageViewSwipe.animate().x(0).setDuration(0).start();
                            pendingUseOffer = false;
                        }
                    }
                } else {
                    // For ISPARK_OFFER the plate returned by the server is written into the offer
                    // usage, so the next duplicate check compares against the new plate.
                    if (offer.getType().intValue() == OfferType.ISPARK_OFFER.getValue().intValue()) {
                        if (event.getContent().getOfferUsage() != null) {
                            final PennaOfferUsage pennaOfferUsage = AppUtils.getOfferUsage(offer);
                            if (pennaOfferUsage != null) {
                                pennaOfferUsage.setPlate(event.getContent().getOfferUsage().getPlate());
                            }
                        }
                        editTextDispatchSms.clearFocus();
                    }

                    showPassSwipe();
                    // The success dialog clears the guard when it is dismissed, then resets the
                    // swipe 650 ms later.
                    responseDialog = showSuccessDialog(data.getResponseMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            responseDialog.dismiss();
                            useOfferHandled = false;

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetGimmick();
                                }
                            }, 650);
                        }
                    });
                }
            } else if (event.getResponseStatus().getCode() == 303) {
                resetGimmick();
                responseDialog = showWarningDialog(data.getResponseMessage(), (v) -> {
                    responseDialog.dismiss();
                    useOfferHandled = false;
                });
            } else {
                resetGimmick();
                responseDialog = showErrorDialog(data.getResponseMessage(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        responseDialog.dismiss();
                        useOfferHandled = false;
                    }
                });
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Copies only when the menu item id matches textViewRightBottom. The context menu is registered
        // on textViewRightBottom, whose id is used as the item id.
        if (item.getItemId() == textViewRightBottom.getId()) {
            AppUtils.copyToClipboard(getLifecycleActivity(), textViewRightBottom.getText().toString());
        }

        // Reports every item as handled, including items whose id does not match.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onStop unregisters from the event bus, and activity results can arrive before onResume.
        // Registering again here lets the use and permission flows that follow receive their
        // responses.
        if (!EventBus.getDefault().isRegistered(this)) {
            registerEventBus();
        }

        switch (requestCode) {

            case 791:
                resetGimmick();
                break;
            case 1002:
                // Result of the interactive Huawei sign-in from signInWithHuawei. On success the
                // steps info is loaded; on failure an error is shown and a not-granted agreement
                // event is sent.
                if (HuaweiIdAuthAPIManager.HuaweiIdAuthAPIService.parseHuaweiIdFromIntent(data).isSuccess()) {
                    requestStepsUserInfo();
                } else {
                    String errorMsg = getString(R.string.huaweiAuthErrorMsg);
                    showErrorAlert(errorMsg);

                    obsalioEvent.setGranted(false);
                    Obsalio.sendEvent(obsalioEvent);
                }
                break;
            case 1008:

                // Result of GoogleSignIn.requestPermissions for the Fit options. RESULT_OK goes on
                // to the step-count subscription; anything else shows the Fit auth error and sends
                // a not-granted event.
                if (resultCode == Activity.RESULT_OK) {
                    subscribeStepCount();
                } else {
                    showFitAuthError();
                    obsalioEvent.setGranted(false);
                    Obsalio.sendEvent(obsalioEvent);
                }
                break;
        }
    }


    /**
     * The request code is not checked, and only the first result counts. An empty result array
     * means the request was cancelled. A denial offers a shortcut to the app's system settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length <= 0) {
            Log.i("StepCounter", "User interaction was cancelled.");
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkGoogleFitPermission();
        } else {
            permissionDeniedDialog = showConfirmDialog(getString(R.string.dialog_title_warning)
                    , getString(R.string.fitApiDenied)
                    , getString(R.string.dialog_default_negative)
                    , getString(R.string.fit_app_settings), view -> {
                        permissionDeniedDialog.dismiss();

                    },
                    view -> {
                        permissionDeniedDialog.dismiss();
                        AppUtils.openAppSettings(activity.getPackageName(), activity);
                    });
        }
    }


    /**
     * Dims the action button to half alpha and makes it unclickable while the dispatch text is
     * empty. Whitespace counts as text here.
     */
    private void updateActionButtonState() {
        if (!TextUtils.isEmpty(editTextDispatchSms.getText().toString())) {
            buttonAction.setClickable(true);
            buttonAction.setAlpha(1f);
        } else {
            buttonAction.setClickable(false);
            buttonAction.setAlpha(0.5f);
        }
    }

    /**
     * Strips spaces and the characters - , ; / and checks for 2 digits, 1 to 3 letters and 2 to 4
     * digits, with at least 7 characters both before and after stripping. For example, "34 abc
     * 123" becomes "34abc123" and is stored as "34ABC123".
     */
    private void validatePlate() {

        boolean plateValidation = false;
        String strNew = editTextDispatchSms.getText().toString();
        if (strNew.isEmpty() || strNew.length() < 7) {
            plateValidation = false;
        } else {
            strNew = strNew.trim()
                    .replace(" ", "")
                    .replace("-", "")
                    .replace(",", "")
                    .replace(";", "")
                    .replace("/", "");
            if (strNew.isEmpty() || strNew.length() < 7) {
                plateValidation = false;
            } else {
                Matcher m = Pattern.compile("\\d{2}[a-zA-Z]{1,3}\\d{2,4}").matcher(strNew);
                plateValidation = m.matches();
            }
        }


        if (plateValidation) {
            plateNumber = strNew.toUpperCase();
            plateValid = true;
        } else {
            plateValid = false;
        }


    }

    private void updateGiftButtonState() {
        String name = editTextName.getText().toString();
        String surname = editTextSurname.getText().toString();
        String phoneNumber = editTextPhoneNumber.getText().toString();
        String message = editTextMessage.getText().toString();

        // Spaces are removed before the phone check because PhoneNumberFormattingTextWatcher
        // inserts them. All four fields must pass before the send button is enabled.
        boolean valid = AppUtils.isValidPhoneNumber(phoneNumber.replaceAll(" ", ""))
                && !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(surname)
                && !TextUtils.isEmpty(message);

        if (valid) {
            buttonSendGift.setClickable(true);
            buttonSendGift.setAlpha(1f);
        } else {
            buttonSendGift.setClickable(false);
            buttonSendGift.setAlpha(0.5f);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The item id is the view's own id, and onContextItemSelected compares against that id to
        // decide whether to copy.
        menu.add(0, v.getId(), 0, getString(R.string.copy_text));
    }

    /**
     * Starts the Google step chain: activity-recognition permission, then Fit permissions, then
     * the step-count subscription, then the steps-user-info load. A missing permission pauses the
     * chain until the matching result callback continues it.
     */
    private void checkStepPermission() {
        if (hasActivityPermission()) {
            checkGoogleFitPermission();
        } else {
            requestActivityPermission();
        }
    }

    private void checkGoogleFitPermission() {
        if (hasFitPermissions()) {
            subscribeStepCount();
        } else {
            GoogleSignIn.requestPermissions(activity,
                    1008,
                    getGoogleAccount(), fitnessOptions);
        }
    }

    /**
     * Subscribes the Fit recording client to cumulative step counts for the extension account.
     * Success loads the steps info; failure shows a warning dialog.
     */
    private void subscribeStepCount() {
        Fitness.getRecordingClient(activity, getGoogleAccount()).subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        requestStepsUserInfo();
                    } else {
                        fitErrorDialog = showWarningDialog(getString(R.string.fitApiSubscribeError), view -> fitErrorDialog.dismiss());
                    }
                });
    }

    private void requestStepsUserInfo() {
        offerViewModel.loadStepsUserInfo(RequestFactory.getRequestDto(new StepsUserInfoRequest()));
    }

    private GoogleSignInAccount getGoogleAccount() {
        return GoogleSignIn.getAccountForExtension(activity, fitnessOptions);
    }

    private void showFitAuthError() {
        String errorMsg = getString(R.string.fitApioAuthErrorMsg);
        showErrorAlert(errorMsg);
    }

    private boolean hasFitPermissions() {
        GoogleSignInAccount account = getGoogleAccount();
        return GoogleSignIn.hasPermissions(account, fitnessOptions);
    }


    /**
     * A missing user or a black user always counts as sufficient. Otherwise a null package level
     * counts as insufficient, and so does a level below the offer's level; for example, package
     * level 2 against offer level 3 gives false.
     */
    private boolean isPackageLevelSufficient() {
        boolean isSufficient = true;
        PlatinumUser platinumUser = PlatinumApplication.getCurrentUser();

        if (platinumUser == null || platinumUser.isBlack()) {
            isSufficient = true;
        } else {
            Integer packageLevel = platinumUser.getPackageLevel();
            if (packageLevel != null) {
                int offerLevel = offer.getLevel();
                if (packageLevel.intValue() < offerLevel) {
                    isSufficient = false;
                }
            } else {
                isSufficient = false;
            }
        }

        return isSufficient;
    }

    /**
     * Adds the numbers 1 to total after the prefix, each with one space before it; the first
     * remaining numbers are colored and the rest struck through. For example, with prefix length
     * L, remaining 2 and total 3, the spans cover "1" at L+1..L+2 and "2" at L+3..L+4 in color,
     * and "3" at L+5..L+6 struck through.
     */
    private void setAllocationText(int remaining, int total) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String allocationPrefix = AppUtils.getLocalizedString("article.detail.allocation");
        builder.append(allocationPrefix);
        int start = allocationPrefix.length();

        for (int x = 1; x <= total; x++) {
            builder.append(" ");

            int begin = start + 1;
            int end = begin + String.valueOf(x).length();
            builder.append(String.valueOf(x));

            if (x <= remaining) {
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new StrikethroughSpan(), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            start = end;
        }

        textViewAllocation.setText(builder);
    }

    /**
     * The same options object is used for the account lookup, the permission check and the
     * permission request, so all three cover the cumulative and delta step types.
     */
    private final FitnessOptions fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .build();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context type fails this cast.
        this.activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_layout_offer;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onViewReady(View v) {
        // Keys match those written by newInstance.
        offer = (OfferComponent) getArguments().getSerializable("key.item");
        article = (Article) getArguments().getSerializable("key.article");
        offerViewModel = ViewModelProviders.of(getLifecycleActivity()).get(OfferViewModel.class);

        SpannableStringBuilder builder = new SpannableStringBuilder().append("\n").append(offer.getDescription() != null ? offer.getDescription() : "");

        if (article.isPlatinumElite()) {
            layoutOfferRoot.setBackgroundColor(getResources().getColor(R.color.c_f0f4fc));
        }

        // When the package level is sufficient, a privilege area replaces the swipe. An
        // insufficient level keeps the swipe but relabels the button for a tariff upgrade.
        if (isPackageLevelSufficient()) {
            if (article.getPrivilegeArea() != null) {
                setupPrivilegeArea();
            } else {
                setupSwipeGimmick();
            }
        } else {
            buttonAction.setText(AppUtils.getLocalizedString("articledetail.custombutton.upgradetariff"));
            setupSwipeGimmick();
        }

        String buttonName = offer.getButtonName();
        // An empty button name hides both controls. configureForOfferType runs later and can show
        // the gimmick root again for the gimmick types.
        if (TextUtils.isEmpty(buttonName)) {
            relativeLayoutGimmickRoot.setVisibility(View.GONE);
            buttonAction.setVisibility(View.GONE);
        } else
            buttonAction.setText(buttonName);

        if (offer.getType().intValue() == OfferType.DISPATCH_WITH_INPUT.getValue().intValue()) {
            updateActionButtonState();
            editTextDispatchSms.setVisibility(View.VISIBLE);
            editTextDispatchSms.setHint(offer.getDispatchSMSPlaceholder() != null ? offer.getDispatchSMSPlaceholder() : "");
        } else if (offer.getType().intValue() == OfferType.ISPARK_OFFER.getValue().intValue()) {
            validatePlate();
            editTextDispatchSms.setVisibility(View.VISIBLE);
            editTextDispatchSms.setHint(AppUtils.getLocalizedString("ispark.description"));
        } else {
            editTextDispatchSms.setVisibility(View.GONE);
        }

        if (article.getLimitlessArea() != null) {
            setupLimitlessArea();
        }

        List<OfferCompCustomButton> customButtons = offer.getCustomButtons();
        if (AppUtils.isNotEmpty(customButtons)) {
            for (final OfferCompCustomButton customButton : customButtons) {
                View customButtonLayout;
                // Layout choice ignores case. The target URL is stored as the row's tag and is
                // also used by the click handler to open it.
                if (customButton.getButtonType().equalsIgnoreCase("White button")) {
                    customButtonLayout = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.layout_offer_custombutton_white, null, false);
                } else {
                    customButtonLayout = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.layout_offer_custombutton, null, false);
                }
                PlatinumTextView textViewCustomButton = (PlatinumTextView) customButtonLayout.findViewById(R.id.text_view_custombutton);
                ImageView imageViewCustomButton = customButtonLayout.findViewById(R.id.image_view_custom_button);
                RelativeLayout relativeLayoutCustomButton = (RelativeLayout) customButtonLayout.findViewById(R.id.relative_layout_custombutton);

                textViewCustomButton.setText(customButton.getTitle());
                relativeLayoutCustomButton.setTag(customButton.getTarget());
                relativeLayoutCustomButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postEvent(new OpenUrlEvent(customButton.getTarget()));
                    }
                });
                String appIconUrl = customButton.getAppIcon();
                if (!TextUtils.isEmpty(appIconUrl)) {
                    Glide.with(getLifecycleActivity()).load(appIconUrl).into(imageViewCustomButton);
                    imageViewCustomButton.setVisibility(View.VISIBLE);
                } else {
                    imageViewCustomButton.setVisibility(View.GONE);
                }

                linearLayoutCustomButtons.addView(customButtonLayout);
            }
        }

        configureForOfferType();
        // Validates again because configureForOfferType may have filled in a saved plate before
        // the watcher below existed.
        if (offer.getType().intValue() == OfferType.ISPARK_OFFER.getValue().intValue()) validatePlate();

        editTextDispatchSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (offer.getType().intValue() == OfferType.DISPATCH_WITH_INPUT.getValue().intValue()) {
                    updateActionButtonState();
                } else if (offer.getType().intValue() == OfferType.ISPARK_OFFER.getValue().intValue()) {
                    validatePlate();
                }
            }
        });

        imageViewPickContact.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch event on the icon asks for the contact picker. Returning false leaves
                // the event to the view's normal handling.
                postEvent(new ActivityEvent(ActivityEvent.PickContactAction.PICKCONTACTACTIVITY));
                return false;
            }
        });

        editTextPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // The save row appears only for PENNA offers that are not yet bookmarked.
        if (offer.getType().intValue() == OfferType.PENNA.getValue().intValue() && !AppUtils.isBookmarked(offer.getUniqueId()))
            linearLayoutSave.setVisibility(View.VISIBLE);
        else
            linearLayoutSave.setVisibility(View.GONE);

        if (offer.getType().intValue() == OfferType.DSS_COFFEE.getValue().intValue() && PlatinumApplication.getCurrentUser() != null) {
            textViewCoffeeStatusTitle.setText(AppUtils.getLocalizedString("DSSKahve.baslik"));
            textViewCoffeeStatusSubtitle.setText(AppUtils.getLocalizedString("DSSKahve.altbaslik"));
        } else
            layoutShowCoffeeStatus.setVisibility(View.GONE);

        // Gifting is offered only for shareable offers when the package level is sufficient.
        if (isPackageLevelSufficient() && offer.isShareable())
            linearLayoutGift.setVisibility(View.VISIBLE);
        else
            linearLayoutGift.setVisibility(View.GONE);

        buttonSendGift.setText(AppUtils.getLocalizedString("gift.sendbutton.title"));
        textViewBookmark.setText(AppUtils.getLocalizedString("articledetail.button.save"));
        textViewGift.setText(AppUtils.getLocalizedString("articledetail.button.gift"));
        textViewgiftTitle.setText(AppUtils.getLocalizedString("gift.title"));
        textViewgiftSubTitle.setText(AppUtils.getLocalizedString("gift.subtitle"));

        editTextName.setHint(AppUtils.getLocalizedString("gift.placeholder.name"));
        editTextSurname.setHint(AppUtils.getLocalizedString("gift.placeholder.surname"));
        editTextMessage.setHint(AppUtils.getLocalizedString("gift.placeholder.message"));
        editTextPhoneNumber.setHint("xxx xxx xx xx");

        TextWatcher formWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGiftButtonState();
            }
        };

        editTextPhoneNumber.addTextChangedListener(formWatcher);
        editTextMessage.addTextChangedListener(formWatcher);
        editTextSurname.addTextChangedListener(formWatcher);
        editTextName.addTextChangedListener(formWatcher);

        // Sets the initial state of the send button, so it starts disabled when the form is empty.
        updateGiftButtonState();

        // These widths are usually 0 before layout. The swipe touch handler measures them again on
        // its first touch event.
        swipeWidth = imageViewSwipe.getWidth();
        gimmickRootWidth = relativeLayoutGimmickRoot.getWidth();

        // Consumes the application-wide pending-use flag and replays USE_OFFER through the event
        // bus. The local flag keeps resetGimmick from moving the swipe back.
        if (PlatinumApplication.getInstance().isPendingUseOffer()) {
            PlatinumApplication.getInstance().setPendingUseOffer(false);

            pendingUseOffer = true;
            EventBus.getDefault().post(new PendingActionEvent(AppSettings.USE_OFFER));
        }

        // Observers are attached once per view creation with the fragment as lifecycle owner.
        observeButtonStatus();
        observeStepsUserInfo();
        observeContracts();
        observePopup();

        // Ignores taps within 1500 ms of the last one; a tap at 10,000 ms followed by one at
        // 11,200 ms drops the second. The health service provider then chooses between the Google
        // permission chain and Huawei sign-in.
        stepContuniueButton.setOnClickListener(button -> {
            // Mis-clicking prevention, using threshold of 1500 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            MapProvider provider = HealthServiceResolver.Companion.resolve(requireContext());
            if (provider == MapProvider.GOOGLE_SERVICES) {
                checkStepPermission();
            } else {
                signInWithHuawei();
            }
            trackButtonClick();

        });

        stepStartButton.setOnClickListener(button ->
        {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            MapProvider provider = HealthServiceResolver.Companion.resolve(requireContext());
            if (provider == MapProvider.GOOGLE_SERVICES) {
                checkStepPermission();
            } else {
                signInWithHuawei();
            }
            trackButtonClick();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LoginResponseDto platinumUserResponse = PlatinumApplication.getInstance().getLoginResponse();

        if (platinumUserResponse != null && platinumUserResponse.getUser() != null) {
            // The view-offer request is sent only when a login response with a user exists. Screen
            // tracking runs either way.
            postEvent(new OfferRequestEvent(NavigationType.VIEW_OFFER, buildViewOfferRequest()));
        }

        String screenEventName = "View-Offer-" + offer.getTitle();
        trackScreen(screenEventName);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters on every stop. onCreate, onResume and onActivityResult register again when
        // needed.
        unregisterEventBus();
    }

    public void onEvent(ContactPickedEvent event) {
        // Spaces are removed before normalizing. An empty result leaves the field as it is. The
        // cursor is moved to the end of the new number.
        String msisdn = AppUtils.normalizeMsisdn(event.getPhoneNumber().replace(" ", ""));
        if (!TextUtils.isEmpty(msisdn)) {
            editTextPhoneNumber.setText("");
            editTextPhoneNumber.setText(msisdn);
            editTextPhoneNumber.requestFocus();
            editTextPhoneNumber.setSelection(editTextPhoneNumber.getText().length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            registerEventBus();
        }

        // A flag set elsewhere in the application asks for fresh button status; it is cleared once
        // the load has been started.
        if (PlatinumApplication.getInstance().isButtonStatusRefreshNeeded()) {
            offerViewModel.loadButtonStatus(RequestFactory.getRequestDto(new ButtonStatusRequest()));
            PlatinumApplication.getInstance().setButtonStatusRefreshNeeded(false);
        }

    }

    /**
     * Reloads the article by id and marks it refreshed in the application. It then runs the
     * privilege and limitless setup again, so their text and click targets follow the new data.
     */
    public void refreshArticle() {
        article = AppUtils.findArticle(article.getId());
        PlatinumApplication.getInstance().setArticleRefreshed(true);

        if (article.getPrivilegeArea() != null) {
            setupPrivilegeArea();
        }
        if (article.getLimitlessArea() != null) {
            setupLimitlessArea();
        }
    }

    public void trackOfferKey(String key) {
        AppUtils.trackOfferEvent(key);
    }

    /**
     * Cuts the normalized name to 40 characters, then removes apostrophes, &, dots, commas, % and
     * slashes, and replaces ı with i. Because the cut comes first, a name that loses characters
     * ends up shorter than 40.
     */
    public void trackScreen(String screenName) {
        if (TextUtils.isEmpty(screenName)) return;

        String mixpanelScreenName = AppUtils.normalizeScreenName(screenName);
        if (mixpanelScreenName.length() >= 40) {
            mixpanelScreenName = mixpanelScreenName.substring(0, 40);
        }
        mixpanelScreenName = mixpanelScreenName.replaceAll("’", "").replaceAll("'", "").replaceAll("&", "").replaceAll("\\.", "").replaceAll(",", "").replaceAll("%", "").replaceAll("/", "");
        mixpanelScreenName = mixpanelScreenName.replaceAll("ı", "i");
        AppUtils.trackScreenView(mixpanelScreenName);
    }

    public void trackEvent(String screenEventName) {
        AppUtils.trackScreenEvent(screenEventName);
    }

    public void setupPrivilegeArea() {

        // The hide is posted to the view's queue, so it runs after the current call chain. That
        // includes configureForOfferType making the root visible later in onViewReady.
        relativeLayoutGimmickRoot.post(new Runnable() {
            @Override
            public void run() {
                relativeLayoutGimmickRoot.setVisibility(View.GONE);
            }
        });

        textViewPrivilegeDescription.setText(article.getPrivilegeArea().getTitle());
        textViewPrivilegeSubDescription.setText(AppUtils.getLocalizedString("click.for.details"));

        linearLayoutPrivilegeRoot.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(article.getPrivilegeArea().getUrl())) {
            // Only a non-empty URL makes the area clickable. Unlike the limitless area, no login
            // is required.
            linearLayoutPrivilegeRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postEvent(new OpenUrlEvent(article.getPrivilegeArea().getUrl()));
                }
            });
        }
    }

    /**
     * Both arguments are stored as Serializable under the keys that onViewReady reads.
     */
    public static LayoutOfferFragment newInstance(OfferComponent offer, Article article) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", offer);
        args.putSerializable("key.article", article);
        LayoutOfferFragment fragment = new LayoutOfferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts an x position into a percentage of the root width; x 80 over width 1000 gives 8. A
     * zero width gives infinity or NaN under float division, not an exception, which is why the
     * touch handler measures widths before calling it.
     */
    public float toPercent(float x) {
        return (x * 100) / gimmickRootWidth;
    }

    /**
     * Runs again, after login, the action that was deferred under the matching pending key. The
     * pending action is cleared afterwards whether or not a branch matched.
     */
    public void onEvent(PendingActionEvent event) {
        if (AppSettings.SAVE_BOOKMARK == event.getAction()) {
            onClickSave();
        } else if (AppSettings.SEND_GIFT == event.getAction()) {
            onClickGift();
        } else if (AppSettings.USE_OFFER == event.getAction()) {
            // The article is refreshed first so that the action uses current data. The left labels
            // are then hidden and the swipe is pinned at x 0, as if the user had swiped.
            refreshArticle();
            onClickAction();
            textViewLeftBottom.setVisibility(View.GONE);
            textViewLeftTop.setVisibility(View.GONE);
            imageViewSwipe.animate().x(0).setDuration(0).start();
        } else if (AppSettings.SHOW_OFFER == event.getAction()) {
            article = AppUtils.findArticle(article.getId());
            refreshArticle();
        } else if (AppSettings.SHOW_STEP_OFFER == event.getAction()) {
            offerViewModel.loadButtonStatus(RequestFactory.getRequestDto(new ButtonStatusRequest()));
        }
        PlatinumApplication.getInstance().setPendingAction((AppSettings) null);
    }

    public void onEvent(PlatinumNetworkError error) {
        if (error != null && !TextUtils.isEmpty(error.getRequestPath())) {
            // A network error on the use-offer path undoes the optimistic pass state set in
            // onClickAction.
            if (error.getRequestPath().contains("/offer/use")) {
                resetGimmick();
            }
        }
    }

    /**
     * Sent with granted set to false when Huawei sign-in or the Fit permission request fails.
     */
    AgreementEvent obsalioEvent = new AgreementEvent();

}
