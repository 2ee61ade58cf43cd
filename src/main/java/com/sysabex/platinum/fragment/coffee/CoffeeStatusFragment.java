/*
 * Shows the used and maximum counts of each listed application as rows of beans, with a cup image
 * for the overall occupancy and a close button. setupView registers on the EventBus if needed,
 * turns loading on and posts an OfferRequestEvent carrying a coffee request. The CoffeeResponse
 * arrives in onEvent, which turns loading off and either rebuilds the rows or shows an error
 * dialog whose button closes the activity. Bean creation, the logo load and closing are skipped
 * when the hosting activity is gone.
 */
package com.sysabex.platinum.fragment.coffee;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sysabex.platinum.R;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.CoffeeResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.request.dss.coffee.DssCoffeeRequestDto;
import com.sysabex.platinumapp.client.dto.model.response.dss.coffee.DssCoffeeApplication;
import com.sysabex.platinumapp.client.dto.model.response.dss.coffee.DssCoffeeResponseDto;

import de.greenrobot.event.EventBus;

public class CoffeeStatusFragment extends BaseFragment
{
    @Bind(R.id.container_application_rows)
    LinearLayout applicationRows;

    @Bind(R.id.image_coffee_cup)
    AppCompatImageView imageCoffeeCup;

    @Bind(R.id.text_view_usages)
    PlatinumTextView textUsages;

    public static CoffeeStatusFragment newInstance()
    {
        CoffeeStatusFragment fragment = new CoffeeStatusFragment();
        return fragment;
    }

    @Override
    protected void setupView(View view) {
        // Registering before the request is posted lets onEvent receive the CoffeeResponse; the
        // check keeps a repeated setupView from registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            registerEventBus();
        }

        // Loading is turned off only in onEvent, so it stays on until a response arrives.
        postEvent(new LoadingEvent(true));
        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.COFFEE_STATUS,
                                RequestFactory.getRequestDto(new DssCoffeeRequestDto())));

        textUsages.setText(AppUtils.getLabel("dsskahve.text.remaining"));
    }

    @OnClick(R.id.image_close)
    void onCloseClicked()
    {
        // The click can arrive when no activity is attached, so finish is called only when one is
        // present.
        if (getLifecycleActivity() != null)
        {
            getLifecycleActivity().finish();
        }
    }

    /**
     * Invoked by EventBus with the response. A result code of 0 means success and rebuilds the
     * screen; any other code shows the common error dialog.
     */
    public void onEvent(CoffeeResponse coffeeResponse)
    {
        postEvent(new LoadingEvent(false));
        DssCoffeeResponseDto response = coffeeResponse.getContent();
        if (response.getResultCode() == 0)
        {
            // Old rows are removed first so that a repeated response replaces the rows instead of
            // adding to them.
            applicationRows.removeAllViews();
            // The occupancy type is passed as the used count that selects the cup image.
            showCupImage(response.getOccupancyType());

            // Each of the three applications is optional, and only non-null ones get a row, always
            // in this order.
            if (response.getFizyApplication() != null)
            {
                addApplicationRow(response.getFizyApplication());
            }

            if (response.getTvPlusApplication() != null)
            {
                addApplicationRow(response.getTvPlusApplication());
            }

            if (response.getOkuuApplication() != null)
            {
                addApplicationRow(response.getOkuuApplication());
            }
        }
        else
        {
            showErrorDialog(AppUtils.getMessage("common.error.message"), new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onCloseClicked();
                }
            });
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_coffee_status;
    }

    @Override
    protected String getTitle()
    {
        return null;
    }

    /**
     * Inflates a row without attaching it, fills it, and only then adds it to the container. The
     * row gets one bean per maximum count, with the first used-count beans opaque; for example,
     * max 3 and used 1 give one full bean and two faded ones.
     */
    private void addApplicationRow(DssCoffeeApplication applicationInfo)
    {
        LinearLayout rowContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.item_coffee_status_row, applicationRows, false);
        AppCompatImageView imageLogo = (AppCompatImageView) rowContainer.findViewById(R.id.logo);
        LinearLayout coffeeBeanContainer = (LinearLayout) rowContainer.findViewById(R.id.container_coffee_beans);

        if ((getLifecycleActivity() != null) && (!getLifecycleActivity().isFinishing()))
        {
            // If the icon URL fails to load, the error drawable is shown instead.
            Glide.with(getLifecycleActivity()).load(applicationInfo.getIconUrl()).apply(new RequestOptions().error(R.drawable.icon_ustbar_app)).into(imageLogo);
        }

        for (int i = 0; i < applicationInfo.getMaxJavaCoreCount(); i++)
        {
            AppCompatImageView coffeeBean = createCoffeeBean(i < applicationInfo.getUsedJavaCoreCount());
            // createCoffeeBean returns null without an activity, and those beans are then left
            // out.
            if (coffeeBean != null) {
                coffeeBeanContainer.addView(coffeeBean);
            }
        }
        applicationRows.addView(rowContainer);
    }

    /**
     * Returns null when there is no activity to build a view with. Each bean is 20dp square with a
     * right margin of a quarter of that size; at density 2.0, 20dp becomes 40px and the margin
     * 10px.
     */
    private AppCompatImageView createCoffeeBean(boolean isUsed)
    {
        AppCompatImageView view = null;
        if (getLifecycleActivity() != null)
        {
            view = new AppCompatImageView(getLifecycleActivity());
            int sizeDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sizeDp, sizeDp);
            layoutParams.setMargins(0, 0, sizeDp / 4, 0);
            view.setLayoutParams(layoutParams);
            view.setImageResource(R.drawable.coffee_bean);
            if (!isUsed)
            {
                // Unused beans are drawn at 30% opacity rather than hidden, so the row still shows
                // the maximum count.
                view.setAlpha(0.3F);
            }
        }
        return view;
    }

    /**
     * Maps 0, 1 and 2 to the one-third cup images with those counts. Any other value, including
     * negatives and values above 2, shows the full cup.
     */
    private void showCupImage(int usedCore)
    {
        if (usedCore == 0)
        {
            imageCoffeeCup.setImageResource(R.drawable.coffee_0_3);
        }
        else if (usedCore == 1)
        {
            imageCoffeeCup.setImageResource(R.drawable.coffee_1_3);
        }
        else if (usedCore == 2)
        {
            imageCoffeeCup.setImageResource(R.drawable.coffee_2_3);
        }
        else
        {
            imageCoffeeCup.setImageResource(R.drawable.coffee_3_3);
        }
    }
}
