package github.daldetor.android.thanos;

import github.tornaco.android.thanos.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.TrampolineCompReplacementListItemBinding;
import app.ui.support.OpsItemRemindOpsCheckableBinding;
import app.ui.support.BrIdLookup;
import app.ui.support.PluginListActivityBinding;
import app.ui.support.AllOpsLayoutBinding;
import app.ui.support.BottomNavLayoutBinding;
import app.ui.support.ThanosSwipeBinding;
import app.ui.support.StandbyRulesActivityBinding;
import app.ui.support.LockerSettingsActivityBinding;
import app.ui.support.RemindOpsListLayoutBinding;
import app.ui.support.NotificationRecorderSettingsActivityBinding;
import app.ui.support.EngineSettingsActivityBinding;
import app.ui.support.InfiniteZAppItemBinding;
import app.ui.support.NotificationRecorderItemBinding;
import app.ui.support.ConsoleEditorBinding;
import app.ui.support.NotificationRecorderItemFooterBinding;
import app.ui.support.SmartFreezeAppItemBinding;
import app.ui.support.AppDetailsActivityBinding;
import app.ui.support.WarningBinding;
import app.ui.support.GlobalVarEditorBinding;
import app.ui.support.LayoutIdLookup;
import app.ui.support.StartRulesActivityBinding;
import app.ui.support.NotificationRecorderItemHeaderBinding;
import app.ui.support.StandbyRuleListItemBinding;
import app.ui.support.GlobalVarListActivityBinding;
import app.ui.support.NotificationRecorderNrdListLayoutBinding;
import app.ui.support.AppListBinding2;
import app.ui.support.RuleListActivityBinding;
import app.ui.support.OpsItemFooterBinding;
import app.ui.support.RuleListItemBinding;
import app.ui.support.OpsItemHeaderBinding;
import app.ui.support.VarListItemBinding;
import app.ui.support.OpsItemOpsBinding;
import app.ui.support.WorkflowEditorBinding;
import app.ui.support.SettingsActivityBinding;
import app.ui.support.TrampolineActivityBinding;
import app.ui.support.OpsItemOpsCheckableBinding;
import app.ui.support.PushMessageDelegateMainBinding;

/**
 * Binds this module's layouts to their binding classes by resource id and view tag. It also lists
 * the mappers of other modules and libraries that are consulted for ids this class does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices must stay distinct and above 0, because 0 is the miss value of the lookup. A new
   * layout needs a constant here, a put in the static block and a case in getDataBinder. Without
   * the put the layout is never recognised; without the case it falls through to null.
   */
  private static final int LAYOUT_ACTIVITYAPPDETAILS = 1;

  private static final int LAYOUT_ACTIVITYININITEZAPPS = 2;

  private static final int LAYOUT_ACTIVITYPLUGINLIST = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYSTANDBYRULES = 5;

  private static final int LAYOUT_ACTIVITYSTARTRULES = 6;

  private static final int LAYOUT_ITEMINFINITEZAPP = 7;

  private static final int LAYOUT_ITEMSMARTFREEZEAPP = 8;

  private static final int LAYOUT_MODULEACTIVITYTRAMPOLINEACTIVITY = 9;

  private static final int LAYOUT_MODULEACTIVITYTRAMPOLINECOMPREPLACEMENTLISTITEM = 10;

  private static final int LAYOUT_MODULELOCKERSETTINGSACTIVITY = 11;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERACTIVITYSETTINGS = 12;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERITEM = 13;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERITEMFOOTER = 14;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERITEMHEADER = 15;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERNRDLISTLAYOUT = 16;

  private static final int LAYOUT_MODULEOPSITEMFOOTER = 17;

  private static final int LAYOUT_MODULEOPSITEMHEADER = 18;

  private static final int LAYOUT_MODULEOPSITEMOPS = 19;

  private static final int LAYOUT_MODULEOPSITEMOPSCHECKABLE = 20;

  private static final int LAYOUT_MODULEOPSITEMREMINDOPSCHECKABLE = 21;

  private static final int LAYOUT_MODULEOPSLAYOUTALLOPS = 22;

  private static final int LAYOUT_MODULEOPSLAYOUTBOTTOMNAV = 23;

  private static final int LAYOUT_MODULEOPSLAYOUTOPSLIST = 24;

  private static final int LAYOUT_MODULEOPSLAYOUTREMINDOPSLIST = 25;

  private static final int LAYOUT_MODULEPROFILEACTIVITYENGINESETTINGS = 26;

  private static final int LAYOUT_MODULEPROFILECONSOLEEDITOR = 27;

  private static final int LAYOUT_MODULEPROFILEGLOBALVAREDITOR = 28;

  private static final int LAYOUT_MODULEPROFILEGLOBALVARLISTACTIVITY = 29;

  private static final int LAYOUT_MODULEPROFILERULELISTACTIVITY = 30;

  private static final int LAYOUT_MODULEPROFILERULELISTITEM = 31;

  private static final int LAYOUT_MODULEPROFILEVARLISTITEM = 32;

  private static final int LAYOUT_MODULEPROFILEWORKFLOWEDITOR = 33;

  private static final int LAYOUT_MODULEPUSHMESSAGEDELEGATEMAIN = 34;

  private static final int LAYOUT_STANDBYRULELISTITEM = 35;

  private static final int LAYOUT_STARTRULELISTITEM = 36;

  /**
   * Maps each layout resource id to a private index from 1 to 36. SparseIntArray.get returns 0 for
   * a missing key, so 0 means "not one of these layouts", which is why no index may be 0. The
   * capacity of 36 matches the number of entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_details, LAYOUT_ACTIVITYAPPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ininite_z_apps, LAYOUT_ACTIVITYININITEZAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plugin_list, LAYOUT_ACTIVITYPLUGINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standby_rules, LAYOUT_ACTIVITYSTANDBYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_rules, LAYOUT_ACTIVITYSTARTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infinite_z_app, LAYOUT_ITEMINFINITEZAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_freeze_app, LAYOUT_ITEMSMARTFREEZEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_trampoline_activity, LAYOUT_MODULEACTIVITYTRAMPOLINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_trampoline_comp_replacement_list_item, LAYOUT_MODULEACTIVITYTRAMPOLINECOMPREPLACEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_locker_settings_activity, LAYOUT_MODULELOCKERSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_activity_settings, LAYOUT_MODULENOTIFICATIONRECORDERACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_item, LAYOUT_MODULENOTIFICATIONRECORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_item_footer, LAYOUT_MODULENOTIFICATIONRECORDERITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_item_header, LAYOUT_MODULENOTIFICATIONRECORDERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_nrd_list_layout, LAYOUT_MODULENOTIFICATIONRECORDERNRDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_item_footer, LAYOUT_MODULEOPSITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_item_header, LAYOUT_MODULEOPSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_item_ops, LAYOUT_MODULEOPSITEMOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_item_ops_checkable, LAYOUT_MODULEOPSITEMOPSCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_item_remind_ops_checkable, LAYOUT_MODULEOPSITEMREMINDOPSCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_layout_all_ops, LAYOUT_MODULEOPSLAYOUTALLOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_layout_bottom_nav, LAYOUT_MODULEOPSLAYOUTBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_layout_ops_list, LAYOUT_MODULEOPSLAYOUTOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ops_layout_remind_ops_list, LAYOUT_MODULEOPSLAYOUTREMINDOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_activity_engine_settings, LAYOUT_MODULEPROFILEACTIVITYENGINESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_console_editor, LAYOUT_MODULEPROFILECONSOLEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_global_var_editor, LAYOUT_MODULEPROFILEGLOBALVAREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_global_var_list_activity, LAYOUT_MODULEPROFILEGLOBALVARLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_rule_list_activity, LAYOUT_MODULEPROFILERULELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_rule_list_item, LAYOUT_MODULEPROFILERULELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_var_list_item, LAYOUT_MODULEPROFILEVARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_workflow_editor, LAYOUT_MODULEPROFILEWORKFLOWEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_push_message_delegate_main, LAYOUT_MODULEPUSHMESSAGEDELEGATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standby_rule_list_item, LAYOUT_STANDBYRULELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_rule_list_item, LAYOUT_STARTRULELISTITEM);
  }

  /**
   * Builds the binding for a single root view. Layouts not in the lookup give null rather than an
   * error, so another mapper can handle them. A known layout whose view has no tag, or the wrong
   * tag, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 skips the tag check entirely, so an unknown layout never needs a tagged
    // view.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. It is checked against the
      // expected string before the binding constructor reads the view.
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error, not a miss, so it throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch: every index put in the lookup has a case, so a missing case would
      // return null for a layout the lookup claims.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPDETAILS: {
          // Only this exact tag string is accepted. Any other tag, including one from another
          // layout, throws IllegalArgumentException with the received value so the mismatch is
          // visible.
          if ("layout/activity_app_details_0".equals(tag)) {
            return new AppDetailsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYININITEZAPPS: {
          if ("layout/activity_ininite_z_apps_0".equals(tag)) {
            // Binding class names do not always follow the layout names. Each pairing must be kept
            // as written here, not inferred from the layout name.
            return new WarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ininite_z_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLUGINLIST: {
          if ("layout/activity_plugin_list_0".equals(tag)) {
            return new PluginListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plugin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDBYRULES: {
          if ("layout/activity_standby_rules_0".equals(tag)) {
            return new StandbyRulesActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_standby_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTRULES: {
          if ("layout/activity_start_rules_0".equals(tag)) {
            return new StartRulesActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFINITEZAPP: {
          if ("layout/item_infinite_z_app_0".equals(tag)) {
            // This constructor takes the view first and the component second, unlike most others
            // in this switch. Argument order follows each binding class's own constructor and must
            // not be unified.
            return new InfiniteZAppItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_infinite_z_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTFREEZEAPP: {
          if ("layout/item_smart_freeze_app_0".equals(tag)) {
            return new SmartFreezeAppItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_smart_freeze_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTRAMPOLINEACTIVITY: {
          if ("layout/module_activity_trampoline_activity_0".equals(tag)) {
            return new TrampolineActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_trampoline_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTRAMPOLINECOMPREPLACEMENTLISTITEM: {
          if ("layout/module_activity_trampoline_comp_replacement_list_item_0".equals(tag)) {
            return new TrampolineCompReplacementListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for module_activity_trampoline_comp_replacement_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELOCKERSETTINGSACTIVITY: {
          if ("layout/module_locker_settings_activity_0".equals(tag)) {
            return new LockerSettingsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_locker_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERACTIVITYSETTINGS: {
          if ("layout/module_notification_recorder_activity_settings_0".equals(tag)) {
            return new NotificationRecorderSettingsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_notification_recorder_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERITEM: {
          if ("layout/module_notification_recorder_item_0".equals(tag)) {
            return new NotificationRecorderItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for module_notification_recorder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERITEMFOOTER: {
          if ("layout/module_notification_recorder_item_footer_0".equals(tag)) {
            return new NotificationRecorderItemFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_notification_recorder_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERITEMHEADER: {
          if ("layout/module_notification_recorder_item_header_0".equals(tag)) {
            return new NotificationRecorderItemHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for module_notification_recorder_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERNRDLISTLAYOUT: {
          if ("layout/module_notification_recorder_nrd_list_layout_0".equals(tag)) {
            return new NotificationRecorderNrdListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_notification_recorder_nrd_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSITEMFOOTER: {
          if ("layout/module_ops_item_footer_0".equals(tag)) {
            return new OpsItemFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSITEMHEADER: {
          if ("layout/module_ops_item_header_0".equals(tag)) {
            return new OpsItemHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for module_ops_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSITEMOPS: {
          if ("layout/module_ops_item_ops_0".equals(tag)) {
            return new OpsItemOpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_item_ops is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSITEMOPSCHECKABLE: {
          if ("layout/module_ops_item_ops_checkable_0".equals(tag)) {
            return new OpsItemOpsCheckableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_item_ops_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSITEMREMINDOPSCHECKABLE: {
          if ("layout/module_ops_item_remind_ops_checkable_0".equals(tag)) {
            return new OpsItemRemindOpsCheckableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_item_remind_ops_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSLAYOUTALLOPS: {
          if ("layout/module_ops_layout_all_ops_0".equals(tag)) {
            return new AllOpsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_layout_all_ops is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSLAYOUTBOTTOMNAV: {
          if ("layout/module_ops_layout_bottom_nav_0".equals(tag)) {
            return new BottomNavLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_layout_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSLAYOUTOPSLIST: {
          if ("layout/module_ops_layout_ops_list_0".equals(tag)) {
            return new ThanosSwipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_layout_ops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEOPSLAYOUTREMINDOPSLIST: {
          if ("layout/module_ops_layout_remind_ops_list_0".equals(tag)) {
            return new RemindOpsListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ops_layout_remind_ops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEACTIVITYENGINESETTINGS: {
          if ("layout/module_profile_activity_engine_settings_0".equals(tag)) {
            return new EngineSettingsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_activity_engine_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILECONSOLEEDITOR: {
          if ("layout/module_profile_console_editor_0".equals(tag)) {
            return new ConsoleEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_console_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEGLOBALVAREDITOR: {
          if ("layout/module_profile_global_var_editor_0".equals(tag)) {
            return new GlobalVarEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_global_var_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEGLOBALVARLISTACTIVITY: {
          if ("layout/module_profile_global_var_list_activity_0".equals(tag)) {
            return new GlobalVarListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_global_var_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILERULELISTACTIVITY: {
          if ("layout/module_profile_rule_list_activity_0".equals(tag)) {
            return new RuleListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_rule_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILERULELISTITEM: {
          if ("layout/module_profile_rule_list_item_0".equals(tag)) {
            return new RuleListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for module_profile_rule_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEVARLISTITEM: {
          if ("layout/module_profile_var_list_item_0".equals(tag)) {
            return new VarListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for module_profile_var_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEWORKFLOWEDITOR: {
          if ("layout/module_profile_workflow_editor_0".equals(tag)) {
            return new WorkflowEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_workflow_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPUSHMESSAGEDELEGATEMAIN: {
          if ("layout/module_push_message_delegate_main_0".equals(tag)) {
            return new PushMessageDelegateMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_push_message_delegate_main is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDBYRULELISTITEM: {
          if ("layout/standby_rule_list_item_0".equals(tag)) {
            return new StandbyRuleListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for standby_rule_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTRULELISTITEM: {
          if ("layout/start_rule_list_item_0".equals(tag)) {
            // The class for start_rule_list_item is AppListBinding2. As with the other cases, the
            // layout name does not predict the binding class.
            return new AppListBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for start_rule_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup. Every matched case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant. Only the first view's tag is checked, and this method returns null in
   * every case, including known layouts with a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Known layouts still require a tag on the first view and throw without one, even though no
      // binding is built afterward.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse mapping from a tag string to a layout id. 0 stands for "unknown", matching the miss
   * value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // A tag absent from LayoutIdLookup.sKeys also gives 0. Unboxing is done only after the null
    // check, so a miss cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding id into its name through BrIdLookup. The lookup result is returned as
   * is, with no default put in for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules and libraries whose layouts this mapper does not cover.
   * Each is created fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the number of mappers added below. Adding or removing one leaves the
    // list correct, only sized differently.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miguelcatalan.materialsearchview.DataBinderMapperImpl());
    result.add(new com.nononsenseapps.filepicker.DataBinderMapperImpl());
    result.add(new com.simplecityapps.recyclerview_fastscroll.DataBinderMapperImpl());
    result.add(new com.stardust.autojs.apkbuilder.DataBinderMapperImpl());
    result.add(new github.daldetor.android.thanos.app.donate.DataBinderMapperImpl());
    result.add(new github.daldetor.android.thanos.module.common.DataBinderMapperImpl());
    result.add(new github.daldetor.thanos.android.third.party.compose.color.picker.DataBinderMapperImpl());
    result.add(new github.daldetor.thanos.android.third.party.reorderable.DataBinderMapperImpl());
    result.add(new mobi.upod.timedurationpicker.DataBinderMapperImpl());
    result.add(new si.virag.fuzzydateformatter.DataBinderMapperImpl());
    result.add(new daldetor.android.module.bpok.DataBinderMapperImpl());
    return result;
  }
}
