/*
 * Maps layout resource ids and layout tag strings to the matching binding classes, and maps
 * binding-variable ids to their names. A caller first turns a root view's tag into a layout id
 * with getLayoutId, then passes that id and the view to getDataBinder, which calls the static bind
 * method of the one binding class tied to that layout. For tags or ids they do not list, the
 * lookups return 0 or null, so callers must check the result. convertBrIdToString reads a fixed
 * name table held in InnerBrLookup, and instances carry no per-instance state.
 */
package android.databinding;

import android.view.View;

import com.qs.main.databinding.ActivityChangePwdSettingBinding;
import com.qs.main.databinding.ActivityClassEvaluationBinding;
import com.qs.main.databinding.ActivityDataDetailBinding;
import com.qs.main.databinding.ActivityFeedbackUserBinding;
import com.qs.main.databinding.ActivityFillBinding;
import com.qs.main.databinding.ActivityFillInSentencesBinding;
import com.qs.main.databinding.ActivityForgetPasswordSignBinding;
import com.qs.main.databinding.ActivityLoginCodeBinding;
import com.qs.main.databinding.ActivityLoginLinkeBinding;
import com.qs.main.databinding.ActivityMain2Binding;
import com.qs.main.databinding.ActivityMainBinding;
import com.qs.main.databinding.ActivityMyActivitysBinding;
import com.qs.main.databinding.ActivityNewPasswordSignBinding;
import com.qs.main.databinding.ActivityScheduleBinding;
import com.qs.main.databinding.ActivitySelectBinding;
import com.qs.main.databinding.ActivitySelectCourseBinding;
import com.qs.main.databinding.ActivitySettingAboutUsBinding;
import com.qs.main.databinding.ActivitySettingBinding;
import com.qs.main.databinding.ActivitySettingPrivacyPolicyBinding;
import com.qs.main.databinding.ActivitySettingUserAgreementBinding;
import com.qs.main.databinding.ActivitySettingVersionIntroduceBinding;
import com.qs.main.databinding.ActivityUserDetailBinding;
import com.qs.main.databinding.ActivityWirteInfoBinding;
import com.qs.main.databinding.FragmentAfterClassBinding;
import com.qs.main.databinding.FragmentBeforeClassBinding;
import com.qs.main.databinding.FragmentBookingCourseBinding;
import com.qs.main.databinding.FragmentCourseMessageBinding;
import com.qs.main.databinding.FragmentDaiCompleteBinding;
import com.qs.main.databinding.FragmentDataBinding;
import com.qs.main.databinding.FragmentFollowUpBinding;
import com.qs.main.databinding.FragmentLineUpBinding;
import com.qs.main.databinding.FragmentLinkeHomeBinding;
import com.qs.main.databinding.FragmentLinkeWorkBinding;
import com.qs.main.databinding.FragmentMainBinding;
import com.qs.main.databinding.FragmentMessageBinding;
import com.qs.main.databinding.FragmentMyBinding;
import com.qs.main.databinding.FragmentRetireClassBinding;
import com.qs.main.databinding.FragmentSchoolMessageBinding;
import com.qs.main.databinding.FragmentYiCompleteBinding;
import com.qs.main.databinding.ItemAfterClassBinding;
import com.qs.main.databinding.ItemBeforeClassBinding;
import com.qs.main.databinding.ItemBookingCourseBinding;
import com.qs.main.databinding.ItemBookingCourseLessonBinding;
import com.qs.main.databinding.ItemBookingCourseTimeBinding;
import com.qs.main.databinding.ItemClassEvaluationBinding;
import com.qs.main.databinding.ItemCourseMessageBinding;
import com.qs.main.databinding.ItemDaiCompleteBinding;
import com.qs.main.databinding.ItemFillBinding;
import com.qs.main.databinding.ItemFollowUpBinding;
import com.qs.main.databinding.ItemLineUpBinding;
import com.qs.main.databinding.ItemLinkeHomeBinding;
import com.qs.main.databinding.ItemMainHeadBinding;
import com.qs.main.databinding.ItemMainTaskBinding;
import com.qs.main.databinding.ItemMyActivitysBinding;
import com.qs.main.databinding.ItemRetireClassBinding;
import com.qs.main.databinding.ItemScheduleBinding;
import com.qs.main.databinding.ItemScheduleLessonBinding;
import com.qs.main.databinding.ItemScheduleTimeBinding;
import com.qs.main.databinding.ItemSchoolMessageBinding;
import com.qs.main.databinding.ItemSelectBinding;
import com.qs.main.databinding.ItemYiCompleteBinding;
import com.welteza.linke.R;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by exact layout id and returns whatever that class's static bind(view,
   * bindingComponent) produces, passing both arguments through in that order. Every listed case
   * returns directly, so case order carries no meaning and there is no fall-through. For example,
   * layoutId R.layout.fragment_my yields FragmentMyBinding.bind(view, bindingComponent), while an
   * id missing from the list reaches the trailing return null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels are resource id constants from two R classes; Java requires every label in one
    // switch to be distinct, so two layouts that resolved to the same id would stop this class
    // compiling.
    switch(layoutId) {
      // Activity layouts come first; each case pairs one layout id with exactly one binding class,
      // so binding a view with the wrong id picks the wrong class.
      case R.layout.activity_change_pwd_setting: {
        return ActivityChangePwdSettingBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_class_evaluation: {
        return ActivityClassEvaluationBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_data_detail: {
        return ActivityDataDetailBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_feedback_user: {
        return ActivityFeedbackUserBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_fill: {
        return ActivityFillBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_fill_in_sentences: {
        return ActivityFillInSentencesBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_forget_password_sign: {
        return ActivityForgetPasswordSignBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_login_code: {
        return ActivityLoginCodeBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_login_linke: {
        return ActivityLoginLinkeBinding.bind(view, bindingComponent);
        }
      // This label and item_fill further down take their ids from com.qs.main.R instead of the
      // imported com.welteza.linke.R. getLayoutId returns those same com.qs.main.R ids for the
      // matching tags, so a tag lookup followed by this switch lands on the same case.
      case com.qs.main.R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_main2: {
        return ActivityMain2Binding.bind(view, bindingComponent);
        }
      case R.layout.activity_my_activitys: {
        return ActivityMyActivitysBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_new_password_sign: {
        return ActivityNewPasswordSignBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_schedule: {
        return ActivityScheduleBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_select: {
        return ActivitySelectBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_select_course: {
        return ActivitySelectCourseBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_setting_about_us: {
        return ActivitySettingAboutUsBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_setting_privacy_policy: {
        return ActivitySettingPrivacyPolicyBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_setting_user_agreement: {
        return ActivitySettingUserAgreementBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_setting_version_introduce: {
        return ActivitySettingVersionIntroduceBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_user_detail: {
        return ActivityUserDetailBinding.bind(view, bindingComponent);
        }
      case R.layout.activity_wirte_info: {
        return ActivityWirteInfoBinding.bind(view, bindingComponent);
        }
      // Fragment layouts follow the same one-to-one pattern, mapping the id to its binding class.
      case R.layout.fragment_after_class: {
        return FragmentAfterClassBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_before_class: {
        return FragmentBeforeClassBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_booking_course: {
        return FragmentBookingCourseBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_course_message: {
        return FragmentCourseMessageBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_dai_complete: {
        return FragmentDaiCompleteBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_data: {
        return FragmentDataBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_follow_up: {
        return FragmentFollowUpBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_line_up: {
        return FragmentLineUpBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_linke_home: {
        return FragmentLinkeHomeBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_linke_work: {
        return FragmentLinkeWorkBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_main: {
        return FragmentMainBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_message: {
        return FragmentMessageBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_my: {
        return FragmentMyBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_retire_class: {
        return FragmentRetireClassBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_school_message: {
        return FragmentSchoolMessageBinding.bind(view, bindingComponent);
        }
      case R.layout.fragment_yi_complete: {
        return FragmentYiCompleteBinding.bind(view, bindingComponent);
        }
      // Item layouts follow. Adding a layout means adding a case here and a matching tag case in
      // getLayoutId; otherwise its tag resolves to 0 and binding ends in null.
      case R.layout.item_after_class: {
        return ItemAfterClassBinding.bind(view, bindingComponent);
        }
      case R.layout.item_before_class: {
        return ItemBeforeClassBinding.bind(view, bindingComponent);
        }
      case R.layout.item_booking_course: {
        return ItemBookingCourseBinding.bind(view, bindingComponent);
        }
      case R.layout.item_booking_course_lesson: {
        return ItemBookingCourseLessonBinding.bind(view, bindingComponent);
        }
      case R.layout.item_booking_course_time: {
        return ItemBookingCourseTimeBinding.bind(view, bindingComponent);
        }
      case R.layout.item_class_evaluation: {
        return ItemClassEvaluationBinding.bind(view, bindingComponent);
        }
      case R.layout.item_course_message: {
        return ItemCourseMessageBinding.bind(view, bindingComponent);
        }
      case R.layout.item_dai_complete: {
        return ItemDaiCompleteBinding.bind(view, bindingComponent);
        }
      case com.qs.main.R.layout.item_fill: {
        return ItemFillBinding.bind(view, bindingComponent);
        }
      case R.layout.item_follow_up: {
        return ItemFollowUpBinding.bind(view, bindingComponent);
        }
      case R.layout.item_line_up: {
        return ItemLineUpBinding.bind(view, bindingComponent);
        }
      case R.layout.item_linke_home: {
        return ItemLinkeHomeBinding.bind(view, bindingComponent);
        }
      case R.layout.item_main_head: {
        return ItemMainHeadBinding.bind(view, bindingComponent);
        }
      case R.layout.item_main_task: {
        return ItemMainTaskBinding.bind(view, bindingComponent);
        }
      case R.layout.item_my_activitys: {
        return ItemMyActivitysBinding.bind(view, bindingComponent);
        }
      case R.layout.item_retire_class: {
        return ItemRetireClassBinding.bind(view, bindingComponent);
        }
      case R.layout.item_schedule: {
        return ItemScheduleBinding.bind(view, bindingComponent);
        }
      case R.layout.item_schedule_lesson: {
        return ItemScheduleLessonBinding.bind(view, bindingComponent);
        }
      case R.layout.item_schedule_time: {
        return ItemScheduleTimeBinding.bind(view, bindingComponent);
        }
      case R.layout.item_school_message: {
        return ItemSchoolMessageBinding.bind(view, bindingComponent);
        }
      case R.layout.item_select: {
        return ItemSelectBinding.bind(view, bindingComponent);
        }
      case R.layout.item_yi_complete: {
        return ItemYiCompleteBinding.bind(view, bindingComponent);
        }
    }
    // Reached only when no case matched, so an unknown or stale layout id surfaces to the caller
    // as a null binding rather than an exception.
    return null;
  }

  /**
   * Multi-root variant: it ignores every argument and returns null for any layoutId, so a layout
   * bound from an array of root views gets no binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Resolves a root-view tag to its layout id in two steps. A switch on tag.hashCode() narrows the
   * tag to at most one candidate, then equals confirms the exact text, because unrelated strings
   * can share a hash. For example, the case labelled -1676979001 is the one that checks
   * "layout/fragment_my_0"; a tag with exactly that text passes equals and returns
   * R.layout.fragment_my. A tag that lands on a case but has different text breaks out and ends at
   * return 0.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 up front, because calling hashCode on null would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The Java specification fixes String.hashCode for a given text, so these constant case values
    // stay valid across runs and devices. Changing any tag text requires recomputing its case
    // value, or that tag will no longer match.
    final int code = tag.hashCode();
    // Cases are listed in ascending hash order. The order has no effect on the result because each
    // case ends in either return or break.
    switch(code) {
      case -2141376229: {
        if(tag.equals("layout/activity_login_linke_0")) {
          return R.layout.activity_login_linke;
        }
        // When the hash matches but the text differs, break leaves the switch and the method ends
        // at return 0 instead of trying other cases.
        break;
      }
      case -2087931889: {
        if(tag.equals("layout/fragment_yi_complete_0")) {
          return R.layout.fragment_yi_complete;
        }
        break;
      }
      case -2063299572: {
        if(tag.equals("layout/activity_data_detail_0")) {
          return R.layout.activity_data_detail;
        }
        break;
      }
      case -2032241252: {
        if(tag.equals("layout/fragment_booking_course_0")) {
          return R.layout.fragment_booking_course;
        }
        break;
      }
      case -1911035748: {
        if(tag.equals("layout/fragment_after_class_0")) {
          return R.layout.fragment_after_class;
        }
        break;
      }
      case -1848772530: {
        if(tag.equals("layout/fragment_linke_home_0")) {
          return R.layout.fragment_linke_home;
        }
        break;
      }
      case -1772405925: {
        if(tag.equals("layout/activity_setting_about_us_0")) {
          return R.layout.activity_setting_about_us;
        }
        break;
      }
      case -1681650757: {
        if(tag.equals("layout/item_fill_0")) {
          // item_fill resolves to the com.qs.main.R id, the same label getDataBinder uses to
          // choose ItemFillBinding.
          return com.qs.main.R.layout.item_fill;
        }
        break;
      }
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return R.layout.fragment_my;
        }
        break;
      }
      case -1661538956: {
        if(tag.equals("layout/item_school_message_0")) {
          return R.layout.item_school_message;
        }
        break;
      }
      case -1656903597: {
        if(tag.equals("layout/fragment_before_class_0")) {
          return R.layout.fragment_before_class;
        }
        break;
      }
      case -1589077525: {
        if(tag.equals("layout/item_linke_home_0")) {
          return R.layout.item_linke_home;
        }
        break;
      }
      case -1477920689: {
        if(tag.equals("layout/item_schedule_0")) {
          return R.layout.item_schedule;
        }
        break;
      }
      case -1451942673: {
        if(tag.equals("layout/fragment_retire_class_0")) {
          return R.layout.fragment_retire_class;
        }
        break;
      }
      case -1445259149: {
        if(tag.equals("layout/item_follow_up_0")) {
          return R.layout.item_follow_up;
        }
        break;
      }
      case -1419180544: {
        if(tag.equals("layout/fragment_linke_work_0")) {
          return R.layout.fragment_linke_work;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1395036897: {
        if(tag.equals("layout/activity_class_evaluation_0")) {
          return R.layout.activity_class_evaluation;
        }
        break;
      }
      case -1380561344: {
        if(tag.equals("layout/item_booking_course_lesson_0")) {
          return R.layout.item_booking_course_lesson;
        }
        break;
      }
      case -1379069361: {
        if(tag.equals("layout/activity_setting_version_introduce_0")) {
          return R.layout.activity_setting_version_introduce;
        }
        break;
      }
      case -1291333121: {
        if(tag.equals("layout/activity_login_code_0")) {
          return R.layout.activity_login_code;
        }
        break;
      }
      case -1243235131: {
        if(tag.equals("layout/fragment_data_0")) {
          return R.layout.fragment_data;
        }
        break;
      }
      case -1224653727: {
        if(tag.equals("layout/activity_setting_user_agreement_0")) {
          return R.layout.activity_setting_user_agreement;
        }
        break;
      }
      case -1198106960: {
        if(tag.equals("layout/item_before_class_0")) {
          return R.layout.item_before_class;
        }
        break;
      }
      case -1098930861: {
        if(tag.equals("layout/activity_schedule_0")) {
          return R.layout.activity_schedule;
        }
        break;
      }
      case -993146036: {
        if(tag.equals("layout/item_retire_class_0")) {
          return R.layout.item_retire_class;
        }
        break;
      }
      case -985887980: {
        if(tag.equals("layout/fragment_main_0")) {
          return R.layout.fragment_main;
        }
        break;
      }
      case -877931368: {
        if(tag.equals("layout/activity_wirte_info_0")) {
          return R.layout.activity_wirte_info;
        }
        break;
      }
      case -760229301: {
        if(tag.equals("layout/activity_forget_password_sign_0")) {
          return R.layout.activity_forget_password_sign;
        }
        break;
      }
      case -529677285: {
        if(tag.equals("layout/item_class_evaluation_0")) {
          return R.layout.item_class_evaluation;
        }
        break;
      }
      case -199952595: {
        if(tag.equals("layout/activity_my_activitys_0")) {
          return R.layout.activity_my_activitys;
        }
        break;
      }
      case -183475625: {
        if(tag.equals("layout/fragment_school_message_0")) {
          return R.layout.fragment_school_message;
        }
        break;
      }
      case -99627947: {
        if(tag.equals("layout/item_booking_course_time_0")) {
          return R.layout.item_booking_course_time;
        }
        break;
      }
      case -31613180: {
        if(tag.equals("layout/activity_select_course_0")) {
          return R.layout.activity_select_course;
        }
        break;
      }
      case 94200447: {
        if(tag.equals("layout/item_schedule_time_0")) {
          return R.layout.item_schedule_time;
        }
        break;
      }
      case 175377755: {
        if(tag.equals("layout/item_course_message_0")) {
          return R.layout.item_course_message;
        }
        break;
      }
      case 190561264: {
        if(tag.equals("layout/item_main_head_0")) {
          return R.layout.item_main_head;
        }
        break;
      }
      case 204931562: {
        if(tag.equals("layout/item_schedule_lesson_0")) {
          return R.layout.item_schedule_lesson;
        }
        break;
      }
      case 209988649: {
        if(tag.equals("layout/item_my_activitys_0")) {
          return R.layout.item_my_activitys;
        }
        break;
      }
      case 230824639: {
        if(tag.equals("layout/activity_fill_0")) {
          return R.layout.activity_fill;
        }
        break;
      }
      // "layout/activity_main2_0" and "layout/activity_main_0" differ only by one character but
      // are separate strings with their own cases; equals keeps one from being taken for the
      // other.
      case 251401759: {
        if(tag.equals("layout/activity_main2_0")) {
          return R.layout.activity_main2;
        }
        break;
      }
      case 404551992: {
        if(tag.equals("layout/activity_select_0")) {
          return R.layout.activity_select;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          // activity_main also resolves through com.qs.main.R, matching the label that selects
          // ActivityMainBinding in getDataBinder.
          return com.qs.main.R.layout.activity_main;
        }
        break;
      }
      case 530959957: {
        if(tag.equals("layout/item_main_task_0")) {
          return R.layout.item_main_task;
        }
        break;
      }
      case 574358228: {
        if(tag.equals("layout/activity_setting_privacy_policy_0")) {
          return R.layout.activity_setting_privacy_policy;
        }
        break;
      }
      case 761699124: {
        if(tag.equals("layout/item_select_0")) {
          return R.layout.item_select;
        }
        break;
      }
      case 784662713: {
        if(tag.equals("layout/item_booking_course_0")) {
          return R.layout.item_booking_course;
        }
        break;
      }
      case 895469528: {
        if(tag.equals("layout/activity_fill_in_sentences_0")) {
          return R.layout.activity_fill_in_sentences;
        }
        break;
      }
      case 994819912: {
        if(tag.equals("layout/activity_new_password_sign_0")) {
          return R.layout.activity_new_password_sign;
        }
        break;
      }
      case 1149648077: {
        if(tag.equals("layout/fragment_line_up_0")) {
          return R.layout.fragment_line_up;
        }
        break;
      }
      case 1213181735: {
        if(tag.equals("layout/fragment_dai_complete_0")) {
          return R.layout.fragment_dai_complete;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case 1625033787: {
        if(tag.equals("layout/activity_change_pwd_setting_0")) {
          return R.layout.activity_change_pwd_setting;
        }
        break;
      }
      case 1653441086: {
        if(tag.equals("layout/fragment_course_message_0")) {
          return R.layout.fragment_course_message;
        }
        break;
      }
      case 1667645970: {
        if(tag.equals("layout/item_yi_complete_0")) {
          return R.layout.item_yi_complete;
        }
        break;
      }
      case 1671978372: {
        if(tag.equals("layout/item_dai_complete_0")) {
          return R.layout.item_dai_complete;
        }
        break;
      }
      case 1706009867: {
        if(tag.equals("layout/activity_user_detail_0")) {
          return R.layout.activity_user_detail;
        }
        break;
      }
      case 1813620939: {
        if(tag.equals("layout/activity_feedback_user_0")) {
          return R.layout.activity_feedback_user;
        }
        break;
      }
      case 1844542111: {
        if(tag.equals("layout/item_after_class_0")) {
          return R.layout.item_after_class;
        }
        break;
      }
      case 2010046896: {
        if(tag.equals("layout/fragment_follow_up_0")) {
          return R.layout.fragment_follow_up;
        }
        break;
      }
      case 2057783376: {
        if(tag.equals("layout/item_line_up_0")) {
          return R.layout.item_line_up;
        }
        break;
      }
    }
    // Reached for any tag whose hash is not listed, or whose hash is listed but whose text failed
    // equals. Android never assigns 0 as a resource id, so callers can treat it as "not found".
    return 0;
  }

  /**
   * Returns the name stored at position id in InnerBrLookup.sKeys. Ids outside 0 to length minus 1
   * give null instead of an ArrayIndexOutOfBoundsException. With the two entries present, 0 gives
   * "_all", 1 gives "viewModel", and -1 or 2 give null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the id-to-name table, where an entry's array index is its numeric id. Entries must
   * therefore stay in id order, since inserting one in the middle shifts the name of every later
   * id. Java initializes a nested class only on first use, so the array is built when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
        "_all"
        ,"viewModel"};
  }
}
