/*
 * Shows a customer care page built from a CustomerCarePageResponseDto. newInstance stores the page
 * and the entry point in the fragment arguments, and setupViews reads them back to fill in the
 * titles, description, footnote and up to two support buttons. A button tap passes that button's
 * SupportButton to handleSupportAction, which either starts a phone call or posts an
 * OfferRequestEvent asking for a web chat token. onEvent turns a WebChatTokenResponse into an
 * OpenUrlEvent2 that carries the configured base url and the token. The event bus is registered
 * only between onResume and onPause, and onResume reads page, so setupViews must have run before
 * the first resume.
 */
package com.sysabex.platinum.fragment.customerCare;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sysabex.platinum.R;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.WebChatTokenResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.EntryPoint;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.content.CustomerCarePageResponseDto;
import com.sysabex.platinumapp.client.dto.content.WebChatTokenRequestDTO;
import com.sysabex.platinumapp.client.dto.model.SupportButton;

import java.util.List;

public class CustomerCareFragment extends BaseFragment {

    @Bind(R.id.textViewTitleUp)PlatinumTextView textViewTitleUp;
    @Bind(R.id.textViewTitleDown)PlatinumTextView textViewTitleDown;
    @Bind(R.id.textViewDescription)PlatinumTextView textViewDescription;

    @Bind(R.id.imageViewButton1)ImageView imageViewButton1;
    @Bind(R.id.textViewButton1) PlatinumTextView textViewButton1;

    @Bind(R.id.imageViewButton2)ImageView imageViewButton2;
    @Bind(R.id.textViewButton2) PlatinumTextView textViewButton2;

    @Bind(R.id.textViewOpenHours)PlatinumTextView textViewOpenHours;

    @Bind(R.id.button1)RelativeLayout button1;
    @Bind(R.id.button2)RelativeLayout button2;

    /**
     * Cached by setupViews so the click handlers can reach them. Each stays null when the page has
     * no such button.
     */
    private SupportButton supportButton1;
    private SupportButton supportButton2;
    private CustomerCarePageResponseDto page;
    /**
     * The screen the user came from. It decides which toolbar icon showHeader uses.
     */
    private EntryPoint source;

    /**
     * Only reports a screen view under the given name; it does not open anything.
     */
    public void openWebPage(String url){
        AppUtils.trackScreen(url, getLifecycleActivity());
    }

    /**
     * Coming from content detail gives a blue back icon; any other entry point gives the blue
     * navigation icon. Both use the same title and animation.
     */
    private void showHeader(String pageName){
        postEvent(source == EntryPoint.CONTENTDETAIL?
                new ToolbarConfig(pageName,
                        ToolbarConfig.ToolbarIcon.BACK_BLUE, false,
                        ToolbarConfig.ToolbarAnimation.ALPHA_MIN) :
                new ToolbarConfig(pageName,
                        ToolbarConfig.ToolbarIcon.NAVIGATION_BLUE, false,
                        ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 232 is the request code passed with the call intent in handleSupportAction. On return
        // from the dialer, focus is requested on the window's decor view.
        if(requestCode==232) {
            getLifecycleActivity().getWindow().getDecorView().requestFocus();
        }
    }

    @OnClick(R.id.button1)
    public void onClickButton1(){
        handleSupportAction(supportButton1);
    }

    @OnClick(R.id.button2)
    public void onClickButton2(){
        handleSupportAction(supportButton2);
    }

    /**
     * Hides the loading indicator, then asks for the web chat page to open at the configured base
     * url with the token from the response.
     */
    public void onEvent(WebChatTokenResponse event){
        postEvent(new LoadingEvent(false));

        String baseUrl = AppUtils.getConfigValue("webchat.platinum.url");
        postEvent(new OpenUrlEvent2(baseUrl, event.getContent().getWebChatToken()));
    }

    @Override
    protected String getHeaderTitle() {
        return AppUtils.getLocalizedText("webchat.header");
    }

    @Override
    public void onPause(){
        // Unregisters before super.onPause, so no event reaches this fragment while it is paused.
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // page is assigned only in setupViews. The toolbar is re-posted on every resume so it
        // matches this page again.
        showHeader(page.getHeaderText());
        registerEventBus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the localized web chat header as the screen name each time the fragment starts.
        openWebPage(getHeaderTitle());
    }

    /**
     * The keys must match the ones setupViews reads back. Both values must be Serializable.
     */
    public static CustomerCareFragment newInstance(CustomerCarePageResponseDto page, EntryPoint src){
        Bundle args = new Bundle();
        args.putSerializable("key.item",page);
        args.putSerializable("key.where",src);
        CustomerCareFragment fragment = new CustomerCareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void trackEvent(String eventName){
        AppUtils.trackAction(eventName);
    }

    @Override
    protected void setupViews(View view) {
        // Both values come from the arguments written by newInstance.
        source = (EntryPoint) getArguments().getSerializable("key.where");
        page = (CustomerCarePageResponseDto) getArguments()
                .getSerializable("key.item");
        textViewTitleUp.setText(page.getTitle1());
        textViewTitleDown.setText(page.getTitle2());
        textViewDescription.setText(page.getDescription());
        textViewOpenHours.setText(page.getFootNote());

        // The assignment inside the condition caches the button for the click handlers. A null
        // button leaves its container as the layout defines it, and a tap then does nothing.
        if((supportButton1 =page.getSupportButton1()) != null){
            // INVISIBLE rather than GONE, so a hidden button keeps its space in the layout. The
            // background image is loaded asynchronously by Glide.
            if(supportButton1.getVisible()) {
                button1.setVisibility(View.VISIBLE);
                textViewButton1.setText(supportButton1.getTitle());
                Glide.with(this).load(supportButton1.getBackGroundImageUrl()).into(imageViewButton1);
            }else{
                button1.setVisibility(View.INVISIBLE);
            }
        }

        // Unlike button1, a visible button2 is not explicitly set to VISIBLE; it keeps the
        // visibility the layout gives it.
        if((supportButton2 =page.getSupportButton2()) != null){
            if(supportButton2.getVisible()) {
                textViewButton2.setText(supportButton2.getTitle());
                Glide.with(this).load(supportButton2.getBackGroundImageUrl()).into(imageViewButton2);
            }else{
                button2.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Dispatches on the button's target. category stays null for any target other than CALL_CENTER
     * or WEBCHAT, so no analytics event is sent for those.
     */
    private void handleSupportAction(SupportButton button){
        if (button == null) {
            return;
        }
        String category= null;

        WebChatTokenRequestDTO requestDTO;
        switch (button.getTarget()) {
            case CALL_CENTER:
                category = "ga.action.cc.start";
                String serviceNumber = button.getCallCenterNumber();
                    // An empty or null number from the button falls back to a config value, looked
                    // up with a key taken from a string resource. Request code 232 makes
                    // onActivityResult restore focus afterwards.
                    startActivityForResult(AppUtils.createCallIntent(
                            TextUtils.isEmpty(serviceNumber) ?
                                    AppUtils.getConfigValue(getString(R.string.pm_concierge_call_number)) :
                                    serviceNumber
                    ),232);
                trackEvent("Call-CC");
                break;
            case WEBCHAT:
                category = "ga.action.webchat.start";
                // With city selection on, the token request is sent only after the user picks a
                // city in a list dialog. Without it, the request is sent at once with no city.
                if(button.getShowCitySelection()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("İlinizi Seçiniz");
                    // A null city list gives a dialog with no items, so no request can be made
                    // from it.
                    String[] values = new String[]{};
                    final List<String> cityList = button.getCityList();
                    if(cityList != null){
                        values = cityList.toArray(new String[cityList.size()]);
                    }
                    // which indexes values, and values was copied from cityList in the same order,
                    // so cityList.get(which) returns the label the user tapped.
                    builder.setItems(values,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String value = cityList.get(which);
                            WebChatTokenRequestDTO dto = RequestFactory
                                    .getRequestDto(new WebChatTokenRequestDTO());
                            dto.setCity(value);
                            postEvent(new OfferRequestEvent(
                                    OfferRequestEvent.NavigationType.WEBCHATTOKEN, dto
                            ));
                        }
                    });
                    Dialog dialog = builder.create();
                    // Sets the dialog height to 400 dp converted to pixels before it is shown.
                    dialog.getWindow().getAttributes().height = (int) AppUtils.dpToPx(400, getContext());
                    dialog.show();
                    trackEvent("Call-SupportTeam");
                }else{
                    requestDTO = RequestFactory.getRequestDto(new WebChatTokenRequestDTO());
                    postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.WEBCHATTOKEN, requestDTO));
                    trackEvent("Call-CC");
                }
                break;
            default:
                break;
        }

        // Sent once per call or web chat action, with the button title as the label.
        if (category != null) {
            AppUtils.sendAnalyticsEvent("platinum_webchat", category, button.getTitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customercare;
    }

}
