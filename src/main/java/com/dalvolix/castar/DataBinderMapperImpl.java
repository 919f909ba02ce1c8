/*
 * Maps Android layout resource ids and view tags to the binding classes in the databinding package
 * for 78 layouts of this app module. A binding request arrives with a layout id. A static
 * SparseIntArray turns that id into a private key from 1 to 78, and a switch on the key checks the
 * root view's tag string and constructs the matching BindingImpl. The reverse lookup, from tag
 * string to layout id, uses a separate HashMap held in a nested class, and the one known binding
 * resource name sits in another nested class. The constants, both tables, the switch cases and the
 * tag literals all name the same 78 layouts, so adding or renaming a layout means editing every
 * one of them together.
 */
package com.dalvolix.castar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.databinding.ActivityAreaListBindingImpl;
import com.dalvolix.castar.databinding.ActivityBindEmailBindingImpl;
import com.dalvolix.castar.databinding.ActivityExchangeBindingImpl;
import com.dalvolix.castar.databinding.ActivityExchangeRecordBindingImpl;
import com.dalvolix.castar.databinding.ActivityFeedbackBindingImpl;
import com.dalvolix.castar.databinding.ActivityForgetPwdBindingImpl;
import com.dalvolix.castar.databinding.ActivityGiftDetailBindingImpl;
import com.dalvolix.castar.databinding.ActivityGuide1BindingImpl;
import com.dalvolix.castar.databinding.ActivityGuideVpBindingImpl;
import com.dalvolix.castar.databinding.ActivityInviteBindingImpl;
import com.dalvolix.castar.databinding.ActivityLanguageBindingImpl;
import com.dalvolix.castar.databinding.ActivityMainBindingImpl;
import com.dalvolix.castar.databinding.ActivityMainV2BindingImpl;
import com.dalvolix.castar.databinding.ActivityMainV3BindingImpl;
import com.dalvolix.castar.databinding.ActivityModificationInformationBindingImpl;
import com.dalvolix.castar.databinding.ActivityOpenSdkBindingImpl;
import com.dalvolix.castar.databinding.ActivityQuestionContentBindingImpl;
import com.dalvolix.castar.databinding.ActivityQuestionSuccessBindingImpl;
import com.dalvolix.castar.databinding.ActivityQuestionnaireBindingImpl;
import com.dalvolix.castar.databinding.ActivityRafflePrizesBindingImpl;
import com.dalvolix.castar.databinding.ActivitySettingBindingImpl;
import com.dalvolix.castar.databinding.ActivitySignDetailBindingImpl;
import com.dalvolix.castar.databinding.ActivitySplashBindingImpl;
import com.dalvolix.castar.databinding.ActivityTaskBindingImpl;
import com.dalvolix.castar.databinding.ActivityTrafficTaskDetailBindingImpl;
import com.dalvolix.castar.databinding.ActivityUserCenterBindingImpl;
import com.dalvolix.castar.databinding.ActivityUserCenterV2BindingImpl;
import com.dalvolix.castar.databinding.ActivityWebviewBindingImpl;
import com.dalvolix.castar.databinding.DialogConfirmBindingImpl;
import com.dalvolix.castar.databinding.DialogDeviceListBindingImpl;
import com.dalvolix.castar.databinding.DialogDeviceOptBindingImpl;
import com.dalvolix.castar.databinding.DialogEditInviteCodeBindingImpl;
import com.dalvolix.castar.databinding.DialogExchangeBindingImpl;
import com.dalvolix.castar.databinding.DialogGiftPackageBindingImpl;
import com.dalvolix.castar.databinding.DialogKnowBindingImpl;
import com.dalvolix.castar.databinding.DialogLimitBindingImpl;
import com.dalvolix.castar.databinding.DialogLoginBindingImpl;
import com.dalvolix.castar.databinding.DialogPrivacyBindingImpl;
import com.dalvolix.castar.databinding.DialogQuestionTypeBindingImpl;
import com.dalvolix.castar.databinding.DialogShareDataBindingImpl;
import com.dalvolix.castar.databinding.DialogSignSuccessBindingImpl;
import com.dalvolix.castar.databinding.DialogTipBindingImpl;
import com.dalvolix.castar.databinding.DialogUpdateBindingImpl;
import com.dalvolix.castar.databinding.DialogWithdrawBindingImpl;
import com.dalvolix.castar.databinding.FragmentAccountBindingImpl;
import com.dalvolix.castar.databinding.FragmentAccountV2BindingImpl;
import com.dalvolix.castar.databinding.FragmentBillingBindingImpl;
import com.dalvolix.castar.databinding.FragmentDashboardBindingImpl;
import com.dalvolix.castar.databinding.FragmentExchangeRecordBindingImpl;
import com.dalvolix.castar.databinding.FragmentGiftBindingImpl;
import com.dalvolix.castar.databinding.FragmentGuiVp1BindingImpl;
import com.dalvolix.castar.databinding.FragmentGuiVp2BindingImpl;
import com.dalvolix.castar.databinding.FragmentGuiVp3BindingImpl;
import com.dalvolix.castar.databinding.FragmentGuiVp4BindingImpl;
import com.dalvolix.castar.databinding.FragmentHomeBindingImpl;
import com.dalvolix.castar.databinding.FragmentPartnerBindingImpl;
import com.dalvolix.castar.databinding.FragmentSettingBindingImpl;
import com.dalvolix.castar.databinding.FragmentTaskListBindingImpl;
import com.dalvolix.castar.databinding.ItemConnectDeviceBindingImpl;
import com.dalvolix.castar.databinding.ItemDashboardDataBindingImpl;
import com.dalvolix.castar.databinding.ItemDashboardRankBindingImpl;
import com.dalvolix.castar.databinding.ItemExchangeRecordBindingImpl;
import com.dalvolix.castar.databinding.ItemGiftBindingImpl;
import com.dalvolix.castar.databinding.ItemGiftPackageBindingImpl;
import com.dalvolix.castar.databinding.ItemHomeFunBindingImpl;
import com.dalvolix.castar.databinding.ItemHomeFunChildBindingImpl;
import com.dalvolix.castar.databinding.ItemHomeFunChildTextBindingImpl;
import com.dalvolix.castar.databinding.ItemQuestionTypeBindingImpl;
import com.dalvolix.castar.databinding.ItemRafflePrizesBindingImpl;
import com.dalvolix.castar.databinding.ItemSignBindingImpl;
import com.dalvolix.castar.databinding.ItemSignDayBindingImpl;
import com.dalvolix.castar.databinding.ItemSignExtraRewardBindingImpl;
import com.dalvolix.castar.databinding.ItemSignRulesBindingImpl;
import com.dalvolix.castar.databinding.ItemSimpleDeviceinfoBindingImpl;
import com.dalvolix.castar.databinding.ItemTaskBindingImpl;
import com.dalvolix.castar.databinding.ItemTaskDetailBindingImpl;
import com.dalvolix.castar.databinding.ItemTrafficRuleBindingImpl;
import com.dalvolix.castar.databinding.ItemWithdrawInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every table is static and filled during class initialization, so all
 * instances share the same lookups, and the methods only read those tables afterwards. Each public
 * method overrides DataBinderMapper, and its result depends only on its arguments and these fixed
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private keys for the switch in getDataBinder, numbered 1 to 78 in the alphabetical order of
   * the layout names. Numbering must start above zero because SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder treats 0 as a layout this class does not know. Activity layouts
   * take keys 1 through 28.
   */
  private static final int LAYOUT_ACTIVITYAREALIST = 1;

  private static final int LAYOUT_ACTIVITYBINDEMAIL = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 6;

  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 7;

  /**
   * activity_guide1 and activity_guide_vp are separate layouts with keys 8 and 9, and each has its
   * own tag, case and binding class.
   */
  private static final int LAYOUT_ACTIVITYGUIDE1 = 8;

  private static final int LAYOUT_ACTIVITYGUIDEVP = 9;

  private static final int LAYOUT_ACTIVITYINVITE = 10;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 11;

  /**
   * activity_main, activity_main_v2 and activity_main_v3 each get their own key (12, 13 and 14),
   * case, tag string and binding class. Nothing in this class chooses among them; the layout id
   * passed by the caller decides which case runs.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAINV2 = 13;

  private static final int LAYOUT_ACTIVITYMAINV3 = 14;

  private static final int LAYOUT_ACTIVITYMODIFICATIONINFORMATION = 15;

  private static final int LAYOUT_ACTIVITYOPENSDK = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONCONTENT = 17;

  private static final int LAYOUT_ACTIVITYQUESTIONSUCCESS = 18;

  /**
   * activity_questionnaire has key 19, after activity_question_content at 17 and
   * activity_question_success at 18, because the underscore sorts before the letter n. The keys
   * follow name order, not meaning.
   */
  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 19;

  private static final int LAYOUT_ACTIVITYRAFFLEPRIZES = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSIGNDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYTASK = 24;

  private static final int LAYOUT_ACTIVITYTRAFFICTASKDETAIL = 25;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 26;

  private static final int LAYOUT_ACTIVITYUSERCENTERV2 = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  /**
   * Dialog layouts take keys 29 through 44, which is sixteen keys.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 29;

  private static final int LAYOUT_DIALOGDEVICELIST = 30;

  private static final int LAYOUT_DIALOGDEVICEOPT = 31;

  private static final int LAYOUT_DIALOGEDITINVITECODE = 32;

  private static final int LAYOUT_DIALOGEXCHANGE = 33;

  private static final int LAYOUT_DIALOGGIFTPACKAGE = 34;

  private static final int LAYOUT_DIALOGKNOW = 35;

  private static final int LAYOUT_DIALOGLIMIT = 36;

  private static final int LAYOUT_DIALOGLOGIN = 37;

  private static final int LAYOUT_DIALOGPRIVACY = 38;

  private static final int LAYOUT_DIALOGQUESTIONTYPE = 39;

  private static final int LAYOUT_DIALOGSHAREDATA = 40;

  private static final int LAYOUT_DIALOGSIGNSUCCESS = 41;

  private static final int LAYOUT_DIALOGTIP = 42;

  private static final int LAYOUT_DIALOGUPDATE = 43;

  private static final int LAYOUT_DIALOGWITHDRAW = 44;

  /**
   * Fragment layouts take keys 45 through 58, which is fourteen keys.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 45;

  private static final int LAYOUT_FRAGMENTACCOUNTV2 = 46;

  private static final int LAYOUT_FRAGMENTBILLING = 47;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 48;

  private static final int LAYOUT_FRAGMENTEXCHANGERECORD = 49;

  private static final int LAYOUT_FRAGMENTGIFT = 50;

  private static final int LAYOUT_FRAGMENTGUIVP1 = 51;

  private static final int LAYOUT_FRAGMENTGUIVP2 = 52;

  private static final int LAYOUT_FRAGMENTGUIVP3 = 53;

  private static final int LAYOUT_FRAGMENTGUIVP4 = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTPARTNER = 56;

  private static final int LAYOUT_FRAGMENTSETTING = 57;

  private static final int LAYOUT_FRAGMENTTASKLIST = 58;

  /**
   * Item layouts take keys 59 through 78, which is twenty keys. 78 is the highest key and equals
   * the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those
   * capacities only presize the tables and do not cap them.
   */
  private static final int LAYOUT_ITEMCONNECTDEVICE = 59;

  private static final int LAYOUT_ITEMDASHBOARDDATA = 60;

  private static final int LAYOUT_ITEMDASHBOARDRANK = 61;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 62;

  private static final int LAYOUT_ITEMGIFT = 63;

  private static final int LAYOUT_ITEMGIFTPACKAGE = 64;

  private static final int LAYOUT_ITEMHOMEFUN = 65;

  private static final int LAYOUT_ITEMHOMEFUNCHILD = 66;

  private static final int LAYOUT_ITEMHOMEFUNCHILDTEXT = 67;

  private static final int LAYOUT_ITEMQUESTIONTYPE = 68;

  private static final int LAYOUT_ITEMRAFFLEPRIZES = 69;

  private static final int LAYOUT_ITEMSIGN = 70;

  private static final int LAYOUT_ITEMSIGNDAY = 71;

  private static final int LAYOUT_ITEMSIGNEXTRAREWARD = 72;

  private static final int LAYOUT_ITEMSIGNRULES = 73;

  private static final int LAYOUT_ITEMSIMPLEDEVICEINFO = 74;

  private static final int LAYOUT_ITEMTASK = 75;

  private static final int LAYOUT_ITEMTASKDETAIL = 76;

  private static final int LAYOUT_ITEMTRAFFICRULE = 77;

  /**
   * A further layout would take the next number, 79, plus a put in both tables and a case in the
   * switch. Reusing an existing number would send two layouts to the same case, where only one tag
   * string can match, so the other layout would always throw.
   */
  private static final int LAYOUT_ITEMWITHDRAWINFO = 78;

  /**
   * Sparse map from an R.layout resource id to the private key above, sized for one entry per key.
   * Translating resource ids to 1..78 lets the switch branch on this class's own constants. A
   * missing id reads back as 0, which the code uses as the not-found signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Each put
    // is keyed on the layout's resource id. A layout left out here makes getDataBinder return null
    // for it, even if its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_list, LAYOUT_ACTIVITYAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide1, LAYOUT_ACTIVITYGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_vp, LAYOUT_ACTIVITYGUIDEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    // Example: R.layout.activity_main is stored with value 12, so get(R.layout.activity_main)
    // returns 12 and getDataBinder enters case LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v3, LAYOUT_ACTIVITYMAINV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modification_information, LAYOUT_ACTIVITYMODIFICATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_sdk, LAYOUT_ACTIVITYOPENSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_content, LAYOUT_ACTIVITYQUESTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_success, LAYOUT_ACTIVITYQUESTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raffle_prizes, LAYOUT_ACTIVITYRAFFLEPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_detail, LAYOUT_ACTIVITYSIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_task_detail, LAYOUT_ACTIVITYTRAFFICTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center_v2, LAYOUT_ACTIVITYUSERCENTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // From here the dialog layouts map to 29 through 44, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_list, LAYOUT_DIALOGDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_opt, LAYOUT_DIALOGDEVICEOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_invite_code, LAYOUT_DIALOGEDITINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange, LAYOUT_DIALOGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_package, LAYOUT_DIALOGGIFTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_know, LAYOUT_DIALOGKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limit, LAYOUT_DIALOGLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_type, LAYOUT_DIALOGQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_data, LAYOUT_DIALOGSHAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_success, LAYOUT_DIALOGSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    // Fragment layouts map to 45 through 58 from this put onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_v2, LAYOUT_FRAGMENTACCOUNTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_record, LAYOUT_FRAGMENTEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gui_vp1, LAYOUT_FRAGMENTGUIVP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gui_vp2, LAYOUT_FRAGMENTGUIVP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gui_vp3, LAYOUT_FRAGMENTGUIVP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gui_vp4, LAYOUT_FRAGMENTGUIVP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner, LAYOUT_FRAGMENTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    // Item layouts map to 59 through 78 from this put onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_device, LAYOUT_ITEMCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_data, LAYOUT_ITEMDASHBOARDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_rank, LAYOUT_ITEMDASHBOARDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_package, LAYOUT_ITEMGIFTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fun, LAYOUT_ITEMHOMEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fun_child, LAYOUT_ITEMHOMEFUNCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fun_child_text, LAYOUT_ITEMHOMEFUNCHILDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_type, LAYOUT_ITEMQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_raffle_prizes, LAYOUT_ITEMRAFFLEPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_day, LAYOUT_ITEMSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_extra_reward, LAYOUT_ITEMSIGNEXTRAREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_rules, LAYOUT_ITEMSIGNRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_deviceinfo, LAYOUT_ITEMSIMPLEDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail, LAYOUT_ITEMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_rule, LAYOUT_ITEMTRAFFICRULE);
    // Last of the 78 puts. The constants, these puts, the switch cases and the InnerLayoutIdLookup
    // entries each number 78 and must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_info, LAYOUT_ITEMWITHDRAWINFO);
  }

  /**
   * Returns a binding for a single root view. The result is null when layoutId is not one of the
   * 78 known layouts. For a known layout the result is a new binding object of the matching class
   * or an exception, never null. The component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, the SparseIntArray default. That value fails
    // the check below, so the method falls through to return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view confirms which layout the view belongs to. It is read and
      // null-checked before the switch, so a missing tag fails the same way for every known
      // layout.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException rather than returning null. A known layout id paired
      // with an untagged view therefore surfaces as an error, while an unknown layout id still
      // returns null quietly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has one case for each key from 1 through 78 and no default. The lookup only yields those
      // keys or 0, and 0 is filtered out above, so every path into the switch either returns a
      // binding or throws.
      switch(localizedLayoutId) {
        // Each case has the same two outcomes. The string literal sits on the left of equals, so a
        // tag of any type can be compared without a cast. A String equal to
        // layout/activity_area_list_0 constructs ActivityAreaListBindingImpl, while any other
        // string or any non-String tag reaches the throw.
        case  LAYOUT_ACTIVITYAREALIST: {
          if ("layout/activity_area_list_0".equals(tag)) {
            return new ActivityAreaListBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so the tag's toString
          // value appears. For example, a view tagged layout/activity_bind_email_0 passed with
          // R.layout.activity_area_list yields "Received: layout/activity_bind_email_0".
          throw new IllegalArgumentException("The tag for activity_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDEMAIL: {
          if ("layout/activity_bind_email_0".equals(tag)) {
            return new ActivityBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERECORD: {
          if ("layout/activity_exchange_record_0".equals(tag)) {
            return new ActivityExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDETAIL: {
          if ("layout/activity_gift_detail_0".equals(tag)) {
            return new ActivityGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE1: {
          if ("layout/activity_guide1_0".equals(tag)) {
            return new ActivityGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEVP: {
          if ("layout/activity_guide_vp_0".equals(tag)) {
            return new ActivityGuideVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_main gives key 12, the root view's tag must
        // equal layout/activity_main_0, and the result is a new ActivityMainBindingImpl built from
        // component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The v2 tag is layout/activity_main_v2_0. A view tagged layout/activity_main_0 passed
        // with R.layout.activity_main_v2 throws here, because the comparison is exact and not a
        // prefix match.
        case  LAYOUT_ACTIVITYMAINV2: {
          if ("layout/activity_main_v2_0".equals(tag)) {
            return new ActivityMainV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINV3: {
          if ("layout/activity_main_v3_0".equals(tag)) {
            return new ActivityMainV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v3 is invalid. Received: " + tag);
        }
        // Multi-word names keep their underscores in the tag and the R.layout name but drop them
        // in the key and class name. activity_modification_information becomes
        // LAYOUT_ACTIVITYMODIFICATIONINFORMATION and ActivityModificationInformationBindingImpl.
        case  LAYOUT_ACTIVITYMODIFICATIONINFORMATION: {
          if ("layout/activity_modification_information_0".equals(tag)) {
            return new ActivityModificationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modification_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSDK: {
          if ("layout/activity_open_sdk_0".equals(tag)) {
            return new ActivityOpenSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONCONTENT: {
          if ("layout/activity_question_content_0".equals(tag)) {
            return new ActivityQuestionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSUCCESS: {
          if ("layout/activity_question_success_0".equals(tag)) {
            return new ActivityQuestionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
          if ("layout/activity_questionnaire_0".equals(tag)) {
            return new ActivityQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAFFLEPRIZES: {
          if ("layout/activity_raffle_prizes_0".equals(tag)) {
            return new ActivityRafflePrizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raffle_prizes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNDETAIL: {
          if ("layout/activity_sign_detail_0".equals(tag)) {
            return new ActivitySignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if ("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAFFICTASKDETAIL: {
          if ("layout/activity_traffic_task_detail_0".equals(tag)) {
            return new ActivityTrafficTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTERV2: {
          if ("layout/activity_user_center_v2_0".equals(tag)) {
            return new ActivityUserCenterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Dialog cases follow, keys 29 through 44. Their tags use the same layout/ prefix and _0
        // suffix around the layout name as the activity cases.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICELIST: {
          if ("layout/dialog_device_list_0".equals(tag)) {
            return new DialogDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEOPT: {
          if ("layout/dialog_device_opt_0".equals(tag)) {
            return new DialogDeviceOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITINVITECODE: {
          if ("layout/dialog_edit_invite_code_0".equals(tag)) {
            return new DialogEditInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGE: {
          if ("layout/dialog_exchange_0".equals(tag)) {
            return new DialogExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTPACKAGE: {
          if ("layout/dialog_gift_package_0".equals(tag)) {
            return new DialogGiftPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNOW: {
          if ("layout/dialog_know_0".equals(tag)) {
            return new DialogKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_know is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMIT: {
          if ("layout/dialog_limit_0".equals(tag)) {
            return new DialogLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONTYPE: {
          if ("layout/dialog_question_type_0".equals(tag)) {
            return new DialogQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREDATA: {
          if ("layout/dialog_share_data_0".equals(tag)) {
            return new DialogShareDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNSUCCESS: {
          if ("layout/dialog_sign_success_0".equals(tag)) {
            return new DialogSignSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAW: {
          if ("layout/dialog_withdraw_0".equals(tag)) {
            return new DialogWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
        }
        // Fragment cases follow, keys 45 through 58, with the same check-then-construct-or-throw
        // pattern.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTV2: {
          if ("layout/fragment_account_v2_0".equals(tag)) {
            return new FragmentAccountV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLING: {
          if ("layout/fragment_billing_0".equals(tag)) {
            return new FragmentBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGERECORD: {
          if ("layout/fragment_exchange_record_0".equals(tag)) {
            return new FragmentExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new FragmentGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        // The four fragment_gui_vp layouts differ only in their trailing digit, in both the key
        // name and the tag. A tag of layout/fragment_gui_vp2_0 passed with
        // R.layout.fragment_gui_vp1 reaches the throw in this case rather than returning the
        // second binding.
        case  LAYOUT_FRAGMENTGUIVP1: {
          if ("layout/fragment_gui_vp1_0".equals(tag)) {
            return new FragmentGuiVp1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gui_vp1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIVP2: {
          if ("layout/fragment_gui_vp2_0".equals(tag)) {
            return new FragmentGuiVp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gui_vp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIVP3: {
          if ("layout/fragment_gui_vp3_0".equals(tag)) {
            return new FragmentGuiVp3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gui_vp3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIVP4: {
          if ("layout/fragment_gui_vp4_0".equals(tag)) {
            return new FragmentGuiVp4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gui_vp4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNER: {
          if ("layout/fragment_partner_0".equals(tag)) {
            return new FragmentPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLIST: {
          if ("layout/fragment_task_list_0".equals(tag)) {
            return new FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        // Item cases follow, keys 59 through 78.
        case  LAYOUT_ITEMCONNECTDEVICE: {
          if ("layout/item_connect_device_0".equals(tag)) {
            return new ItemConnectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDDATA: {
          if ("layout/item_dashboard_data_0".equals(tag)) {
            return new ItemDashboardDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDRANK: {
          if ("layout/item_dashboard_rank_0".equals(tag)) {
            return new ItemDashboardRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGERECORD: {
          if ("layout/item_exchange_record_0".equals(tag)) {
            return new ItemExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPACKAGE: {
          if ("layout/item_gift_package_0".equals(tag)) {
            return new ItemGiftPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFUN: {
          if ("layout/item_home_fun_0".equals(tag)) {
            return new ItemHomeFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFUNCHILD: {
          if ("layout/item_home_fun_child_0".equals(tag)) {
            return new ItemHomeFunChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fun_child is invalid. Received: " + tag);
        }
        // item_home_fun, item_home_fun_child and item_home_fun_child_text are three distinct
        // layouts with keys 65, 66 and 67. The tag comparison is exact equality, so a longer tag
        // never selects the shorter layout's binding.
        case  LAYOUT_ITEMHOMEFUNCHILDTEXT: {
          if ("layout/item_home_fun_child_text_0".equals(tag)) {
            return new ItemHomeFunChildTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fun_child_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTYPE: {
          if ("layout/item_question_type_0".equals(tag)) {
            return new ItemQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAFFLEPRIZES: {
          if ("layout/item_raffle_prizes_0".equals(tag)) {
            return new ItemRafflePrizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_raffle_prizes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGN: {
          if ("layout/item_sign_0".equals(tag)) {
            return new ItemSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNDAY: {
          if ("layout/item_sign_day_0".equals(tag)) {
            return new ItemSignDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNEXTRAREWARD: {
          if ("layout/item_sign_extra_reward_0".equals(tag)) {
            return new ItemSignExtraRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_extra_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNRULES: {
          if ("layout/item_sign_rules_0".equals(tag)) {
            return new ItemSignRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_rules is invalid. Received: " + tag);
        }
        // The tag keeps deviceinfo as one word, matching the layout name item_simple_deviceinfo
        // and the class ItemSimpleDeviceinfoBindingImpl. A tag spelled with device_info would not
        // match and would throw.
        case  LAYOUT_ITEMSIMPLEDEVICEINFO: {
          if ("layout/item_simple_deviceinfo_0".equals(tag)) {
            return new ItemSimpleDeviceinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_deviceinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAIL: {
          if ("layout/item_task_detail_0".equals(tag)) {
            return new ItemTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICRULE: {
          if ("layout/item_traffic_rule_0".equals(tag)) {
            return new ItemTrafficRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_rule is invalid. Received: " + tag);
        }
        // Last case, key 78. After this case the switch has covered every value the lookup table
        // can return.
        case  LAYOUT_ITEMWITHDRAWINFO: {
          if ("layout/item_withdraw_info_0".equals(tag)) {
            return new ItemWithdrawInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the key was 0, meaning the layout id is not one of this module's 78. Every
    // known id has already returned or thrown inside the switch.
    return null;
  }

  /**
   * Variant that takes an array of root views for one layout. A null or empty array returns null
   * at once. For a known layout id, the first view's tag is checked and a null tag throws; unknown
   * ids skip that check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot be read from a null or zero-length
    // array.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same translation as the single-view method: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. The tags of the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here. This method therefore returns null for all 78
    // known layouts as well as for unknown ones, and no path in this class constructs a binding
    // from an array of views.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id. Returns 0 for a null tag or for a
   * tag that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested class is touched, so such a call does not cause
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's initialization, which
    // fills all 78 entries, and later calls reuse the same map. Matching is exact:
    // layout/activity_main_0 gives R.layout.activity_main, while layout/activity_main or
    // layout/activity_main_1 gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because auto-unboxing a null Integer into the int
    // return value would throw NullPointerException. 0 is returned instead, the same value
    // SparseIntArray gives for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding resource id into its name using InnerBrLookup. Only id 0 is present and gives
   * _all. Any other id returns null, because SparseArray.get returns null for an absent key when
   * no default is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding a single newly created mapper from the androidx base
   * adapters library. The capacity of 1 matches that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as the class being declared, so an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its table is built only on the first access to sKeys, which happens in
   * convertBrIdToString, following Java's rule of initializing a class on first use of a static
   * field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, key 0, so the table answers for that id alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. As a separate class it is initialized on
   * first access to sKeys rather than together with the outer class, so a process that never calls
   * getLayoutId with a non-null tag never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 78 presizes the map for the 78 puts below. The tag strings are the same
     * literals the switch compares against, so the map keys and the switch literals must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is the layout name with a layout/ prefix and an _0 suffix. It maps to the same
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, which makes this map the
      // inverse of the tag check in getDataBinder.
      sKeys.put("layout/activity_area_list_0", R.layout.activity_area_list);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_gift_detail_0", R.layout.activity_gift_detail);
      sKeys.put("layout/activity_guide1_0", R.layout.activity_guide1);
      sKeys.put("layout/activity_guide_vp_0", R.layout.activity_guide_vp);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_v2_0", R.layout.activity_main_v2);
      sKeys.put("layout/activity_main_v3_0", R.layout.activity_main_v3);
      sKeys.put("layout/activity_modification_information_0", R.layout.activity_modification_information);
      sKeys.put("layout/activity_open_sdk_0", R.layout.activity_open_sdk);
      sKeys.put("layout/activity_question_content_0", R.layout.activity_question_content);
      sKeys.put("layout/activity_question_success_0", R.layout.activity_question_success);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_raffle_prizes_0", R.layout.activity_raffle_prizes);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_detail_0", R.layout.activity_sign_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_traffic_task_detail_0", R.layout.activity_traffic_task_detail);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_user_center_v2_0", R.layout.activity_user_center_v2);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_device_list_0", R.layout.dialog_device_list);
      sKeys.put("layout/dialog_device_opt_0", R.layout.dialog_device_opt);
      sKeys.put("layout/dialog_edit_invite_code_0", R.layout.dialog_edit_invite_code);
      sKeys.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
      sKeys.put("layout/dialog_gift_package_0", R.layout.dialog_gift_package);
      sKeys.put("layout/dialog_know_0", R.layout.dialog_know);
      sKeys.put("layout/dialog_limit_0", R.layout.dialog_limit);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_question_type_0", R.layout.dialog_question_type);
      sKeys.put("layout/dialog_share_data_0", R.layout.dialog_share_data);
      sKeys.put("layout/dialog_sign_success_0", R.layout.dialog_sign_success);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_withdraw_0", R.layout.dialog_withdraw);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_v2_0", R.layout.fragment_account_v2);
      sKeys.put("layout/fragment_billing_0", R.layout.fragment_billing);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_exchange_record_0", R.layout.fragment_exchange_record);
      sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      sKeys.put("layout/fragment_gui_vp1_0", R.layout.fragment_gui_vp1);
      sKeys.put("layout/fragment_gui_vp2_0", R.layout.fragment_gui_vp2);
      sKeys.put("layout/fragment_gui_vp3_0", R.layout.fragment_gui_vp3);
      sKeys.put("layout/fragment_gui_vp4_0", R.layout.fragment_gui_vp4);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_partner_0", R.layout.fragment_partner);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/item_connect_device_0", R.layout.item_connect_device);
      sKeys.put("layout/item_dashboard_data_0", R.layout.item_dashboard_data);
      sKeys.put("layout/item_dashboard_rank_0", R.layout.item_dashboard_rank);
      sKeys.put("layout/item_exchange_record_0", R.layout.item_exchange_record);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift_package_0", R.layout.item_gift_package);
      sKeys.put("layout/item_home_fun_0", R.layout.item_home_fun);
      sKeys.put("layout/item_home_fun_child_0", R.layout.item_home_fun_child);
      sKeys.put("layout/item_home_fun_child_text_0", R.layout.item_home_fun_child_text);
      sKeys.put("layout/item_question_type_0", R.layout.item_question_type);
      sKeys.put("layout/item_raffle_prizes_0", R.layout.item_raffle_prizes);
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
      sKeys.put("layout/item_sign_day_0", R.layout.item_sign_day);
      sKeys.put("layout/item_sign_extra_reward_0", R.layout.item_sign_extra_reward);
      sKeys.put("layout/item_sign_rules_0", R.layout.item_sign_rules);
      sKeys.put("layout/item_simple_deviceinfo_0", R.layout.item_simple_deviceinfo);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_detail_0", R.layout.item_task_detail);
      sKeys.put("layout/item_traffic_rule_0", R.layout.item_traffic_rule);
      // Last entry. A layout present in INTERNAL_LAYOUT_ID_LOOKUP but missing here could still be
      // bound from a view, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_withdraw_info_0", R.layout.item_withdraw_info);
    }
  }
}
