/*
 * Maps this module's layout resources to their binding classes so the Android data binding
 * framework can bind views inflated from them. A layout resource id is first turned into a local
 * number from 1 to 61 through a static table. That number picks one of two helper methods, and the
 * helper checks the root view's tag string before it builds the matching binding object. Two
 * reverse tables turn a tag string back into a layout resource id and turn a binding-variable
 * number into its name. The mapper also returns three more mappers for modules this one depends
 * on, and every table is static and filled once when its class is first initialized.
 */
package com.qs.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.databinding.ActivityChangePwdSettingBindingImpl;
import com.qs.main.databinding.ActivityClassEvaluationBindingImpl;
import com.qs.main.databinding.ActivityDataDetailBindingImpl;
import com.qs.main.databinding.ActivityFeedbackUserBindingImpl;
import com.qs.main.databinding.ActivityFillBindingImpl;
import com.qs.main.databinding.ActivityFillInSentencesBindingImpl;
import com.qs.main.databinding.ActivityForgetPasswordSignBindingImpl;
import com.qs.main.databinding.ActivityLoginCodeBindingImpl;
import com.qs.main.databinding.ActivityLoginLinkeBindingImpl;
import com.qs.main.databinding.ActivityMain2BindingImpl;
import com.qs.main.databinding.ActivityMainBindingImpl;
import com.qs.main.databinding.ActivityMyActivitysBindingImpl;
import com.qs.main.databinding.ActivityNewPasswordSignBindingImpl;
import com.qs.main.databinding.ActivityScheduleBindingImpl;
import com.qs.main.databinding.ActivitySelectBindingImpl;
import com.qs.main.databinding.ActivitySelectCourseBindingImpl;
import com.qs.main.databinding.ActivitySettingAboutUsBindingImpl;
import com.qs.main.databinding.ActivitySettingBindingImpl;
import com.qs.main.databinding.ActivitySettingPrivacyPolicyBindingImpl;
import com.qs.main.databinding.ActivitySettingUserAgreementBindingImpl;
import com.qs.main.databinding.ActivitySettingVersionIntroduceBindingImpl;
import com.qs.main.databinding.ActivityUserDetailBindingImpl;
import com.qs.main.databinding.ActivityWirteInfoBindingImpl;
import com.qs.main.databinding.FragmentAfterClassBindingImpl;
import com.qs.main.databinding.FragmentBeforeClassBindingImpl;
import com.qs.main.databinding.FragmentBookingCourseBindingImpl;
import com.qs.main.databinding.FragmentCourseMessageBindingImpl;
import com.qs.main.databinding.FragmentDaiCompleteBindingImpl;
import com.qs.main.databinding.FragmentDataBindingImpl;
import com.qs.main.databinding.FragmentFollowUpBindingImpl;
import com.qs.main.databinding.FragmentLineUpBindingImpl;
import com.qs.main.databinding.FragmentLinkeHomeBindingImpl;
import com.qs.main.databinding.FragmentLinkeWorkBindingImpl;
import com.qs.main.databinding.FragmentMainBindingImpl;
import com.qs.main.databinding.FragmentMessageBindingImpl;
import com.qs.main.databinding.FragmentMyBindingImpl;
import com.qs.main.databinding.FragmentRetireClassBindingImpl;
import com.qs.main.databinding.FragmentSchoolMessageBindingImpl;
import com.qs.main.databinding.FragmentYiCompleteBindingImpl;
import com.qs.main.databinding.ItemAfterClassBindingImpl;
import com.qs.main.databinding.ItemBeforeClassBindingImpl;
import com.qs.main.databinding.ItemBookingCourseBindingImpl;
import com.qs.main.databinding.ItemBookingCourseLessonBindingImpl;
import com.qs.main.databinding.ItemBookingCourseTimeBindingImpl;
import com.qs.main.databinding.ItemClassEvaluationBindingImpl;
import com.qs.main.databinding.ItemCourseMessageBindingImpl;
import com.qs.main.databinding.ItemDaiCompleteBindingImpl;
import com.qs.main.databinding.ItemFillBindingImpl;
import com.qs.main.databinding.ItemFollowUpBindingImpl;
import com.qs.main.databinding.ItemLineUpBindingImpl;
import com.qs.main.databinding.ItemLinkeHomeBindingImpl;
import com.qs.main.databinding.ItemMainHeadBindingImpl;
import com.qs.main.databinding.ItemMainTaskBindingImpl;
import com.qs.main.databinding.ItemMyActivitysBindingImpl;
import com.qs.main.databinding.ItemRetireClassBindingImpl;
import com.qs.main.databinding.ItemScheduleBindingImpl;
import com.qs.main.databinding.ItemScheduleLessonBindingImpl;
import com.qs.main.databinding.ItemScheduleTimeBindingImpl;
import com.qs.main.databinding.ItemSchoolMessageBindingImpl;
import com.qs.main.databinding.ItemSelectBindingImpl;
import com.qs.main.databinding.ItemYiCompleteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; each method reads only the static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run without gaps from 1 to 61, in the same order as the lookup entries below.
   * The raw value decides which helper handles a layout, so 1 to 50 go to the first helper and 51
   * to 61 go to the second. A new layout takes the next free number and needs a case in the helper
   * its block points to.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPWDSETTING = 1;

  private static final int LAYOUT_ACTIVITYCLASSEVALUATION = 2;

  private static final int LAYOUT_ACTIVITYDATADETAIL = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKUSER = 4;

  private static final int LAYOUT_ACTIVITYFILL = 5;

  private static final int LAYOUT_ACTIVITYFILLINSENTENCES = 6;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDSIGN = 7;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 8;

  private static final int LAYOUT_ACTIVITYLOGINLINKE = 9;

  /**
   * activity_main gets 10 and activity_main2 gets 11. The numbers only need to be unique and
   * positive, and the order follows the alphabetical listing of the layout names.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN2 = 11;

  private static final int LAYOUT_ACTIVITYMYACTIVITYS = 12;

  private static final int LAYOUT_ACTIVITYNEWPASSWORDSIGN = 13;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 14;

  private static final int LAYOUT_ACTIVITYSELECT = 15;

  private static final int LAYOUT_ACTIVITYSELECTCOURSE = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSETTINGABOUTUS = 18;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVACYPOLICY = 19;

  private static final int LAYOUT_ACTIVITYSETTINGUSERAGREEMENT = 20;

  private static final int LAYOUT_ACTIVITYSETTINGVERSIONINTRODUCE = 21;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYWIRTEINFO = 23;

  /**
   * Fragment layouts continue the numbering at 24, right after the last activity layout at 23.
   */
  private static final int LAYOUT_FRAGMENTAFTERCLASS = 24;

  private static final int LAYOUT_FRAGMENTBEFORECLASS = 25;

  private static final int LAYOUT_FRAGMENTBOOKINGCOURSE = 26;

  private static final int LAYOUT_FRAGMENTCOURSEMESSAGE = 27;

  private static final int LAYOUT_FRAGMENTDAICOMPLETE = 28;

  private static final int LAYOUT_FRAGMENTDATA = 29;

  private static final int LAYOUT_FRAGMENTFOLLOWUP = 30;

  private static final int LAYOUT_FRAGMENTLINEUP = 31;

  private static final int LAYOUT_FRAGMENTLINKEHOME = 32;

  private static final int LAYOUT_FRAGMENTLINKEWORK = 33;

  private static final int LAYOUT_FRAGMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTMY = 36;

  private static final int LAYOUT_FRAGMENTRETIRECLASS = 37;

  private static final int LAYOUT_FRAGMENTSCHOOLMESSAGE = 38;

  private static final int LAYOUT_FRAGMENTYICOMPLETE = 39;

  /**
   * Item layouts start at 40, so only the first eleven of them (40 to 50) fall in the first
   * helper's block.
   */
  private static final int LAYOUT_ITEMAFTERCLASS = 40;

  private static final int LAYOUT_ITEMBEFORECLASS = 41;

  private static final int LAYOUT_ITEMBOOKINGCOURSE = 42;

  private static final int LAYOUT_ITEMBOOKINGCOURSELESSON = 43;

  private static final int LAYOUT_ITEMBOOKINGCOURSETIME = 44;

  private static final int LAYOUT_ITEMCLASSEVALUATION = 45;

  private static final int LAYOUT_ITEMCOURSEMESSAGE = 46;

  private static final int LAYOUT_ITEMDAICOMPLETE = 47;

  private static final int LAYOUT_ITEMFILL = 48;

  private static final int LAYOUT_ITEMFOLLOWUP = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMLINEUP = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1, so its case must be in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMLINKEHOME = 51;

  private static final int LAYOUT_ITEMMAINHEAD = 52;

  private static final int LAYOUT_ITEMMAINTASK = 53;

  private static final int LAYOUT_ITEMMYACTIVITYS = 54;

  private static final int LAYOUT_ITEMRETIRECLASS = 55;

  private static final int LAYOUT_ITEMSCHEDULE = 56;

  private static final int LAYOUT_ITEMSCHEDULELESSON = 57;

  private static final int LAYOUT_ITEMSCHEDULETIME = 58;

  private static final int LAYOUT_ITEMSCHOOLMESSAGE = 59;

  private static final int LAYOUT_ITEMSELECT = 60;

  /**
   * 61 is the highest local number and equals the capacity given to both layout tables.
   */
  private static final int LAYOUT_ITEMYICOMPLETE = 61;

  /**
   * Turns a resource id from R.layout into its local number. SparseIntArray.get returns 0 for an
   * absent key, which is why no local number is 0: a zero result means the layout has no binding
   * in this module. The starting capacity of 61 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled in the static initializer, so the table is complete before any method can read it.
    // Each resource id appears once here, and putting the same key twice would keep only the later
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_change_pwd_setting, LAYOUT_ACTIVITYCHANGEPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_class_evaluation, LAYOUT_ACTIVITYCLASSEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_data_detail, LAYOUT_ACTIVITYDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_feedback_user, LAYOUT_ACTIVITYFEEDBACKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_fill, LAYOUT_ACTIVITYFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_fill_in_sentences, LAYOUT_ACTIVITYFILLINSENTENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_forget_password_sign, LAYOUT_ACTIVITYFORGETPASSWORDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_login_linke, LAYOUT_ACTIVITYLOGINLINKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_my_activitys, LAYOUT_ACTIVITYMYACTIVITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_new_password_sign, LAYOUT_ACTIVITYNEWPASSWORDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_select_course, LAYOUT_ACTIVITYSELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_setting_about_us, LAYOUT_ACTIVITYSETTINGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_setting_privacy_policy, LAYOUT_ACTIVITYSETTINGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_setting_user_agreement, LAYOUT_ACTIVITYSETTINGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_setting_version_introduce, LAYOUT_ACTIVITYSETTINGVERSIONINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.activity_wirte_info, LAYOUT_ACTIVITYWIRTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_after_class, LAYOUT_FRAGMENTAFTERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_before_class, LAYOUT_FRAGMENTBEFORECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_booking_course, LAYOUT_FRAGMENTBOOKINGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_course_message, LAYOUT_FRAGMENTCOURSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_dai_complete, LAYOUT_FRAGMENTDAICOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_follow_up, LAYOUT_FRAGMENTFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_line_up, LAYOUT_FRAGMENTLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_linke_home, LAYOUT_FRAGMENTLINKEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_linke_work, LAYOUT_FRAGMENTLINKEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_retire_class, LAYOUT_FRAGMENTRETIRECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_school_message, LAYOUT_FRAGMENTSCHOOLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.fragment_yi_complete, LAYOUT_FRAGMENTYICOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_after_class, LAYOUT_ITEMAFTERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_before_class, LAYOUT_ITEMBEFORECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_booking_course, LAYOUT_ITEMBOOKINGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_booking_course_lesson, LAYOUT_ITEMBOOKINGCOURSELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_booking_course_time, LAYOUT_ITEMBOOKINGCOURSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_class_evaluation, LAYOUT_ITEMCLASSEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_course_message, LAYOUT_ITEMCOURSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_dai_complete, LAYOUT_ITEMDAICOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_fill, LAYOUT_ITEMFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_follow_up, LAYOUT_ITEMFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_line_up, LAYOUT_ITEMLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_linke_home, LAYOUT_ITEMLINKEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_main_head, LAYOUT_ITEMMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_main_task, LAYOUT_ITEMMAINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_my_activitys, LAYOUT_ITEMMYACTIVITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_retire_class, LAYOUT_ITEMRETIRECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_schedule_lesson, LAYOUT_ITEMSCHEDULELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_schedule_time, LAYOUT_ITEMSCHEDULETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_school_message, LAYOUT_ITEMSCHOOLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_select, LAYOUT_ITEMSELECT);
    // Each value put here needs a case in the helper chosen by its block. Without one,
    // getDataBinder gets a positive number and passes the null-tag check, but the helper then
    // returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.main.R.layout.item_yi_complete, LAYOUT_ITEMYICOMPLETE);
  }

  /**
   * Entry point for a layout with a single root view. It resolves the local number, requires the
   * root view to carry a tag, and passes the call to the helper for that number's block of fifty,
   * which checks the tag and builds the binding. It returns null when the id is not one of this
   * module's 61 layouts. For a known layout, a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gives 0 here and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views from other
      // modules are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be matched to a binding class. Throwing here stops the helpers
        // from reporting it as an invalid tag with the text null.
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1; each helper method handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: R.layout.item_main_head maps to 52, and (52 - 1) / 50 = 1 selects
      // internalGetViewDataBinding1. activity_change_pwd_setting maps to 1, and (1 - 1) / 50 = 0
      // selects the first helper. With 61 layouts, only indexes 0 and 1 can occur.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids not in this module's table. It would also be reached for a block index of 2
    // or more, which needs a local number above 100.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views, and it reads the tag of the first
   * view. None of this module's layouts appears in its switch. For a known id it checks the tag
   * and then returns null, the same as for an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so ids from other modules give 0 and return
    // null here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other array entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, because every layout here is resolved through the single-view method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/item_fill_0" to the R.layout id. It returns 0
   * for null or any unknown string, matching the rule of the forward table that 0 means absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key and would simply miss, so this early return gives the same 0
    // without touching the map. On a first call it also skips initializing the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 61-entry map is
    // built when a tag is first resolved, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry into int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name. Only 0 ("_all") and 1 ("viewModel") are known,
   * and any other number returns null, which is what SparseArray.get gives for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one builds on, so the framework can resolve their
   * layouts through the same lookup chain. Each call builds a new list with new mapper instances,
   * in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the data binding library's base adapters module.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50: all activity and fragment layouts, plus item layouts up to
   * item_line_up. Each case accepts the view only when its tag equals that layout's expected
   * "layout/<name>_0" string, then builds that layout's binding class with the given component.
   * Any other tag throws IllegalArgumentException naming the layout and the tag it received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next, even with no
    // break statements.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHANGEPWDSETTING:
        // The literal is the receiver of equals, so a tag that is not a String compares false
        // instead of failing a cast. The same happens for a String with another layout name or
        // suffix.
        if ("layout/activity_change_pwd_setting_0".equals(tag)) {
          // The component and view are passed straight to the binding's constructor; this helper
          // keeps no reference to either.
          return new ActivityChangePwdSettingBindingImpl(component, view);
        }
        // Concatenating the tag calls its toString, so a tag that is not a string still appears in
        // the message.
        throw new IllegalArgumentException("The tag for activity_change_pwd_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCLASSEVALUATION:
        if ("layout/activity_class_evaluation_0".equals(tag)) {
          return new ActivityClassEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_evaluation is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDATADETAIL:
        if ("layout/activity_data_detail_0".equals(tag)) {
          return new ActivityDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFEEDBACKUSER:
        if ("layout/activity_feedback_user_0".equals(tag)) {
          return new ActivityFeedbackUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_user is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFILL:
        if ("layout/activity_fill_0".equals(tag)) {
          return new ActivityFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFILLINSENTENCES:
        if ("layout/activity_fill_in_sentences_0".equals(tag)) {
          return new ActivityFillInSentencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_in_sentences is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFORGETPASSWORDSIGN:
        if ("layout/activity_forget_password_sign_0".equals(tag)) {
          return new ActivityForgetPasswordSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_sign is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOGINCODE:
        if ("layout/activity_login_code_0".equals(tag)) {
          return new ActivityLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOGINLINKE:
        if ("layout/activity_login_linke_0".equals(tag)) {
          return new ActivityLoginLinkeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_linke is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        // activity_main and activity_main2 differ only by the 2 in the tag, and equals compares
        // whole strings, so neither tag is accepted for the other layout.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN2:
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMYACTIVITYS:
        if ("layout/activity_my_activitys_0".equals(tag)) {
          return new ActivityMyActivitysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_activitys is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNEWPASSWORDSIGN:
        if ("layout/activity_new_password_sign_0".equals(tag)) {
          return new ActivityNewPasswordSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password_sign is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSCHEDULE:
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECT:
        if ("layout/activity_select_0".equals(tag)) {
          return new ActivitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTCOURSE:
        if ("layout/activity_select_course_0".equals(tag)) {
          return new ActivitySelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_course is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTING:
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTINGABOUTUS:
        if ("layout/activity_setting_about_us_0".equals(tag)) {
          return new ActivitySettingAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about_us is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTINGPRIVACYPOLICY:
        if ("layout/activity_setting_privacy_policy_0".equals(tag)) {
          return new ActivitySettingPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_privacy_policy is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTINGUSERAGREEMENT:
        if ("layout/activity_setting_user_agreement_0".equals(tag)) {
          return new ActivitySettingUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_user_agreement is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTINGVERSIONINTRODUCE:
        if ("layout/activity_setting_version_introduce_0".equals(tag)) {
          return new ActivitySettingVersionIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_version_introduce is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYUSERDETAIL:
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWIRTEINFO:
        if ("layout/activity_wirte_info_0".equals(tag)) {
          return new ActivityWirteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wirte_info is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTAFTERCLASS:
        if ("layout/fragment_after_class_0".equals(tag)) {
          return new FragmentAfterClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_class is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTBEFORECLASS:
        if ("layout/fragment_before_class_0".equals(tag)) {
          return new FragmentBeforeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_before_class is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTBOOKINGCOURSE:
        if ("layout/fragment_booking_course_0".equals(tag)) {
          return new FragmentBookingCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_course is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOURSEMESSAGE:
        if ("layout/fragment_course_message_0".equals(tag)) {
          return new FragmentCourseMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_message is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTDAICOMPLETE:
        if ("layout/fragment_dai_complete_0".equals(tag)) {
          return new FragmentDaiCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dai_complete is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTDATA:
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFOLLOWUP:
        if ("layout/fragment_follow_up_0".equals(tag)) {
          return new FragmentFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTLINEUP:
        if ("layout/fragment_line_up_0".equals(tag)) {
          return new FragmentLineUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTLINKEHOME:
        if ("layout/fragment_linke_home_0".equals(tag)) {
          return new FragmentLinkeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linke_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTLINKEWORK:
        if ("layout/fragment_linke_work_0".equals(tag)) {
          return new FragmentLinkeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linke_work is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMAIN:
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMESSAGE:
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMY:
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTRETIRECLASS:
        if ("layout/fragment_retire_class_0".equals(tag)) {
          return new FragmentRetireClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retire_class is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSCHOOLMESSAGE:
        if ("layout/fragment_school_message_0".equals(tag)) {
          return new FragmentSchoolMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_message is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTYICOMPLETE:
        if ("layout/fragment_yi_complete_0".equals(tag)) {
          return new FragmentYiCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yi_complete is invalid. Received: " + tag);
      case  LAYOUT_ITEMAFTERCLASS:
        if ("layout/item_after_class_0".equals(tag)) {
          return new ItemAfterClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_class is invalid. Received: " + tag);
      case  LAYOUT_ITEMBEFORECLASS:
        if ("layout/item_before_class_0".equals(tag)) {
          return new ItemBeforeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_before_class is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKINGCOURSE:
        if ("layout/item_booking_course_0".equals(tag)) {
          return new ItemBookingCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_course is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKINGCOURSELESSON:
        if ("layout/item_booking_course_lesson_0".equals(tag)) {
          return new ItemBookingCourseLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_course_lesson is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKINGCOURSETIME:
        if ("layout/item_booking_course_time_0".equals(tag)) {
          return new ItemBookingCourseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_course_time is invalid. Received: " + tag);
      case  LAYOUT_ITEMCLASSEVALUATION:
        if ("layout/item_class_evaluation_0".equals(tag)) {
          return new ItemClassEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_evaluation is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOURSEMESSAGE:
        if ("layout/item_course_message_0".equals(tag)) {
          return new ItemCourseMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_message is invalid. Received: " + tag);
      case  LAYOUT_ITEMDAICOMPLETE:
        if ("layout/item_dai_complete_0".equals(tag)) {
          return new ItemDaiCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dai_complete is invalid. Received: " + tag);
      case  LAYOUT_ITEMFILL:
        if ("layout/item_fill_0".equals(tag)) {
          return new ItemFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill is invalid. Received: " + tag);
      case  LAYOUT_ITEMFOLLOWUP:
        if ("layout/item_follow_up_0".equals(tag)) {
          return new ItemFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up is invalid. Received: " + tag);
      // item_line_up (50) is the last case here. A case numbered 51 or higher placed in this
      // switch would never run, because the caller sends those numbers to the second helper.
      case  LAYOUT_ITEMLINEUP:
        if ("layout/item_line_up_0".equals(tag)) {
          return new ItemLineUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_up is invalid. Received: " + tag);
    }
    // Reached only when internalId matches no case. The caller prevents this by sending only 1 to
    // 50 here, and every one of those has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 61, the remaining item layouts, with the same tag check and error
   * behaviour as the first helper. Example: a view inflated from item_select arrives as number 60
   * and must carry the tag "layout/item_select_0"; any other tag throws before a binding is built.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMLINKEHOME:
        if ("layout/item_linke_home_0".equals(tag)) {
          return new ItemLinkeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linke_home is invalid. Received: " + tag);
      case  LAYOUT_ITEMMAINHEAD:
        if ("layout/item_main_head_0".equals(tag)) {
          return new ItemMainHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_head is invalid. Received: " + tag);
      case  LAYOUT_ITEMMAINTASK:
        if ("layout/item_main_task_0".equals(tag)) {
          return new ItemMainTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_task is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYACTIVITYS:
        if ("layout/item_my_activitys_0".equals(tag)) {
          return new ItemMyActivitysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_activitys is invalid. Received: " + tag);
      case  LAYOUT_ITEMRETIRECLASS:
        if ("layout/item_retire_class_0".equals(tag)) {
          return new ItemRetireClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retire_class is invalid. Received: " + tag);
      case  LAYOUT_ITEMSCHEDULE:
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      case  LAYOUT_ITEMSCHEDULELESSON:
        if ("layout/item_schedule_lesson_0".equals(tag)) {
          return new ItemScheduleLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_lesson is invalid. Received: " + tag);
      case  LAYOUT_ITEMSCHEDULETIME:
        if ("layout/item_schedule_time_0".equals(tag)) {
          return new ItemScheduleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_time is invalid. Received: " + tag);
      case  LAYOUT_ITEMSCHOOLMESSAGE:
        if ("layout/item_school_message_0".equals(tag)) {
          return new ItemSchoolMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_message is invalid. Received: " + tag);
      case  LAYOUT_ITEMSELECT:
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      case  LAYOUT_ITEMYICOMPLETE:
        if ("layout/item_yi_complete_0".equals(tag)) {
          // item_yi_complete, number 61, is the last case. Any new layout numbered 62 to 100
          // belongs in this switch.
          return new ItemYiCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yi_complete is invalid. Received: " + tag);
    }
    // As in the first helper, this cannot be reached for numbers the caller sends here, since
    // every number from 51 to 61 has a case.
    return null;
  }

  /**
   * Holds binding-variable names keyed by their numbers, and only convertBrIdToString reads it. As
   * a nested static class, it is initialized on first use, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Number 0 is the catch-all "_all" entry.
      sKeys.put(0, "_all");
      // The only other key, so a variable number other than 0 or 1 has no name here.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps a root tag string to the R.layout id, not to the local number, so it is the inverse of
   * neither table on its own. Each tag must be spelled exactly as in the helper that checks it.
   * Otherwise getLayoutId and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, so lookups are exact and case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Every tag ends in "_0", the same suffix the helper methods compare against. This map and
      // the helpers list the same 61 layouts in the same order.
      sKeys.put("layout/activity_change_pwd_setting_0", com.qs.main.R.layout.activity_change_pwd_setting);
      sKeys.put("layout/activity_class_evaluation_0", com.qs.main.R.layout.activity_class_evaluation);
      sKeys.put("layout/activity_data_detail_0", com.qs.main.R.layout.activity_data_detail);
      sKeys.put("layout/activity_feedback_user_0", com.qs.main.R.layout.activity_feedback_user);
      sKeys.put("layout/activity_fill_0", com.qs.main.R.layout.activity_fill);
      sKeys.put("layout/activity_fill_in_sentences_0", com.qs.main.R.layout.activity_fill_in_sentences);
      sKeys.put("layout/activity_forget_password_sign_0", com.qs.main.R.layout.activity_forget_password_sign);
      sKeys.put("layout/activity_login_code_0", com.qs.main.R.layout.activity_login_code);
      sKeys.put("layout/activity_login_linke_0", com.qs.main.R.layout.activity_login_linke);
      sKeys.put("layout/activity_main_0", com.qs.main.R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", com.qs.main.R.layout.activity_main2);
      sKeys.put("layout/activity_my_activitys_0", com.qs.main.R.layout.activity_my_activitys);
      sKeys.put("layout/activity_new_password_sign_0", com.qs.main.R.layout.activity_new_password_sign);
      sKeys.put("layout/activity_schedule_0", com.qs.main.R.layout.activity_schedule);
      sKeys.put("layout/activity_select_0", com.qs.main.R.layout.activity_select);
      sKeys.put("layout/activity_select_course_0", com.qs.main.R.layout.activity_select_course);
      sKeys.put("layout/activity_setting_0", com.qs.main.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_us_0", com.qs.main.R.layout.activity_setting_about_us);
      sKeys.put("layout/activity_setting_privacy_policy_0", com.qs.main.R.layout.activity_setting_privacy_policy);
      sKeys.put("layout/activity_setting_user_agreement_0", com.qs.main.R.layout.activity_setting_user_agreement);
      sKeys.put("layout/activity_setting_version_introduce_0", com.qs.main.R.layout.activity_setting_version_introduce);
      sKeys.put("layout/activity_user_detail_0", com.qs.main.R.layout.activity_user_detail);
      sKeys.put("layout/activity_wirte_info_0", com.qs.main.R.layout.activity_wirte_info);
      sKeys.put("layout/fragment_after_class_0", com.qs.main.R.layout.fragment_after_class);
      sKeys.put("layout/fragment_before_class_0", com.qs.main.R.layout.fragment_before_class);
      sKeys.put("layout/fragment_booking_course_0", com.qs.main.R.layout.fragment_booking_course);
      sKeys.put("layout/fragment_course_message_0", com.qs.main.R.layout.fragment_course_message);
      sKeys.put("layout/fragment_dai_complete_0", com.qs.main.R.layout.fragment_dai_complete);
      sKeys.put("layout/fragment_data_0", com.qs.main.R.layout.fragment_data);
      sKeys.put("layout/fragment_follow_up_0", com.qs.main.R.layout.fragment_follow_up);
      sKeys.put("layout/fragment_line_up_0", com.qs.main.R.layout.fragment_line_up);
      sKeys.put("layout/fragment_linke_home_0", com.qs.main.R.layout.fragment_linke_home);
      sKeys.put("layout/fragment_linke_work_0", com.qs.main.R.layout.fragment_linke_work);
      sKeys.put("layout/fragment_main_0", com.qs.main.R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", com.qs.main.R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", com.qs.main.R.layout.fragment_my);
      sKeys.put("layout/fragment_retire_class_0", com.qs.main.R.layout.fragment_retire_class);
      sKeys.put("layout/fragment_school_message_0", com.qs.main.R.layout.fragment_school_message);
      sKeys.put("layout/fragment_yi_complete_0", com.qs.main.R.layout.fragment_yi_complete);
      sKeys.put("layout/item_after_class_0", com.qs.main.R.layout.item_after_class);
      sKeys.put("layout/item_before_class_0", com.qs.main.R.layout.item_before_class);
      sKeys.put("layout/item_booking_course_0", com.qs.main.R.layout.item_booking_course);
      sKeys.put("layout/item_booking_course_lesson_0", com.qs.main.R.layout.item_booking_course_lesson);
      sKeys.put("layout/item_booking_course_time_0", com.qs.main.R.layout.item_booking_course_time);
      sKeys.put("layout/item_class_evaluation_0", com.qs.main.R.layout.item_class_evaluation);
      sKeys.put("layout/item_course_message_0", com.qs.main.R.layout.item_course_message);
      sKeys.put("layout/item_dai_complete_0", com.qs.main.R.layout.item_dai_complete);
      sKeys.put("layout/item_fill_0", com.qs.main.R.layout.item_fill);
      sKeys.put("layout/item_follow_up_0", com.qs.main.R.layout.item_follow_up);
      sKeys.put("layout/item_line_up_0", com.qs.main.R.layout.item_line_up);
      sKeys.put("layout/item_linke_home_0", com.qs.main.R.layout.item_linke_home);
      sKeys.put("layout/item_main_head_0", com.qs.main.R.layout.item_main_head);
      sKeys.put("layout/item_main_task_0", com.qs.main.R.layout.item_main_task);
      sKeys.put("layout/item_my_activitys_0", com.qs.main.R.layout.item_my_activitys);
      sKeys.put("layout/item_retire_class_0", com.qs.main.R.layout.item_retire_class);
      sKeys.put("layout/item_schedule_0", com.qs.main.R.layout.item_schedule);
      sKeys.put("layout/item_schedule_lesson_0", com.qs.main.R.layout.item_schedule_lesson);
      sKeys.put("layout/item_schedule_time_0", com.qs.main.R.layout.item_schedule_time);
      sKeys.put("layout/item_school_message_0", com.qs.main.R.layout.item_school_message);
      sKeys.put("layout/item_select_0", com.qs.main.R.layout.item_select);
      // Last of 61 entries. A layout added to the forward table and to a helper also needs its tag
      // here, or getLayoutId returns 0 for it.
      sKeys.put("layout/item_yi_complete_0", com.qs.main.R.layout.item_yi_complete);
    }
  }
}
