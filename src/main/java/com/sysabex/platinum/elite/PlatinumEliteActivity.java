/*
 * Hosts a full-screen page for one card passed in the launch intent, and hands that card to
 * PlatinumEliteFragment. Incoming OpenUrlEvent values are routed three ways. Phone numbers start a
 * call. Ordinary actions go straight to handleAction. A few account actions start a login flow
 * when no user is logged in. openUrl forwards only strings beginning with "http", wrapped as
 * OpenUrlEvent2.
 */
package com.sysabex.platinum.elite;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.BaseActivity;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.model.elite.card.CardDto;

public class PlatinumEliteActivity extends BaseActivity {

    private CardDto card;

    /**
     * The card is stored under "key.item", the same key loadFragment reads back. It must therefore
     * survive the Serializable round trip through the intent.
     */
    public static Intent createIntent(Context context, CardDto item) {
        Intent intent = new Intent(context, PlatinumEliteActivity.class);
        intent.putExtra("key.item", item);
        return intent;
    }

    @Override
    protected void loadFragment() {
        card = (CardDto) getIntent().getSerializableExtra("key.item");
        showFragment(PlatinumEliteFragment.newInstance(card));
    }

    @Override
    public void openUrl(String url) {
        // The "http" prefix also matches "https"; any other string is dropped without a response.
        if (url.startsWith("http")) {
            handleUrlEvent(new OpenUrlEvent2(url));
        }
    }

    @Override
    public void onEvent(OpenUrlEvent event) {
        String eventUrl = event.getUrl();

        if (AppUtils.isPhoneNumber(eventUrl)) {
            // Ten-digit numbers are dialled with a leading zero
            if (eventUrl.length() == 10) {
                // For example, "1234567890" becomes "01234567890" before the call intent is built.
                eventUrl = "0" + eventUrl;
            }
            // The phone check runs before the login gate, so calls never require a logged-in user.
            startActivity(AppUtils.createCallIntent(eventUrl));
            return;
        }

        // These actions need a logged-in user; otherwise the login flow is started first
        if (PlatinumApplication.getPlatinumUser() != null || !("account".equals(eventUrl) || "bills".equals(eventUrl) || "conciergeemail".equals(eventUrl) || "customerservice".equals(eventUrl) || "roaming".equals(eventUrl) || "settings".equals(eventUrl))) {
            // Example: "bills" with a user present, or "offers" with no user, reaches
            // handleAction. "settings" with no user falls to the else branch.
            handleAction(eventUrl);
        } else {
            // The action name itself is handed to setSessionToken. getTokenValid then chooses
            // between the token-based login and the full login.
            PlatinumApplication.getInstance().setSessionToken(eventUrl);
            if (PlatinumApplication.getInstance().getTokenValid()) {
                startLoginWithToken(false, true, true, true);
            } else {
                startLogin(true, true, true);
            }
        }
    }
    @Override
    protected void configureToolbar(Toolbar toolbar) {
        // Empty title, blue back icon and ALPHA_MAX animation.
        ToolbarConfig config = new ToolbarConfig("", ToolbarConfig.ToolbarIcon.BACK_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MAX);
        // A transparent background lets the full-screen layout show behind the toolbar.
        toolbar.setBackground(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        applyToolbarConfig(config);
        // Gives the back button a spoken label for accessibility services.
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }
}
