package com.sysabex.platinum.widget;

import android.content.Context;

import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.CBWrapperWithoutEvent;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.WidgetOfferRequestDto;
import com.sysabex.platinum.network.response.WidgetOfferResponse;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

/**
 * Loads the home-screen widget's offers for the saved user through WidgetService and hands them,
 * or the error, to the widget; the last offers are kept for the next start.
 */
public class WidgetDataLoader {

    private Context context;
    private final WidgetProvider provider;
    private String errorMessage;

    public WidgetDataLoader(Context context, WidgetProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    public void updateContext(Context context) {
        this.context = context;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void loadOffers() {
        WidgetOfferRequestDto request = RequestFactory.getRequestDto(new WidgetOfferRequestDto());
        PlatinumUser user = ActivityPrefs.getUser(context);
        if (user != null) {
            request.setMsisdn(user.getMsisdn());
        }
        provider.showProgress();
        PlatinumApplication.getInstance().getWidgetService().getOffers(request)
                .enqueue(new CBWrapperWithoutEvent<WidgetOfferResponse>() {
                    @Override
                    public void onFail(String message) {
                        errorMessage = message != null ? message : AppUtils.getErrorMessage();
                        provider.hideProgress();
                        provider.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(WidgetOfferResponse payload) {
                        ActivityPrefs.saveWidgetOfferResponse(context, payload);
                        provider.hideProgress();
                        provider.bindOffers(payload.getContent());
                    }
                });
    }
}
