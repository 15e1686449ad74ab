/*
 * Gives each data-binding variable a fixed integer id, which binding classes use to tell which
 * variable was set or changed; _all at 0 stands for every variable at once.
 */
package github.tornaco.thanos.android.module.profile;

/**
 * Variable ids of this module's data-binding layouts (module_profile_rule_list_activity,
 * module_profile_rule_list_item, module_profile_var_list_item), as the data-binding compiler
 * generates them: _all is 0 and the variable names follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int isLastOne = 1;
    public static final int rule = 2;
    public static final int ruleItemClickListener = 3;
    public static final int switchListener = 4;
    public static final int var = 5;
    public static final int varItemClickListener = 6;
    public static final int viewModel = 7;
}
