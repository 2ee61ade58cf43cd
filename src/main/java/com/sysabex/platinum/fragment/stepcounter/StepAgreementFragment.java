/*
 * Shows the step-counter agreement screen and records the user's choice. Once the activity is
 * created, labels fetched by key are bound into the layout and the approve and decline controls
 * get their click listeners. Approve builds an approval request, hands it to the view model set up
 * in initViewModel, then navigates on with the afterApproval direction. Decline opens a
 * confirmation dialog: the first listener given to it dismisses it and presses back on the host
 * activity, and the second only dismisses it. Views are found through a per-fragment id cache that
 * onDestroyView empties.
 */
package com.sysabex.platinum.fragment.stepcounter;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.DateUtil;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinum.viewmodel.AgreementViewModel;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.AgreementApprovalRequestDto;

import java.util.HashMap;

public final class StepAgreementFragment extends BaseFragment {
    /**
     * The dialog from the latest showPopup call, so the click listeners can dismiss it; null until
     * the first decline click.
     */
    private PlatinumDialog dialog;
    /**
     * Set in initViewModel; while it is null, submitApproval sends nothing.
     */
    private AgreementViewModel viewModel;
    /**
     * Maps view id to the View found for it; created on the first lookup.
     */
    private HashMap _$_findViewCache;

    // Views looked up by id are cached until the view is destroyed.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A miss also covers an id stored with a null View, so ids not found before are looked up
        // again.
        if (view == null) {
            View rootView = getView();
            // With no root view, null is returned and nothing is cached, so a later lookup can
            // still succeed.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Only the entries are dropped; the map itself is reused by the next lookup.
     */
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step_agreement;
    }

    @Override
    protected Void getToolbarView() {
        return null;
    }

    /**
     * Lets the anonymous listeners read the dialog at click time; returns null if showPopup has
     * not run.
     */
    public static final PlatinumDialog getPopupDialog(StepAgreementFragment fragment) {
        return fragment.dialog;
    }

    public static final void onCancelClicked(StepAgreementFragment fragment) {
        fragment.showPopup();
    }

    public static final void onApproveClicked(StepAgreementFragment fragment) {
        fragment.submitApproval();
    }

    private final void submitApproval() {
        AgreementApprovalRequestDto model = new AgreementApprovalRequestDto();
        // The DTO passes through RequestFactory before the approve flag is set, and the returned
        // object is the one sent.
        AgreementApprovalRequestDto agreementRequest = RequestFactory.getRequestDto(model);
        agreementRequest.setAgreementApprove(true);
        AgreementViewModel agreementViewModel = this.viewModel;
        // If initViewModel has not run, the approval is skipped without any error.
        if (agreementViewModel != null) {
            agreementViewModel.approveAgreement(agreementRequest);
        }
    }

    @Override
    protected void initViewModel(View view) {
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        this.viewModel = (AgreementViewModel) new ViewModelProvider(this).get(AgreementViewModel.class);
    }

    private final void bindTexts() {
        PlatinumTextView descView = (PlatinumTextView) _$_findCachedViewById(R.id.txt_step_agreement_desc);
        // The agreement text can be long, so the TextView itself scrolls it.
        descView.setMovementMethod(new ScrollingMovementMethod());
        PlatinumTextView titleView = (PlatinumTextView) _$_findCachedViewById(R.id.txt_step_agreement_title);
        titleView.setText(AppUtils.getLabel("healthy.steps.agreement.title"));
        // Same view as above; this lookup is served from the cache.
        PlatinumTextView descTextView = (PlatinumTextView) _$_findCachedViewById(R.id.txt_step_agreement_desc);
        String agreementText = AppUtils.getLabel("healthy.steps.agreement.text");
        // The label goes through DateUtil.toDisplayText before it is shown.
        descTextView.setText(DateUtil.toDisplayText(agreementText));
        PlatinumButton approveButton = (PlatinumButton) _$_findCachedViewById(R.id.txt_step_agreement_approve);
        approveButton.setText(AppUtils.getLabel("healthy.steps.agreement.accept"));
        PlatinumTextView cancelView = (PlatinumTextView) _$_findCachedViewById(R.id.txt_step_agreement_cancel);
        cancelView.setText(AppUtils.getLabel("healthy.steps.agreement.decline"));
    }

    private final void showPopup() {
        View.OnClickListener onPositiveListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the field when clicked, so it dismisses whichever dialog is current.
                PlatinumDialog popup = StepAgreementFragment.getPopupDialog(StepAgreementFragment.this);
                if (popup != null) {
                    popup.dismiss();
                }
                // After dismissing, a back press on the host activity leaves the agreement screen.
                ComponentActivity lifecycleActivity = StepAgreementFragment.this.getLifecycleActivity();
                if (lifecycleActivity != null) {
                    lifecycleActivity.onBackPressed();
                }
            }
        };
        // Each call stores the new dialog in this.dialog, replacing any earlier one.
        this.dialog = showDialog(AppUtils.getLabel("healthy.steps.agreement.popup.title"), AppUtils.getLabel("healthy.steps.agreement.popup.desc"), AppUtils.getLabel("healthy.steps.agreement.popup.decline"), AppUtils.getLabel("healthy.steps.agreement.popup.accept"), onPositiveListener, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlatinumDialog popup = StepAgreementFragment.getPopupDialog(StepAgreementFragment.this);
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs here because the lookups need getView to be non-null, and the view exists by
        // onActivityCreated.
        bindTexts();
        ((PlatinumTextView) _$_findCachedViewById(R.id.txt_step_agreement_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StepAgreementFragment.onCancelClicked(StepAgreementFragment.this);
            }
        });
        ((PlatinumButton) _$_findCachedViewById(R.id.txt_step_agreement_approve)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StepAgreementFragment.onApproveClicked(StepAgreementFragment.this);
                // Navigation starts right after approveAgreement is called and does not wait for
                // the request's result.
                androidx.navigation.fragment.NavHostFragment.findNavController(StepAgreementFragment.this)
                        .navigate(StepAgreementFragmentDirections.afterApproval());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a new view for the same fragment instance would be served Views from the
        // destroyed one.
        clearViewCache();
    }
}
