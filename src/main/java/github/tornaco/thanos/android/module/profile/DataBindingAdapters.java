/*
 * Static binding adapters that push whole lists into RecyclerView adapters and wire a rule row's
 * enable switch. Each list setter acts only when the view's adapter implements Consumer. With no
 * adapter, or an adapter of another kind, the list is dropped and the call does nothing. The
 * switch adapter also clears any earlier click listener when it is given null, so a recycled row
 * never reports to an old listener.
 */
package github.tornaco.thanos.android.module.profile;

import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.StartRule;

import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.power.StandbyRule;

import java.util.Collections;
import java.util.List;

import util.Consumer;

/**
 * Binding adapters of the rule list layouts (ModuleProfileRuleListActivityBindingImpl,
 * ModuleProfileRuleListItemBindingImpl) and of the start and standby rules (ActivityStartRulesBindingImpl,
 * ActivityStandbyRulesBindingImpl).
 */
public final class DataBindingAdapters {

    /**
     * Private, because the class holds only static adapters and is never instantiated.
     */
    private DataBindingAdapters() {
    }

    /**
     * Hands the view model's rules to the list's adapter, which takes whole lists as a Consumer
     * (RuleListActivity.RuleRowAdapter.accept). A null list (no view model bound) shows as empty.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setRuleInfoList(RecyclerView view, List<RuleInfo> ruleInfoList) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // The raw Consumer cast is unchecked, so the adapter must accept a List of the element
        // type bound here. Otherwise the failure shows only later, when it reads the elements.
        if (adapter instanceof Consumer) {
            ((Consumer) adapter).accept(ruleInfoList == null ? Collections.emptyList() : ruleInfoList);
        }
    }

    /**
     * Hands the view model's start rules to the list's adapter, which takes whole lists as a Consumer
     * (StartRuleActivity's rows). A null list (no view model bound) shows as empty.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setStartRules(RecyclerView view, List<StartRule> startRules) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter instanceof Consumer) {
            ((Consumer) adapter).accept(startRules == null ? Collections.emptyList() : startRules);
        }
    }

    /** As setStartRules, for the standby rules (StandByRuleActivity's rows). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setStandByRules(RecyclerView view, List<StandbyRule> standbyRules) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter instanceof Consumer) {
            ((Consumer) adapter).accept(standbyRules == null ? Collections.emptyList() : standbyRules);
        }
    }

    /**
     * Reports a user flip of the row's enable switch with the row's rule. A click listener is used,
     * not a checked-change one, so the binding's own setChecked on a recycled row reports nothing.
     */
    public static void setRuleSwitchListener(Switch view, RuleInfo rule, RuleItemSwitchChangeListener listener) {
        if (listener == null) {
            // Rows are recycled, so a null listener must clear the one left by an earlier bind
            // rather than keep it.
            view.setOnClickListener(null);
            return;
        }
        // isChecked is read at click time, after the Switch has already toggled itself, so it
        // gives the new state. The rule is captured at bind time, so a rebound row must pass
        // through here again to report its new rule.
        view.setOnClickListener(v -> listener.onItemSwitchChange(rule, view.isChecked()));
    }
}
