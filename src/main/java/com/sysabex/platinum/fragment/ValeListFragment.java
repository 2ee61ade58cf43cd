/*
 * Shows a screen listing vale items: setupView fills the description from CMS text and, when the
 * application holds a CMS bulk response, hands that response's item list to a ValeListAdapter on
 * the LinearList; onResume sets the toolbar title with a back icon.
 */
package com.sysabex.platinum.fragment;

import android.view.View;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.ValeListAdapter;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.AVMValeItem;
import com.sysabex.platinumapp.client.dto.model.response.CmsBulkResponseDto;

import java.util.List;

public class ValeListFragment extends BaseFragment {

  @Bind(R.id.linear_list_vale)
  LinearList linearListVale;
  @Bind(R.id.text_view_description)
  PlatinumTextView textViewDescription;

  List<AVMValeItem> valeItems;

  public static ValeListFragment newInstance() {
    return new ValeListFragment();
  }

  @Override
  protected void setupView(View view) {

    textViewDescription.setText(AppUtils.getCmsText("avmvale.description"));
    CmsBulkResponseDto cmsBulkResponse = PlatinumApplication.getInstance().getCmsBulkResponse();
    // Without a bulk response the list gets no adapter and valeItems stays null, so only the
    // description is shown.
    if (cmsBulkResponse != null) {
      valeItems = cmsBulkResponse.getAvmItemList();
      linearListVale.setAdapter(new ValeListAdapter(getLifecycleActivity(), valeItems));
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on each resume, so the CMS title and back icon are applied again whenever the fragment
    // returns to the foreground.
    setToolbar(new ToolbarConfig(AppUtils.getCmsText("avmvale.title"), ToolbarConfig.ToolbarIcon.BACK_BLUE, false,
        ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
  }

  @Override
  protected String getScreenName() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_valelist;
  }
}
