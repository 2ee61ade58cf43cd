/*
 * Opens a RegionSelectFragment preselected with a region id, which callers set through
 * createIntent and which otherwise falls back to the default region from DGManager.
 */
package com.sysabex.dssgate.flow.regionSelect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.DGManager;

import regionselect.RegionSelectFragment;

public class DGRegionSelectActivity extends BaseActivity {
	public static Intent createIntent(Context context, int regionId) {
		Intent intent = new Intent(context, DGRegionSelectActivity.class);
		intent.putExtra("bundle.key.item", regionId);
		return intent;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RegionSelectFragment fragment = new RegionSelectFragment();
		// The default region is looked up even when the extra exists, since the argument is
		// evaluated first; createIntent(context, 7) yields regionId 7. Set on the field directly,
		// not through arguments.
		fragment.regionId = getIntent().getIntExtra("bundle.key.item", DGManager.getInstance().getDefaultRegionCode().getId());
		showFragment(fragment);
	}
}
