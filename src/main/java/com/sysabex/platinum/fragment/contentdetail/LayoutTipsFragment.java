/*
 * Shows one tip: a heading passed in by the caller, the tip's description, and two buttons whose
 * labels and actions come from a TipComponent. newInstance packs the component and the heading
 * into the arguments bundle, and setupViews reads them back and fills the bound views. Each button
 * tap posts an ActionEvent that carries that button's action string. tipComponent is set only in
 * setupViews, so both click handlers depend on it having run first.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.ActionEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.TipComponent;

public class LayoutTipsFragment extends BaseFragment {

	@Bind (R.id.button_left)
	PlatinumButton buttonLeft;

	@Bind (R.id.button_right)
	PlatinumButton buttonRight;

	@Bind (com.lorrolix.main.R.id.text_view_title)
	PlatinumTextView textViewTitle;

	@Bind (R.id.text_view_tip)
	PlatinumTextView textViewTip;

	private TipComponent tipComponent;

	private String title;

	/**
	 * The component must be Serializable to go into the bundle, and the keys must match the ones
	 * setupViews reads.
	 */
	public static LayoutTipsFragment newInstance(TipComponent component, String title) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("key.item", component);
		bundle.putString("key.item.title", title);
		LayoutTipsFragment layoutInitialFragment = new LayoutTipsFragment();
		layoutInitialFragment.setArguments(bundle);
		return layoutInitialFragment;
	}

	public LayoutTipsFragment() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_layout_tips;
	}

	@Override
	protected String getTitle() {
		return null;
	}

	@OnClick (R.id.button_left)
	public void onClickLeftButton() {
		String leftButtonAction = tipComponent.getLeftButtonAction();
		postEvent(new ActionEvent(leftButtonAction));
	}

	@OnClick (R.id.button_right)
	public void onClickrightButton() {
		String rightButtonAction = tipComponent.getRightButtonAction();
		postEvent(new ActionEvent(rightButtonAction));
	}

	@Override
	protected void setupViews(View rootView) {
		// Reading a key that newInstance did not write gives null, and the calls on tipComponent
		// just below would then throw.
		tipComponent = (TipComponent) getArguments().getSerializable("key.item");
		title = getArguments().getString("key.item.title");
		String tipTitle = tipComponent.getTitle() != null ? tipComponent.getTitle() : "";
		SpannableStringBuilder builder = new SpannableStringBuilder();
		// A null description becomes an empty string, so the tip view shows nothing rather than
		// receiving null.
		String description = tipComponent.getDescriptionText() != null ? tipComponent.getDescriptionText() : "";
		builder.append(description);
		textViewTip.setText(builder);
		buttonLeft.setText(tipComponent.getLeftButtonTitle());
		buttonRight.setText(tipComponent.getRightButtonTitle());
		// The heading comes from the title argument given to newInstance, not from the component's
		// own title.
		textViewTitle.setText(title);
	}
}
