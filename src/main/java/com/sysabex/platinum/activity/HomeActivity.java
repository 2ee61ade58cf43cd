/*
 * Main screen after login. On creation it checks that cached content and a token exist, restarting
 * the app otherwise, then installs the home fragment, builds a left sliding menu from the content
 * response's menu items, and routes any push target from the intent extras. Many onEvent overloads
 * receive event-bus responses; most page responses dismiss progress, then either add a feature
 * fragment with homeFragment or open MyAccountActivity, and show the generic error on failure. A
 * permission agreement dialog is built from the login response when it asks for one, re-shown on
 * resume and hidden on stop.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioError;
import com.obsalio.ObsalioInbox;
import com.obsalio.ObsalioInboxFilter;
import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.event.AgreementAcceptedEvent;
import com.sysabex.platinum.event.BottomBarVisibilityEvent;
import com.sysabex.platinum.event.LoginRefreshEvent;
import com.sysabex.platinum.event.NotificationsChangedEvent;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.SearchModeEvent;
import com.sysabex.platinum.event.SlidingMenuToggleEvent;
import com.sysabex.platinum.fragment.MenuFragment;
import com.sysabex.platinum.fragment.concierge.ConciergeMainFragment;
import com.sysabex.platinum.fragment.customerCare.CustomerCareFragment;
import com.sysabex.platinum.fragment.home.HomeFragment;
import com.sysabex.platinum.fragment.home.HomeInnerPagerItemFragment;
import com.sysabex.platinum.fragment.myaccount.MyAccountMainFragment;
import com.sysabex.platinum.fragment.notifications.NotificationsFragment;
import com.sysabex.platinum.fragment.roaming.RoamingMainFragment;
import com.sysabex.platinum.fragment.settings.SettingsMainFragment;
import com.sysabex.platinum.network.CBWrapperWithoutEvent;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.BillResponse;
import com.sysabex.platinum.network.response.ConciergeFeaturesResponse;
import com.sysabex.platinum.network.response.CustomerCarePageResponse;
import com.sysabex.platinum.network.response.GetTariffResponse;
import com.sysabex.platinum.network.response.ObsalioGetPushesResponse;
import com.sysabex.platinum.network.response.PermissionSaveResponse;
import com.sysabex.platinum.network.response.RemainingUsageResponse;
import com.sysabex.platinum.network.response.RoamingHomeResponse;
import com.sysabex.platinum.network.response.SettingResponse;
import com.sysabex.platinum.network.response.WebChatTokenResponse;
import com.sysabex.platinum.network.response.WriteResponse;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.EntryPoint;
import com.sysabex.platinum.util.FragmentUtils;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.ServerConfig;
import com.sysabex.platinum.util.ServerEnvironment;
import com.sysabex.platinum.view.dialog.AgreementPopupDialog;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.request.PermissionSaveRequestDto;
import com.sysabex.platinumapp.client.dto.model.response.ContentResponseDto;
import com.sysabex.platinumapp.client.dto.model.response.LoginResponseDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import tr.com.turkcellteknoloji.turkcellupdater.Message;
import tr.com.turkcellteknoloji.turkcellupdater.UpdaterDialogManager;

public class HomeActivity extends BaseActivity {

    /**
     * Created in setupSlidingMenu; the home toolbar button and the BottomBarVisibilityEvent and
     * SlidingMenuToggleEvent handlers use it, so they rely on setupContent having run first.
     */
    public SlidingMenu slidingMenu;
    /**
     * Non-null only while a permission agreement is pending; it is cleared when the user accepts
     * everything or closes it, and onStart uses null to decide whether to build a new one.
     */
    protected AgreementPopupDialog agreementDialog;
    /**
     * Assigned when the options menu is inflated; updateCustomerCareVisibility and
     * onOptionsItemSelected dereference it.
     */
    private MenuItem customerCareMenuItem;
    /**
     * Push routing values read from the "key.pushtarget" and "key.push.p" extras, in onCreate and
     * again in onNewIntent.
     */
    private String pushTarget, pushParam;
    /**
     * Assigned only when the activity starts without saved state; feature fragments are added with
     * it as the reference fragment.
     */
    private HomeFragment homeFragment;
    /**
     * Holds the most recently enqueued permission save request.
     */
    private Call<PermissionSaveResponse> permissionSaveCall;
    /**
     * When set by a SearchModeEvent, it takes over back presses completely.
     */
    private BackPressListener backPressListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        setNavigationIcon(toolbar, R.drawable.icon_ustbar_menu_blue);
        toolbar.setNavigationContentDescription(getString(R.string.content_description_menu));
    }

    /**
     * Builds the sliding menu, starts the update check and the unread push count fetch, and marks
     * the session as non-guest.
     */
    @Override
    protected void setupContent() {
        setupSlidingMenu();
        checkForUpdates();
        fetchUnreadPushCount();
        PlatinumApplication.getInstance().setGuest(false);


    }

    /**
     * Any result returning here, including the article detail opened with request code 779, posts
     * a NotificationsChangedEvent so listeners refresh their notification state.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        postEvent(new NotificationsChangedEvent());
    }

    private void checkForUpdates() {
        // The update check URL is built from the current server base URL, so switching
        // environments changes where updates are checked.
        UpdaterDialogManager manager = new UpdaterDialogManager(ServerConfig.getBaseUrl() + "/guest/checkUpdate.json");

        manager.startUpdateCheck(this, new UpdaterDialogManager.UpdaterUiListener() {
            @Override
            public boolean onDisplayMessage(Message message) {
                Logger.log("acmetel onDisplay Message:" + message);
                return false;
            }

            @Override
            public void onExitApplication() {
                finish();
            }

            @Override
            public void onUpdateCheckCompleted() {
                Logger.log("acmetel update checkCompkete");
            }
        });
    }

    /**
     * While a listener is set, the default back behaviour never runs, so the activity does not
     * close on back.
     */
    @Override public void onBackPressed() {
        if (backPressListener != null) {
            backPressListener.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        // Without cached content or a token the home screen cannot be built, so the app is
        // restarted and the rest of onCreate is skipped.
        if (PlatinumApplication.getContentResponse() == null || PlatinumApplication.getToken() == null) {
            Log.d("MYLOGTAG","Restart2");
            AppUtils.restartApplication(this);
            return;
        }

        // On recreation from saved state no new fragment is set and homeFragment is left null.
        if (savedInstanceState == null) {
            homeFragment = HomeFragment.newInstance();
            setFragment(homeFragment);
        }

        pushTarget = getIntent().getStringExtra("key.pushtarget");
        pushParam = getIntent().getStringExtra("key.push.p");

        handlePushTarget();

        // Raised here and cleared in onDestroy, so it reflects whether this screen is alive.
        PlatinumApplication.isHomeActive = true;

        // Copies the splash config flag into preferences: "ON" in any letter case stores "ON", and
        // anything else, including a missing value, stores "OFF".
        if("ON".equalsIgnoreCase(AppUtils.getConfigValue(getResources().getString(R.string.splash_key)))){
            ActivityPrefs.putString(getApplicationContext(),getResources().getString(R.string.splash_key),"ON");
        }else{
            ActivityPrefs.putString(getApplicationContext(),getResources().getString(R.string.splash_key),"OFF");
        }

    }

    /**
     * Caches the customer care item so its visibility can be recomputed later, for example after a
     * login refresh.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        customerCareMenuItem = menu.findItem(R.id.action_service);
        updateCustomerCareVisibility();
        return super.onCreateOptionsMenu(menu);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        PlatinumApplication.isHomeActive = false;
    }

    /**
     * Re-shows the pending dialog and forwards only an accepted result; a false result leaves its
     * accepted state as it was, and nothing happens when no dialog is pending.
     */
    public void onEvent(AgreementAcceptedEvent event) {
        if (agreementDialog != null) {
            agreementDialog.show();
            if (event.isAccepted()) {
                agreementDialog.setAccepted(event.isAccepted());
            }
        }
    }


    /**
     * If the new intent has no extras, the previous pushTarget and pushParam stay in place and are
     * not handled again.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initialize();
        if (intent.getExtras() != null) {
            pushTarget = intent.getStringExtra("key.pushtarget");
            pushParam = intent.getStringExtra("key.push.p");

            handlePushTarget();
        }

    }

    /**
     * Checked in order: home button, customer care, bookmarks (consumed with no action), then the
     * server environment items, then the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            slidingMenu.d();
            return true;
        }
        if (item.getItemId() == customerCareMenuItem.getItemId()) {
            postEvent(new OpenUrlEvent("customerservice"));
            return true;
        }
        if (item.getItemId() == R.id.bookmarks) {
            return true;
        }

        // Maps each environment menu id to a ServerEnvironment; an id matching none leaves
        // environment null and falls through to the superclass.
        ServerEnvironment environment = null;
        if (item.getItemId() == R.id.env_prod) {
            environment = ServerEnvironment.PROD;
        } else if (item.getItemId() == R.id.env_m3_prod) {
            environment = ServerEnvironment.M3PROD;
        } else if (item.getItemId() == R.id.env_prp) {
            environment = ServerEnvironment.PRP;
        } else if (item.getItemId() == R.id.env_stable) {
            environment = ServerEnvironment.STABLE;
        } else if (item.getItemId() == R.id.env_bugfix) {
            environment = ServerEnvironment.BUGFIX;
        }

        if (environment != null) {
            changeEnvironment(environment);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override protected void onResume() {
        super.onResume();
        // A dialog hidden in onStop is shown again here when the screen returns.
        if (agreementDialog != null) {
            agreementDialog.show();
        }
    }

    /**
     * Resets the home pager slide direction to CENTER on every start, and only builds a permission
     * popup when none exists, so repeated starts do not stack dialogs.
     */
    @Override protected void onStart() {
        super.onStart();
        postEvent(new NotificationsChangedEvent());
        HomeInnerPagerItemFragment.slideDirection = HomeInnerPagerItemFragment.SlideDirection.CENTER;
        if (agreementDialog == null) {
            showPermissionPopup(PlatinumApplication.getInstance().getLoginResponse());
        }
    }

    @Override protected void onStop() {
        // Hides rather than dismisses, so the same dialog instance can be shown again in onResume.
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.hide();
        }
        super.onStop();
    }

    /**
     * Uses the same extra keys that onCreate and onNewIntent read back.
     */
    public static Intent createPushIntent(Context context, String pushTarget, String pushParameter) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("key.pushtarget", pushTarget);
        intent.putExtra("key.push.p", pushParameter);
        return intent;
    }

    /**
     * "web" opens the parameter through OpenUrlEvent2, "articledetail" opens the matching article
     * for result, and any other non-empty target is handed straight to onEvent(OpenUrlEvent)
     * instead of being posted. For example, target "web" with an empty parameter does nothing.
     */
    private void handlePushTarget() {
        if (TextUtils.isEmpty(pushTarget)) {
            return;
        }

        switch (pushTarget) {
            case "web":
                if (!TextUtils.isEmpty(pushParam)) {
                    postEvent(new OpenUrlEvent2(pushParam));
                }
                break;
            case "articledetail":
                if (!TextUtils.isEmpty(pushParam)) {
                    // Lookup order is primary, then secondary, then fallback; the first non-null
                    // article wins, and if none match, nothing opens.
                    Article o = AppUtils.findPrimaryArticle(pushParam);
                    if (o == null) o = AppUtils.findSecondaryArticle(pushParam);
                    if (o == null) o = AppUtils.findFallbackArticle(pushParam);
                    if (o != null)
                        startActivityForResult(ContentDetailActivity.createIntent(this, o), 779);
                }
                break;
            default:
                onEvent(new OpenUrlEvent(pushTarget));
                break;
        }
    }

    public void onEvent(WriteResponse event) {
        AppUtils.isSuccessful(event);
    }

    public void onEvent(WebChatTokenResponse event) {
    }


    /**
     * After a login refresh the customer care visibility is recomputed and a permission popup may
     * be built from the refreshed login response.
     */
    public void onEvent(LoginRefreshEvent refreshEvent) {
        updateCustomerCareVisibility();
        showPermissionPopup(PlatinumApplication.getInstance().getLoginResponse());
    }

    /**
     * Same shape as the Concierge, CustomerCare, Roaming and Settings handlers below: hide
     * progress, on success add the feature fragment built from the content with entry point HOME,
     * otherwise show the generic error.
     */
    public void onEvent(RemainingUsageResponse event) {
        dismissProgress();
        if (AppUtils.isSuccessful(event)) {
            getSupportFragmentManager().z();
            addFragment(MyAccountMainFragment.newInstance(event.getContent(), EntryPoint.HOME), homeFragment, true);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    /**
     * Bills and tariffs open in MyAccountActivity instead of as a fragment here, with the content
     * carried in the intent.
     */
    public void onEvent(BillResponse event) {
        dismissProgress();
        if (AppUtils.isSuccessful(event)) {
            startActivity(MyAccountActivity.createBillsIntent(this, event.getContent()));
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    public void onEvent(GetTariffResponse event) {
        dismissProgress();
        if (AppUtils.isSuccessful(event)) {
            startActivity(MyAccountActivity.createTariffsIntent(this, event.getContent()));
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    public void onEvent(ConciergeFeaturesResponse event) {
        dismissProgress();
        if (AppUtils.isSuccessful(event)) {
            getSupportFragmentManager().z();
            addFragment(ConciergeMainFragment.newInstance(event.getContent(), EntryPoint.HOME), homeFragment, true);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    public void onEvent(CustomerCarePageResponse event) {
        dismissProgress();
        if (AppUtils.isSuccessful(event)) {
            getSupportFragmentManager().z();
            addFragment(CustomerCareFragment.newInstance(event.getContent(), EntryPoint.HOME), homeFragment, true);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    public void onEvent(RoamingHomeResponse event) {
        dismissProgress();
        if (AppUtils.isSuccessful(event)) {
            getSupportFragmentManager().z();
            addFragment(RoamingMainFragment.newInstance(event.getContent(), EntryPoint.HOME), homeFragment, true);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    /**
     * Unlike the other page responses, there is no success check; the notification list is used as
     * delivered.
     */
    public void onEvent(ObsalioGetPushesResponse event) {
        dismissProgress();
        getSupportFragmentManager().z();
        addFragment(NotificationsFragment.newInstance(event.getNotificationItemList(), EntryPoint.HOME), homeFragment, true);
    }

    public void onEvent(SettingResponse event) {
        dismissProgress();
        if (AppUtils.isSuccessful(event)) {
            getSupportFragmentManager().z();
            addFragment(SettingsMainFragment.newInstance(event.getContent(), EntryPoint.HOME), homeFragment, true);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    /**
     * A null listener in the event clears the field, restoring default back behaviour.
     */
    public void onEvent(SearchModeEvent event){
        if (event.getBackPressListener() != null) {
            backPressListener = event.getBackPressListener();
        } else {
            backPressListener = null;
        }
    }

    public void onEvent(BottomBarVisibilityEvent event){
        // The bottom bar event decides whether swiping can open the sliding menu.
        slidingMenu.setSlidingEnabled(event.isEnabled());
    }

    public void onEvent(SlidingMenuToggleEvent event){
        if (event.isOpen()){
            slidingMenu.c();
        }else{
            slidingMenu.b();
        }
    }

    /**
     * A guest (no user) always sees the item; a logged-in user sees it only when a login response
     * exists and its showCustomerCareButton flag is true. A missing login response counts as
     * false.
     */
    private void updateCustomerCareVisibility() {
        PlatinumUser user = PlatinumApplication.getUser();
        LoginResponseDto loginResult = PlatinumApplication.getInstance().getLoginResponse();
        boolean customerCareVisibility = loginResult != null ? loginResult.isShowCustomerCareButton() : false;
        boolean isGuest = user == null;
        if ((user != null && customerCareVisibility) || isGuest) {
            customerCareMenuItem.setVisible(true);
        } else {
            customerCareMenuItem.setVisible(false);
        }
    }

    private void setupSlidingMenu() {
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(SlidingMenu.LEFT);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        slidingMenu.setShadowDrawable(R.drawable.shadow);
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        slidingMenu.setMenu(R.layout.layout_menu_left);
        // Copying into a new list means a missing content response or menu list gives an empty
        // menu rather than null.
        List<com.sysabex.platinumapp.client.dto.model.MenuItem> boomMenuItems = new ArrayList<>();
        ContentResponseDto contentResponseDto = PlatinumApplication.getInstance().getContentResponse();
        if (contentResponseDto != null && contentResponseDto.getMenuItemList() != null) {
            boomMenuItems.addAll(contentResponseDto.getMenuItemList());
        }
        // menuLeftFrameLayout belongs to layout_menu_left, which setMenu installs just above, so
        // that call must come first.
        FragmentUtils
            .replaceFragment(getSupportFragmentManager(), R.id.menuLeftFrameLayout, MenuFragment.newInstance(boomMenuItems), MenuFragment.class.getSimpleName());
    }

    /**
     * Fetches the inbox with a default filter. On error or a null inbox it only logs; on success
     * it stores the unread count and posts NotificationsChangedEvent so listeners re-read it.
     */
    private void fetchUnreadPushCount() {
        ObsalioInboxFilter filter = new ObsalioInboxFilter.Builder().build();
        Obsalio.fetchInbox(filter, new ObsalioInbox.ObsalioInboxFetchCallback() {
            @Override
            public void onFetchInbox(ObsalioInbox obsalioInbox, ObsalioError obsalioError) {
                if(obsalioError != null || obsalioInbox == null){
                    Logger.log("Obsalio Get  Unread Push Count error");
                }else {
                    // 2 is the unread status
                    PlatinumApplication.getInstance().setUnreadPushCount(obsalioInbox.countForStatus(2));
                    postEvent(new NotificationsChangedEvent());
                }
            }
        });
    }

    private void showPermissionPopup(LoginResponseDto loginResult) {
        // A dialog is built only when the login response asks for the permission popup; it is
        // shown immediately.
        if (loginResult == null || !loginResult.isShowPermissionPopup()) {
            return;
        }

        agreementDialog = AgreementPopupDialog.newInstance(this, ServerConfig.getBaseUrl() + "/permission/getAgreement.json", AppUtils
            .getLocalizedString("permission.agreement.title"), true, null, loginResult.isShowEtkAgreementCheckbox(), loginResult.getEtkPermissionTextHtml(), loginResult.getEtkPopup(), new AgreementPopupDialog.AgreementCallback() {
            @Override
            public void onResult(boolean selectAll, boolean etkSelected) {
                // Only full acceptance saves anything; when selectAll is false the callback does
                // nothing.
                if (selectAll) {
                    if (agreementDialog != null) {
                        agreementDialog.dismiss();
                    }
                    // Clearing the field before the request means onStart and onResume treat the
                    // agreement as done.
                    agreementDialog = null;
                    PermissionSaveRequestDto saveRequestDto = RequestFactory.getRequestDto(new PermissionSaveRequestDto());
                    saveRequestDto.setEtkCheckBoxSelected(etkSelected);

                    String content = AppUtils.toJson(saveRequestDto);
                    // If serialisation yields empty content, no request is sent and the popup flag
                    // stays set, so a later login refresh builds the dialog again.
                    if (!TextUtils.isEmpty(content)) {
                        permissionSaveCall = getApiService().savePermission(content);
                        permissionSaveCall.enqueue(new CBWrapperWithoutEvent<PermissionSaveResponse>() {
                            @Override
                            public void onSuccess(PermissionSaveResponse content) {

                            }
                            @Override public void onFail(String failMessage) {

                            }

                        });
                        // The flag is cleared locally right after enqueuing, without waiting for
                        // the server; the success and failure callbacks do nothing.
                        PlatinumApplication.getInstance().getLoginResponse().setShowPermissionPopup(false);
                    }
                }
            }

            @Override
            public void onClose() {
                agreementDialog.dismiss();
                agreementDialog = null;
            }
        });

        agreementDialog.show();
    }

    /**
     * Supplied through SearchModeEvent; handleBack replaces the default back behaviour while it is
     * set.
     */
    public interface BackPressListener  {
        void handleBack();
    }
}
