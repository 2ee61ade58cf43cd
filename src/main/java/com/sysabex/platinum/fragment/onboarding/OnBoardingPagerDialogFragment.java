package com.sysabex.platinum.fragment.onboarding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's tutorial over a blurred picture of the screen: each item (icon, title, description)
 * shows for the item duration, then the next; a tap goes on at once; after the last the dialog
 * closes.
 */
public class OnBoardingPagerDialogFragment extends DialogFragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<OnBoardingModel> items;
    private Bitmap background;
    private int itemDuration;
    private int index;
    private ImageView icon;
    private TextView title;
    private TextView description;

    public static OnBoardingPagerDialogFragment newInstance(List<OnBoardingModel> items, Bitmap background, int itemDuration) {
        OnBoardingPagerDialogFragment fragment = new OnBoardingPagerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("key.item", new ArrayList<>(items));
        args.putInt("key.duration", itemDuration);
        fragment.setArguments(args);
        fragment.background = background;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        items = getArguments().getParcelableArrayList("key.item");
        itemDuration = getArguments().getInt("key.duration");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        if (background != null) {
            root.setBackground(new BitmapDrawable(getResources(), ImageUtils.blur(requireContext(), background)));
        } else {
            root.setBackground(new ColorDrawable(0xCC000000));
        }
        icon = new ImageView(requireContext());
        title = new TextView(requireContext());
        description = new TextView(requireContext());
        title.setTextColor(Color.WHITE);
        description.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        description.setGravity(Gravity.CENTER);
        root.addView(icon);
        root.addView(title);
        root.addView(description);
        root.setOnClickListener(v -> next());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show(0);
    }

    private void show(int position) {
        index = position;
        if (items == null || position >= items.size()) {
            dismissAllowingStateLoss();
            return;
        }
        OnBoardingModel item = items.get(position);
        icon.setImageResource(item.getImageId());
        title.setText(item.getItemTitle());
        description.setText(item.getItemDescription());
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::next, itemDuration);
    }

    private void next() {
        show(index + 1);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
