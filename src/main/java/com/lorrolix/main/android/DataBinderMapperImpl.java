/*
 * Maps this package's 66 layout resources to their data-binding classes, and maps binding-variable
 * ids to their names. In getDataBinder, a layout id becomes an internal id from 1 to 66 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That id is sent by (id - 1) / 50 to one of two switch methods, which
 * check the root view's tag before building the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout id through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. All tables are static and filled once in static initializers, and the
 * shown methods only read them. Unknown ids and tags yield 0 or null, while a known layout with a
 * missing or wrong tag throws.
 */
package com.lorrolix.main.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.databinding.ActivityMainBindingImpl;
import com.lorrolix.main.android.databinding.AgreementFragmentBindingImpl;
import com.lorrolix.main.android.databinding.BillsFragmentBindingImpl;
import com.lorrolix.main.android.databinding.BirthdayFragmentBindingImpl;
import com.lorrolix.main.android.databinding.BottomsheetPrivilegeBindingImpl;
import com.lorrolix.main.android.databinding.DialogSimpleBindingImpl;
import com.lorrolix.main.android.databinding.FragmentChatbotBindingImpl;
import com.lorrolix.main.android.databinding.FragmentCitySelectionBindingImpl;
import com.lorrolix.main.android.databinding.FragmentExtraPackageAgreementBindingImpl;
import com.lorrolix.main.android.databinding.FragmentHomeBindingImpl;
import com.lorrolix.main.android.databinding.FragmentLoginBindingImpl;
import com.lorrolix.main.android.databinding.FragmentMonhtlyStatisticBindingImpl;
import com.lorrolix.main.android.databinding.FragmentNotificationsBindingImpl;
import com.lorrolix.main.android.databinding.FragmentOfferBlackBindingImpl;
import com.lorrolix.main.android.databinding.FragmentOfferBlackPackagesBindingImpl;
import com.lorrolix.main.android.databinding.FragmentOnboardingBindingImpl;
import com.lorrolix.main.android.databinding.FragmentPrivilegeDetailBindingImpl;
import com.lorrolix.main.android.databinding.FragmentPrivilegeListBindingImpl;
import com.lorrolix.main.android.databinding.FragmentProfileBindingImpl;
import com.lorrolix.main.android.databinding.FragmentProfileSettingsBindingImpl;
import com.lorrolix.main.android.databinding.FragmentQrCodeBindingImpl;
import com.lorrolix.main.android.databinding.FragmentQrRotaBindingImpl;
import com.lorrolix.main.android.databinding.FragmentRemainingUsesBindingImpl;
import com.lorrolix.main.android.databinding.FragmentSearchBindingImpl;
import com.lorrolix.main.android.databinding.FragmentSplashBindingImpl;
import com.lorrolix.main.android.databinding.FragmentStepCounterAgreementBindingImpl;
import com.lorrolix.main.android.databinding.FragmentStepCounterBindingImpl;
import com.lorrolix.main.android.databinding.FragmentStepCounterIntroBindingImpl;
import com.lorrolix.main.android.databinding.FragmentWebviewBindingImpl;
import com.lorrolix.main.android.databinding.FragmentWeeklyStatisticBindingImpl;
import com.lorrolix.main.android.databinding.ItemBillDetailBindingImpl;
import com.lorrolix.main.android.databinding.ItemChatbotButtonBindingImpl;
import com.lorrolix.main.android.databinding.ItemChatbotComingMessageBindingImpl;
import com.lorrolix.main.android.databinding.ItemChatbotSenderMessageBindingImpl;
import com.lorrolix.main.android.databinding.ItemChipPrivilegeBindingImpl;
import com.lorrolix.main.android.databinding.ItemCityListLayoutBindingImpl;
import com.lorrolix.main.android.databinding.ItemHomeTopViewLayoutBindingImpl;
import com.lorrolix.main.android.databinding.ItemNotificationReadBindingImpl;
import com.lorrolix.main.android.databinding.ItemNotificationUnreadBindingImpl;
import com.lorrolix.main.android.databinding.ItemOfferBlackPackagesBindingImpl;
import com.lorrolix.main.android.databinding.ItemProfileBoxBindingImpl;
import com.lorrolix.main.android.databinding.ItemProfileRemainingListBindingImpl;
import com.lorrolix.main.android.databinding.ItemProfileRemainingNoDataListBindingImpl;
import com.lorrolix.main.android.databinding.ItemProfileSingleListBindingImpl;
import com.lorrolix.main.android.databinding.ItemProfileStandardListBindingImpl;
import com.lorrolix.main.android.databinding.ItemRemainingUsesBindingImpl;
import com.lorrolix.main.android.databinding.ItemSearchPrivilegesBindingImpl;
import com.lorrolix.main.android.databinding.LayoutHeaderFlatBindingImpl;
import com.lorrolix.main.android.databinding.LayoutHeaderOnlybackBindingImpl;
import com.lorrolix.main.android.databinding.LayoutItemOnboardingBindingImpl;
import com.lorrolix.main.android.databinding.LayoutOfferBlackCardsBindingImpl;
import com.lorrolix.main.android.databinding.LayoutPrivilegeDetailButtonsBindingImpl;
import com.lorrolix.main.android.databinding.LayoutProfileNonSysabexBindingImpl;
import com.lorrolix.main.android.databinding.LayoutProfileSysabexUserBindingImpl;
import com.lorrolix.main.android.databinding.LayoutSearchListBindingImpl;
import com.lorrolix.main.android.databinding.LayoutSearchNoDataBindingImpl;
import com.lorrolix.main.android.databinding.NavigationBarBindingImpl;
import com.lorrolix.main.android.databinding.PrivilegeListCardsLayoutItemBindingImpl;
import com.lorrolix.main.android.databinding.PrivilegeListCategoryLayoutItemBindingImpl;
import com.lorrolix.main.android.databinding.PrivilegeListItemLayoutBindingImpl;
import com.lorrolix.main.android.databinding.PrivilegeSwipeLayoutBtnClipboardBindingImpl;
import com.lorrolix.main.android.databinding.PrivilegeSwipeLayoutBtnIdleBindingImpl;
import com.lorrolix.main.android.databinding.PrivilegeSwipeLayoutBtnProcessBindingImpl;
import com.lorrolix.main.android.databinding.PrivilegeSwipeLayoutButtonsBindingImpl;
import com.lorrolix.main.android.databinding.QrRotaFirstAppearanceBindingImpl;
import com.lorrolix.main.android.databinding.QrRotaScanLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data-binding library's mapper lookups for this package's layouts only; layouts of
 * other modules are reached through the mapper returned by collectDependencies. Each layout
 * appears in four places that must agree: an internal-id constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method covering its id range, and a tag entry in
 * InnerLayoutIdLookup. A layout present in the lookup but missing from its switch makes
 * getDataBinder return null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and start at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not one of ours". The ids follow the alphabetical
   * order of the layout file names. The numeric value also decides which switch method handles a
   * layout, so any renumbering must be matched in the switches.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_AGREEMENTFRAGMENT = 2;

  private static final int LAYOUT_BILLSFRAGMENT = 3;

  private static final int LAYOUT_BIRTHDAYFRAGMENT = 4;

  private static final int LAYOUT_BOTTOMSHEETPRIVILEGE = 5;

  private static final int LAYOUT_DIALOGSIMPLE = 6;

  private static final int LAYOUT_FRAGMENTCHATBOT = 7;

  private static final int LAYOUT_FRAGMENTCITYSELECTION = 8;

  private static final int LAYOUT_FRAGMENTEXTRAPACKAGEAGREEMENT = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTMONHTLYSTATISTIC = 12;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 13;

  private static final int LAYOUT_FRAGMENTOFFERBLACK = 14;

  private static final int LAYOUT_FRAGMENTOFFERBLACKPACKAGES = 15;

  private static final int LAYOUT_FRAGMENTONBOARDING = 16;

  private static final int LAYOUT_FRAGMENTPRIVILEGEDETAIL = 17;

  private static final int LAYOUT_FRAGMENTPRIVILEGELIST = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 20;

  private static final int LAYOUT_FRAGMENTQRCODE = 21;

  private static final int LAYOUT_FRAGMENTQRROTA = 22;

  private static final int LAYOUT_FRAGMENTREMAININGUSES = 23;

  private static final int LAYOUT_FRAGMENTSEARCH = 24;

  private static final int LAYOUT_FRAGMENTSPLASH = 25;

  private static final int LAYOUT_FRAGMENTSTEPCOUNTER = 26;

  private static final int LAYOUT_FRAGMENTSTEPCOUNTERAGREEMENT = 27;

  private static final int LAYOUT_FRAGMENTSTEPCOUNTERINTRO = 28;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 29;

  private static final int LAYOUT_FRAGMENTWEEKLYSTATISTIC = 30;

  private static final int LAYOUT_ITEMBILLDETAIL = 31;

  private static final int LAYOUT_ITEMCHATBOTBUTTON = 32;

  private static final int LAYOUT_ITEMCHATBOTCOMINGMESSAGE = 33;

  private static final int LAYOUT_ITEMCHATBOTSENDERMESSAGE = 34;

  private static final int LAYOUT_ITEMCHIPPRIVILEGE = 35;

  private static final int LAYOUT_ITEMCITYLISTLAYOUT = 36;

  private static final int LAYOUT_ITEMHOMETOPVIEWLAYOUT = 37;

  private static final int LAYOUT_ITEMNOTIFICATIONREAD = 38;

  private static final int LAYOUT_ITEMNOTIFICATIONUNREAD = 39;

  private static final int LAYOUT_ITEMOFFERBLACKPACKAGES = 40;

  private static final int LAYOUT_ITEMPROFILEBOX = 41;

  private static final int LAYOUT_ITEMPROFILEREMAININGLIST = 42;

  private static final int LAYOUT_ITEMPROFILEREMAININGNODATALIST = 43;

  private static final int LAYOUT_ITEMPROFILESINGLELIST = 44;

  private static final int LAYOUT_ITEMPROFILESTANDARDLIST = 45;

  private static final int LAYOUT_ITEMREMAININGUSES = 46;

  private static final int LAYOUT_ITEMSEARCHPRIVILEGES = 47;

  private static final int LAYOUT_LAYOUTHEADERFLAT = 48;

  private static final int LAYOUT_LAYOUTHEADERONLYBACK = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LAYOUTITEMONBOARDING = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which
   * is why its case lives in the second switch and not the first.
   */
  private static final int LAYOUT_LAYOUTOFFERBLACKCARDS = 51;

  private static final int LAYOUT_LAYOUTPRIVILEGEDETAILBUTTONS = 52;

  /**
   * Paired with R.layout.layout_profile_non_sysabex in the static block and with the
   * layout_profile_non_sysabex tag in the second switch; only the number 53 links these places.
   */
  private static final int LAYOUT_LAYOUTPROFILENONTURKCELL = 53;

  /**
   * Paired with R.layout.layout_profile_sysabex_user in the static block and with the
   * layout_profile_sysabex_user tag in the second switch; only the number 54 links these places.
   */
  private static final int LAYOUT_LAYOUTPROFILETURKCELLUSER = 54;

  private static final int LAYOUT_LAYOUTSEARCHLIST = 55;

  private static final int LAYOUT_LAYOUTSEARCHNODATA = 56;

  private static final int LAYOUT_NAVIGATIONBAR = 57;

  private static final int LAYOUT_PRIVILEGELISTCARDSLAYOUTITEM = 58;

  private static final int LAYOUT_PRIVILEGELISTCATEGORYLAYOUTITEM = 59;

  private static final int LAYOUT_PRIVILEGELISTITEMLAYOUT = 60;

  private static final int LAYOUT_PRIVILEGESWIPELAYOUTBTNCLIPBOARD = 61;

  private static final int LAYOUT_PRIVILEGESWIPELAYOUTBTNIDLE = 62;

  private static final int LAYOUT_PRIVILEGESWIPELAYOUTBTNPROCESS = 63;

  private static final int LAYOUT_PRIVILEGESWIPELAYOUTBUTTONS = 64;

  private static final int LAYOUT_QRROTAFIRSTAPPEARANCE = 65;

  /**
   * 66 is the highest id; (66 - 1) / 50 = 1, so the second group covers 51 to 66. An id of 101 or
   * more would compute group 2, which getDataBinder's switch has no case for, so such a layout
   * would get null.
   */
  private static final int LAYOUT_QRROTASCANLAYOUT = 66;

  /**
   * Keyed by R.layout resource id, valued by internal id. The initial capacity of 66 equals the
   * number of entries put in the static block below. A lookup for any resource id not put here
   * returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each R.layout
    // id is paired with its internal constant; the keys are distinct, so the order of the puts
    // does not matter, but every layout with a switch case needs exactly one line here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_fragment, LAYOUT_AGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bills_fragment, LAYOUT_BILLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_fragment, LAYOUT_BIRTHDAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_privilege, LAYOUT_BOTTOMSHEETPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatbot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_selection, LAYOUT_FRAGMENTCITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_package_agreement, LAYOUT_FRAGMENTEXTRAPACKAGEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monhtly_statistic, LAYOUT_FRAGMENTMONHTLYSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_black, LAYOUT_FRAGMENTOFFERBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_black_packages, LAYOUT_FRAGMENTOFFERBLACKPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_detail, LAYOUT_FRAGMENTPRIVILEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_list, LAYOUT_FRAGMENTPRIVILEGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_rota, LAYOUT_FRAGMENTQRROTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remaining_uses, LAYOUT_FRAGMENTREMAININGUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_counter, LAYOUT_FRAGMENTSTEPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_counter_agreement, LAYOUT_FRAGMENTSTEPCOUNTERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_counter_intro, LAYOUT_FRAGMENTSTEPCOUNTERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_statistic, LAYOUT_FRAGMENTWEEKLYSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_detail, LAYOUT_ITEMBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_button, LAYOUT_ITEMCHATBOTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_coming_message, LAYOUT_ITEMCHATBOTCOMINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_sender_message, LAYOUT_ITEMCHATBOTSENDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip_privilege, LAYOUT_ITEMCHIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list_layout, LAYOUT_ITEMCITYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_view_layout, LAYOUT_ITEMHOMETOPVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_read, LAYOUT_ITEMNOTIFICATIONREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_unread, LAYOUT_ITEMNOTIFICATIONUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_black_packages, LAYOUT_ITEMOFFERBLACKPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_box, LAYOUT_ITEMPROFILEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_remaining_list, LAYOUT_ITEMPROFILEREMAININGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_remaining_no_data_list, LAYOUT_ITEMPROFILEREMAININGNODATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_single_list, LAYOUT_ITEMPROFILESINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_standard_list, LAYOUT_ITEMPROFILESTANDARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remaining_uses, LAYOUT_ITEMREMAININGUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_privileges, LAYOUT_ITEMSEARCHPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_flat, LAYOUT_LAYOUTHEADERFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_onlyback, LAYOUT_LAYOUTHEADERONLYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_onboarding, LAYOUT_LAYOUTITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_black_cards, LAYOUT_LAYOUTOFFERBLACKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privilege_detail_buttons, LAYOUT_LAYOUTPRIVILEGEDETAILBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_non_sysabex, LAYOUT_LAYOUTPROFILENONTURKCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_sysabex_user, LAYOUT_LAYOUTPROFILETURKCELLUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_list, LAYOUT_LAYOUTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_no_data, LAYOUT_LAYOUTSEARCHNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_bar, LAYOUT_NAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_list_cards_layout_item, LAYOUT_PRIVILEGELISTCARDSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_list_category_layout_item, LAYOUT_PRIVILEGELISTCATEGORYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_list_item_layout, LAYOUT_PRIVILEGELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_swipe_layout_btn_clipboard, LAYOUT_PRIVILEGESWIPELAYOUTBTNCLIPBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_swipe_layout_btn_idle, LAYOUT_PRIVILEGESWIPELAYOUTBTNIDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_swipe_layout_btn_process, LAYOUT_PRIVILEGESWIPELAYOUTBTNPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_swipe_layout_buttons, LAYOUT_PRIVILEGESWIPELAYOUTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_rota_first_appearance, LAYOUT_QRROTAFIRSTAPPEARANCE);
    // Last of the 66 entries. A layout given a constant and a switch case but no line here is
    // never reached, because getDataBinder reads 0 for its resource id and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_rota_scan_layout, LAYOUT_QRROTASCANLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * single string its layout must carry, then constructs that layout's binding from the given
   * component and view. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received. An id with no case here falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed by the internal constants, so the resource id must already have been
    // translated by getDataBinder before this call.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Calling equals on the literal rather than on tag keeps the check working for any tag
        // object. A non-String tag, or a String with another layout name or suffix, simply
        // compares false and falls through to the throw.
        if ("layout/activity_main_0".equals(tag)) {
          // A new binding object is built on every call; nothing here caches bindings, so two
          // calls with the same view produce two separate instances.
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when a view tagged for another layout is passed with activity_main's id. For
        // example, the tag "layout/fragment_home_0" gives a message ending "Received:
        // layout/fragment_home_0". String concatenation uses the tag's toString, so non-String
        // tags also appear in the message.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENTFRAGMENT: {
        if ("layout/agreement_fragment_0".equals(tag)) {
          return new AgreementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSFRAGMENT: {
        if ("layout/bills_fragment_0".equals(tag)) {
          return new BillsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bills_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BIRTHDAYFRAGMENT: {
        if ("layout/birthday_fragment_0".equals(tag)) {
          return new BirthdayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for birthday_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRIVILEGE: {
        if ("layout/bottomsheet_privilege_0".equals(tag)) {
          return new BottomsheetPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLE: {
        if ("layout/dialog_simple_0".equals(tag)) {
          return new DialogSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATBOT: {
        if ("layout/fragment_chatbot_0".equals(tag)) {
          return new FragmentChatbotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYSELECTION: {
        if ("layout/fragment_city_selection_0".equals(tag)) {
          return new FragmentCitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTRAPACKAGEAGREEMENT: {
        if ("layout/fragment_extra_package_agreement_0".equals(tag)) {
          return new FragmentExtraPackageAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extra_package_agreement is invalid. Received: " + tag);
      }
      // Same pattern as every case: one expected tag, one binding class, one error message.
      // Renaming a layout file means changing the tag literal, the message and both table entries
      // together.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONHTLYSTATISTIC: {
        if ("layout/fragment_monhtly_statistic_0".equals(tag)) {
          return new FragmentMonhtlyStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monhtly_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERBLACK: {
        if ("layout/fragment_offer_black_0".equals(tag)) {
          return new FragmentOfferBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_black is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERBLACKPACKAGES: {
        if ("layout/fragment_offer_black_packages_0".equals(tag)) {
          return new FragmentOfferBlackPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_black_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVILEGEDETAIL: {
        if ("layout/fragment_privilege_detail_0".equals(tag)) {
          return new FragmentPrivilegeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privilege_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVILEGELIST: {
        if ("layout/fragment_privilege_list_0".equals(tag)) {
          return new FragmentPrivilegeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privilege_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESETTINGS: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new FragmentProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qr_code_0".equals(tag)) {
          return new FragmentQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRROTA: {
        if ("layout/fragment_qr_rota_0".equals(tag)) {
          return new FragmentQrRotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_rota is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMAININGUSES: {
        if ("layout/fragment_remaining_uses_0".equals(tag)) {
          return new FragmentRemainingUsesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remaining_uses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // The three step-counter layouts (ids 26, 27 and 28) each accept only their own tag. A view
      // inflated from fragment_step_counter_intro but looked up with fragment_step_counter's id
      // throws here instead of receiving the wrong binding.
      case  LAYOUT_FRAGMENTSTEPCOUNTER: {
        if ("layout/fragment_step_counter_0".equals(tag)) {
          return new FragmentStepCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPCOUNTERAGREEMENT: {
        if ("layout/fragment_step_counter_agreement_0".equals(tag)) {
          return new FragmentStepCounterAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_counter_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPCOUNTERINTRO: {
        if ("layout/fragment_step_counter_intro_0".equals(tag)) {
          return new FragmentStepCounterIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_counter_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYSTATISTIC: {
        if ("layout/fragment_weekly_statistic_0".equals(tag)) {
          return new FragmentWeeklyStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAIL: {
        if ("layout/item_bill_detail_0".equals(tag)) {
          return new ItemBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATBOTBUTTON: {
        if ("layout/item_chatbot_button_0".equals(tag)) {
          return new ItemChatbotButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chatbot_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATBOTCOMINGMESSAGE: {
        if ("layout/item_chatbot_coming_message_0".equals(tag)) {
          return new ItemChatbotComingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chatbot_coming_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATBOTSENDERMESSAGE: {
        if ("layout/item_chatbot_sender_message_0".equals(tag)) {
          return new ItemChatbotSenderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chatbot_sender_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHIPPRIVILEGE: {
        if ("layout/item_chip_privilege_0".equals(tag)) {
          return new ItemChipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chip_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYLISTLAYOUT: {
        if ("layout/item_city_list_layout_0".equals(tag)) {
          return new ItemCityListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOPVIEWLAYOUT: {
        if ("layout/item_home_top_view_layout_0".equals(tag)) {
          return new ItemHomeTopViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_view_layout is invalid. Received: " + tag);
      }
      // Read and unread notification items have separate ids, 38 and 39, and separate binding
      // classes. The caller must pass the id of the layout it actually inflated, because the other
      // layout's tag fails this check.
      case  LAYOUT_ITEMNOTIFICATIONREAD: {
        if ("layout/item_notification_read_0".equals(tag)) {
          return new ItemNotificationReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONUNREAD: {
        if ("layout/item_notification_unread_0".equals(tag)) {
          return new ItemNotificationUnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_unread is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERBLACKPACKAGES: {
        if ("layout/item_offer_black_packages_0".equals(tag)) {
          return new ItemOfferBlackPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_black_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEBOX: {
        if ("layout/item_profile_box_0".equals(tag)) {
          return new ItemProfileBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEREMAININGLIST: {
        if ("layout/item_profile_remaining_list_0".equals(tag)) {
          return new ItemProfileRemainingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_remaining_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEREMAININGNODATALIST: {
        if ("layout/item_profile_remaining_no_data_list_0".equals(tag)) {
          return new ItemProfileRemainingNoDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_remaining_no_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESINGLELIST: {
        if ("layout/item_profile_single_list_0".equals(tag)) {
          return new ItemProfileSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_single_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESTANDARDLIST: {
        if ("layout/item_profile_standard_list_0".equals(tag)) {
          return new ItemProfileStandardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_standard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMAININGUSES: {
        if ("layout/item_remaining_uses_0".equals(tag)) {
          return new ItemRemainingUsesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remaining_uses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPRIVILEGES: {
        if ("layout/item_search_privileges_0".equals(tag)) {
          return new ItemSearchPrivilegesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_privileges is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERFLAT: {
        if ("layout/layout_header_flat_0".equals(tag)) {
          return new LayoutHeaderFlatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_flat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERONLYBACK: {
        if ("layout/layout_header_onlyback_0".equals(tag)) {
          return new LayoutHeaderOnlybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_onlyback is invalid. Received: " + tag);
      }
      // Id 50, the final case of this group; id 51 and above are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTITEMONBOARDING: {
        if ("layout/layout_item_onboarding_0".equals(tag)) {
          return new LayoutItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_onboarding is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case above. getDataBinder sends only ids 1 to 50
    // here, and each of those has a case, so from that caller this line is not reached.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 66, with the same tag check and exception as the
   * first group. Its switch holds only these 16 cases, so an id from 1 to 50 passed here would
   * return null rather than a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, first of this group; (51 - 1) / 50 = 1 in getDataBinder routes it here.
      case  LAYOUT_LAYOUTOFFERBLACKCARDS: {
        if ("layout/layout_offer_black_cards_0".equals(tag)) {
          return new LayoutOfferBlackCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_black_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIVILEGEDETAILBUTTONS: {
        if ("layout/layout_privilege_detail_buttons_0".equals(tag)) {
          return new LayoutPrivilegeDetailButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_privilege_detail_buttons is invalid. Received: " + tag);
      }
      // Case 53 expects the layout_profile_non_sysabex tag and case 54 below expects
      // layout_profile_sysabex_user, so the two profile variants cannot stand in for each other by
      // tag.
      case  LAYOUT_LAYOUTPROFILENONTURKCELL: {
        if ("layout/layout_profile_non_sysabex_0".equals(tag)) {
          return new LayoutProfileNonSysabexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_non_sysabex is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILETURKCELLUSER: {
        if ("layout/layout_profile_sysabex_user_0".equals(tag)) {
          return new LayoutProfileSysabexUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_sysabex_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHLIST: {
        if ("layout/layout_search_list_0".equals(tag)) {
          return new LayoutSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHNODATA: {
        if ("layout/layout_search_no_data_0".equals(tag)) {
          return new LayoutSearchNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_no_data is invalid. Received: " + tag);
      }
      // Id 57. Like every case in both groups, it compares against one literal ending in _0, so a
      // tag with any other suffix is rejected.
      case  LAYOUT_NAVIGATIONBAR: {
        if ("layout/navigation_bar_0".equals(tag)) {
          return new NavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVILEGELISTCARDSLAYOUTITEM: {
        if ("layout/privilege_list_cards_layout_item_0".equals(tag)) {
          return new PrivilegeListCardsLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_list_cards_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVILEGELISTCATEGORYLAYOUTITEM: {
        if ("layout/privilege_list_category_layout_item_0".equals(tag)) {
          return new PrivilegeListCategoryLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_list_category_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVILEGELISTITEMLAYOUT: {
        if ("layout/privilege_list_item_layout_0".equals(tag)) {
          return new PrivilegeListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_list_item_layout is invalid. Received: " + tag);
      }
      // The three swipe-button layouts, ids 61 to 63, have separate bindings, and each case
      // accepts only its own tag.
      case  LAYOUT_PRIVILEGESWIPELAYOUTBTNCLIPBOARD: {
        if ("layout/privilege_swipe_layout_btn_clipboard_0".equals(tag)) {
          return new PrivilegeSwipeLayoutBtnClipboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_swipe_layout_btn_clipboard is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVILEGESWIPELAYOUTBTNIDLE: {
        if ("layout/privilege_swipe_layout_btn_idle_0".equals(tag)) {
          return new PrivilegeSwipeLayoutBtnIdleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_swipe_layout_btn_idle is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVILEGESWIPELAYOUTBTNPROCESS: {
        if ("layout/privilege_swipe_layout_btn_process_0".equals(tag)) {
          return new PrivilegeSwipeLayoutBtnProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_swipe_layout_btn_process is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVILEGESWIPELAYOUTBUTTONS: {
        if ("layout/privilege_swipe_layout_buttons_0".equals(tag)) {
          return new PrivilegeSwipeLayoutButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_swipe_layout_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_QRROTAFIRSTAPPEARANCE: {
        if ("layout/qr_rota_first_appearance_0".equals(tag)) {
          return new QrRotaFirstAppearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_rota_first_appearance is invalid. Received: " + tag);
      }
      // Id 66, the highest internal id and the last case in either switch method.
      case  LAYOUT_QRROTASCANLAYOUT: {
        if ("layout/qr_rota_scan_layout_0".equals(tag)) {
          return new QrRotaScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_rota_scan_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder routes only ids 51 to 66 here, and
    // each of those has a case.
    return null;
  }

  /**
   * Returns the binding for a single-root view inflated from layoutId, or null when layoutId is
   * not one of this package's 66 layouts. For a known layout, view must be non-null and carry a
   * tag, which is then checked in the group method. Example: R.layout.fragment_search gives
   * internal id 24, and (24 - 1) / 50 = 0, so internalGetViewDataBinding0 checks for
   * "layout/fragment_search_0" and returns a FragmentSearchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to an internal id; a resource id missing from the table reads as
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because internal ids start at 1, this single comparison separates known layouts from the 0
    // default without a separate containsKey call.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in this package's table, so this
      // method never requires a tag on views from other layouts.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot match any case. It fails here with a plain
      // RuntimeException, unlike the IllegalArgumentException the group methods throw for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Subtracting 1 first
        // keeps id 50 here; plain 50 / 50 = 1 would send it to the second method, which has no
        // case for it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers ids 51 to 66: (51 - 1) / 50 = 1 and (66 - 1) / 50 = 1. Both methods
        // receive the original internal id, not an offset within the group, which is why their
        // cases use the same constants.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout. It is returned for
    // resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for any internal id outside the two
    // groups.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, through InnerLayoutIdLookup. A
   * null or unknown tag returns 0, the value that signals no match to callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so a missing key comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal directly would throw NullPointerException on a miss; the ternary turns a
    // miss into 0. For example, "layout/fragment_home_0" returns R.layout.fragment_home, while
    // "layout/fragment_home_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a binding variable's name for its numeric id from InnerBrLookup. For example, 8 gives
   * "item" and 21 gives "viewModel". Ids outside 0 to 22 return null, since SparseArray.get yields
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts this one does not. Here there is exactly one: the
   * mapper from the androidx data-binding baseAdapters library. Each call builds a new list and a
   * new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-root variant taking an array of root views. It returns null for a null or empty array,
   * and throws when a known layout's first view has no tag. In every other case it also returns
   * null, since this method has no branch that builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view method; 0 means the layout is not
    // in this package's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table from binding-variable ids to variable names, with 23 entries for ids 0 to 22, read by
   * convertBrIdToString. As a nested static class, it is initialized the first time sKeys is
   * accessed, not when DataBinderMapperImpl itself is initialized.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and never reassigned; the initial capacity of 23 equals the number of puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 holds "_all". Ids 1 to 22 follow their names in character-code order, uppercase
      // before lowercase, which is why "buttonDto" (3) precedes "buttondeeplink" (4) and
      // "mViewModel" (10) precedes "mainActivityViewModel" (11).
      sKeys.put(0, "_all");
      sKeys.put(1, "adjustToken");
      sKeys.put(2, "analytics");
      sKeys.put(3, "buttonDto");
      sKeys.put(4, "buttondeeplink");
      sKeys.put(5, "categoryTitle");
      sKeys.put(6, "dummyBillList");
      sKeys.put(7, "emptyButtonDeeplink");
      sKeys.put(8, "item");
      sKeys.put(9, "mFragment");
      sKeys.put(10, "mViewModel");
      sKeys.put(11, "mainActivityViewModel");
      sKeys.put(12, "offerBlackViewModel");
      sKeys.put(13, "privilegeName");
      sKeys.put(14, "profileSettingsViewModel");
      sKeys.put(15, "profileViewModel");
      sKeys.put(16, "qrRotaViewModel");
      sKeys.put(17, "response");
      sKeys.put(18, "searchViewModel");
      sKeys.put(19, "selectedMonthIndex");
      sKeys.put(20, "userId");
      sKeys.put(21, "viewModel");
      // 22 is the highest id; convertBrIdToString returns null for 23 and above.
      sKeys.put(22, "webUrl");
    }

    /**
     * Private constructor: the class only holds the static table and is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-string to R.layout id table used by getLayoutId, running opposite to the tag checks in the
   * two switch methods. Its 66 keys are the same literals the switch cases compare against, so a
   * tag accepted there resolves here to the same layout. Like InnerBrLookup, it is initialized on
   * first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. HashMap rounds the capacity of 66 up to a
     * 128-slot table with a resize threshold of 96, so the 66 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // The fully qualified R is the same class written as plain R in the outer static block,
      // since both are in com.lorrolix.main.android.
      sKeys.put("layout/activity_main_0", com.lorrolix.main.android.R.layout.activity_main);
      sKeys.put("layout/agreement_fragment_0", com.lorrolix.main.android.R.layout.agreement_fragment);
      sKeys.put("layout/bills_fragment_0", com.lorrolix.main.android.R.layout.bills_fragment);
      sKeys.put("layout/birthday_fragment_0", com.lorrolix.main.android.R.layout.birthday_fragment);
      sKeys.put("layout/bottomsheet_privilege_0", com.lorrolix.main.android.R.layout.bottomsheet_privilege);
      sKeys.put("layout/dialog_simple_0", com.lorrolix.main.android.R.layout.dialog_simple);
      sKeys.put("layout/fragment_chatbot_0", com.lorrolix.main.android.R.layout.fragment_chatbot);
      sKeys.put("layout/fragment_city_selection_0", com.lorrolix.main.android.R.layout.fragment_city_selection);
      sKeys.put("layout/fragment_extra_package_agreement_0", com.lorrolix.main.android.R.layout.fragment_extra_package_agreement);
      sKeys.put("layout/fragment_home_0", com.lorrolix.main.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.lorrolix.main.android.R.layout.fragment_login);
      sKeys.put("layout/fragment_monhtly_statistic_0", com.lorrolix.main.android.R.layout.fragment_monhtly_statistic);
      sKeys.put("layout/fragment_notifications_0", com.lorrolix.main.android.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offer_black_0", com.lorrolix.main.android.R.layout.fragment_offer_black);
      sKeys.put("layout/fragment_offer_black_packages_0", com.lorrolix.main.android.R.layout.fragment_offer_black_packages);
      sKeys.put("layout/fragment_onboarding_0", com.lorrolix.main.android.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_privilege_detail_0", com.lorrolix.main.android.R.layout.fragment_privilege_detail);
      sKeys.put("layout/fragment_privilege_list_0", com.lorrolix.main.android.R.layout.fragment_privilege_list);
      sKeys.put("layout/fragment_profile_0", com.lorrolix.main.android.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_settings_0", com.lorrolix.main.android.R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_qr_code_0", com.lorrolix.main.android.R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_qr_rota_0", com.lorrolix.main.android.R.layout.fragment_qr_rota);
      sKeys.put("layout/fragment_remaining_uses_0", com.lorrolix.main.android.R.layout.fragment_remaining_uses);
      sKeys.put("layout/fragment_search_0", com.lorrolix.main.android.R.layout.fragment_search);
      sKeys.put("layout/fragment_splash_0", com.lorrolix.main.android.R.layout.fragment_splash);
      sKeys.put("layout/fragment_step_counter_0", com.lorrolix.main.android.R.layout.fragment_step_counter);
      sKeys.put("layout/fragment_step_counter_agreement_0", com.lorrolix.main.android.R.layout.fragment_step_counter_agreement);
      sKeys.put("layout/fragment_step_counter_intro_0", com.lorrolix.main.android.R.layout.fragment_step_counter_intro);
      sKeys.put("layout/fragment_webview_0", com.lorrolix.main.android.R.layout.fragment_webview);
      sKeys.put("layout/fragment_weekly_statistic_0", com.lorrolix.main.android.R.layout.fragment_weekly_statistic);
      sKeys.put("layout/item_bill_detail_0", com.lorrolix.main.android.R.layout.item_bill_detail);
      sKeys.put("layout/item_chatbot_button_0", com.lorrolix.main.android.R.layout.item_chatbot_button);
      sKeys.put("layout/item_chatbot_coming_message_0", com.lorrolix.main.android.R.layout.item_chatbot_coming_message);
      sKeys.put("layout/item_chatbot_sender_message_0", com.lorrolix.main.android.R.layout.item_chatbot_sender_message);
      sKeys.put("layout/item_chip_privilege_0", com.lorrolix.main.android.R.layout.item_chip_privilege);
      sKeys.put("layout/item_city_list_layout_0", com.lorrolix.main.android.R.layout.item_city_list_layout);
      sKeys.put("layout/item_home_top_view_layout_0", com.lorrolix.main.android.R.layout.item_home_top_view_layout);
      sKeys.put("layout/item_notification_read_0", com.lorrolix.main.android.R.layout.item_notification_read);
      sKeys.put("layout/item_notification_unread_0", com.lorrolix.main.android.R.layout.item_notification_unread);
      sKeys.put("layout/item_offer_black_packages_0", com.lorrolix.main.android.R.layout.item_offer_black_packages);
      sKeys.put("layout/item_profile_box_0", com.lorrolix.main.android.R.layout.item_profile_box);
      sKeys.put("layout/item_profile_remaining_list_0", com.lorrolix.main.android.R.layout.item_profile_remaining_list);
      sKeys.put("layout/item_profile_remaining_no_data_list_0", com.lorrolix.main.android.R.layout.item_profile_remaining_no_data_list);
      sKeys.put("layout/item_profile_single_list_0", com.lorrolix.main.android.R.layout.item_profile_single_list);
      sKeys.put("layout/item_profile_standard_list_0", com.lorrolix.main.android.R.layout.item_profile_standard_list);
      sKeys.put("layout/item_remaining_uses_0", com.lorrolix.main.android.R.layout.item_remaining_uses);
      sKeys.put("layout/item_search_privileges_0", com.lorrolix.main.android.R.layout.item_search_privileges);
      sKeys.put("layout/layout_header_flat_0", com.lorrolix.main.android.R.layout.layout_header_flat);
      sKeys.put("layout/layout_header_onlyback_0", com.lorrolix.main.android.R.layout.layout_header_onlyback);
      sKeys.put("layout/layout_item_onboarding_0", com.lorrolix.main.android.R.layout.layout_item_onboarding);
      sKeys.put("layout/layout_offer_black_cards_0", com.lorrolix.main.android.R.layout.layout_offer_black_cards);
      sKeys.put("layout/layout_privilege_detail_buttons_0", com.lorrolix.main.android.R.layout.layout_privilege_detail_buttons);
      sKeys.put("layout/layout_profile_non_sysabex_0", com.lorrolix.main.android.R.layout.layout_profile_non_sysabex);
      sKeys.put("layout/layout_profile_sysabex_user_0", com.lorrolix.main.android.R.layout.layout_profile_sysabex_user);
      sKeys.put("layout/layout_search_list_0", com.lorrolix.main.android.R.layout.layout_search_list);
      sKeys.put("layout/layout_search_no_data_0", com.lorrolix.main.android.R.layout.layout_search_no_data);
      sKeys.put("layout/navigation_bar_0", com.lorrolix.main.android.R.layout.navigation_bar);
      sKeys.put("layout/privilege_list_cards_layout_item_0", com.lorrolix.main.android.R.layout.privilege_list_cards_layout_item);
      sKeys.put("layout/privilege_list_category_layout_item_0", com.lorrolix.main.android.R.layout.privilege_list_category_layout_item);
      sKeys.put("layout/privilege_list_item_layout_0", com.lorrolix.main.android.R.layout.privilege_list_item_layout);
      sKeys.put("layout/privilege_swipe_layout_btn_clipboard_0", com.lorrolix.main.android.R.layout.privilege_swipe_layout_btn_clipboard);
      sKeys.put("layout/privilege_swipe_layout_btn_idle_0", com.lorrolix.main.android.R.layout.privilege_swipe_layout_btn_idle);
      sKeys.put("layout/privilege_swipe_layout_btn_process_0", com.lorrolix.main.android.R.layout.privilege_swipe_layout_btn_process);
      sKeys.put("layout/privilege_swipe_layout_buttons_0", com.lorrolix.main.android.R.layout.privilege_swipe_layout_buttons);
      sKeys.put("layout/qr_rota_first_appearance_0", com.lorrolix.main.android.R.layout.qr_rota_first_appearance);
      // Last of the 66 entries, matching the last case of internalGetViewDataBinding1 and the last
      // line of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/qr_rota_scan_layout_0", com.lorrolix.main.android.R.layout.qr_rota_scan_layout);
    }

    /**
     * Private constructor; only the static map is used, so the class is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
