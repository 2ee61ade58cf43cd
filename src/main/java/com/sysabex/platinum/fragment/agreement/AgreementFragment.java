/*
 * Shows an agreement screen built from an EtkModelDTO passed in the arguments: setupView copies
 * its two titles, two descriptions and button label into the views, and tapping the button posts a
 * sticky acceptance event and closes the host activity.
 */
package com.sysabex.platinum.fragment.agreement;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.AgreementAcceptedEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.EtkModelDTO;

import de.greenrobot.event.EventBus;

public class AgreementFragment extends BaseFragment {
  @Bind(R.id.layout_agreement_top)
  ConstraintLayout layoutAgreementTop;
  @Bind(R.id.text_agreement_top_title)
  PlatinumTextView textAgreementTopTitle;
  @Bind(R.id.text_agreement_top_description)
  PlatinumTextView textAgreementTopDescription;
  @Bind(R.id.layout_agreement_bottom)
  ConstraintLayout layoutAgreementBottom;
  @Bind(R.id.text_agreement_bottom_title)
  PlatinumTextView textAgreementBottomTitle;
  @Bind(R.id.text_agreement_bottom_description)
  PlatinumTextView textAgreementBottomDescription;
  @Bind(R.id.button_agreement)
  PlatinumButton buttonAgreement;

  //region New Instance
  public static AgreementFragment newInstance(EtkModelDTO item) {
    AgreementFragment fragment = new AgreementFragment();
    Bundle args = new Bundle();
    args.putSerializable("key.item", item);
    fragment.setArguments(args);
    return fragment;
  }
  //endregion

  //region Button click
  @OnClick(R.id.button_agreement)
  public void onAgreementClick() {
    // Posted as sticky, so a subscriber that registers after this activity finishes still receives
    // the acceptance; it stays on the bus until removed.
    EventBus.getDefault().postSticky(new AgreementAcceptedEvent(true));
    // The activity can be null once the fragment is detached; the event is then still posted, but
    // nothing is finished.
    if (getLifecycleActivity() != null){
      getLifecycleActivity().finish();
    }
  }
  //endregion

  @Override
  protected String getScreenName() {
    return null;
  }

  //region Setup View
  @Override
  protected void setupView(View view) {
    // A missing item leaves all texts and the button label as the layout defines them.
    if (getArguments().getSerializable("key.item") != null) {
      EtkModelDTO etkModelDTO = (EtkModelDTO) getArguments().getSerializable("key.item");
      textAgreementTopTitle.setText(etkModelDTO.getEtkCompanyListTitle());
      textAgreementTopDescription.setText(etkModelDTO.getEtkCompanyListStr());
      textAgreementBottomTitle.setText(etkModelDTO.getEtkInfoPopupTitle());
      textAgreementBottomDescription.setText(etkModelDTO.getEtkInfoDescription());
      buttonAgreement.setText(etkModelDTO.getOkButtonLabel());
      // A scrolling movement method lets each description scroll inside its own text view when its
      // text is longer than the view.
      textAgreementTopDescription.setMovementMethod(new ScrollingMovementMethod());
      textAgreementBottomDescription.setMovementMethod(new ScrollingMovementMethod());
    }

  }
  //endregion

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_agreement;
  }
}
