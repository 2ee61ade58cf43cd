package regionselect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.view.DGTextView;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment2;
import gate.support.ThemeColors;
import rum.webrequest.ClickTracker;

/**
 * Lists the region codes of the app configuration; the current one (regionId) is checked. A tap
 * returns the chosen RegionCode under "bundle.key.item" with RESULT_OK, which the number fields
 * read back on request code 777.
 */
public class RegionSelectFragment extends BaseFragment2 {

    /** Id of the region shown as chosen. */
    public int regionId;

    public DGTextView titleView;
    public ListView listView;
    public List<RegionCode> regions;

    @Override
    public String getScreenName() {
        return "Ülke kodu seçme ekranı";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dg_fragment_regionselect;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.textViewTitle);
        listView = view.findViewById(R.id.listViewRegions);
        titleView.setText(localize("regionselect.title"));

        regions = DGManager.getInstance().appConfig == null || DGManager.getInstance().appConfig.getRegionCodeList() == null
                ? new ArrayList<>() : DGManager.getInstance().appConfig.getRegionCodeList();
        List<String> labels = new ArrayList<>();
        for (RegionCode region : regions) {
            labels.add(region.getRegionCode() + " " + (region.getCountryName() == null ? "" : region.getCountryName()));
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_single_choice, labels));
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getId() == regionId) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            ClickTracker.onClickEnter(itemView);
            try {
                Intent data = new Intent();
                data.putExtra("bundle.key.item", regions.get(position));
                setResultAndFinish(Activity.RESULT_OK, data);
            } finally {
                ClickTracker.onClickExit();
            }
        });
    }

    @Override
    public void applyTheme(ThemeColors themeColors) {
        themeColors.applyTitleColor(titleView);
    }
}
