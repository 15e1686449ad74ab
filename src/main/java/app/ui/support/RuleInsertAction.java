/*
 * Handles one Rule2. If the matcher predicate rejects it, the rule goes to the fallback function.
 * Otherwise a new rule record is built from the captured package, rule type, user and value, and
 * inserted into the rule database. All rules are then reloaded, and onInserted receives the new
 * row id.
 */
package app.ui.support;



import github.tornaco.android.thanos.db.profile.RuleDb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.db.profile.RuleRecord;

public final class RuleInsertAction implements Function1 {
    public final Function1 fallback;
    public final RuleRepository database;
    public final Function1 matcher;
    public final Function1 onInserted;
    public final int ruleType;
    public final String ruleValue;
    public final String packageName;
    public final int userId;

    public RuleInsertAction(Function1 matcher, Function1 fallback, int ruleType, String packageName, int userId, String ruleValue, RuleRepository database, Function1 onInserted) {
        this.matcher = matcher;
        this.fallback = fallback;
        this.ruleType = ruleType;
        this.packageName = packageName;
        this.userId = userId;
        this.ruleValue = ruleValue;
        this.database = database;
        this.onInserted = onInserted;
    }

    @Override
    public final Object invoke(Object activity) {
        Rule2 currentRule = (Rule2) activity;
        Intrinsics.checkNotNullParameter(currentRule, "it");
        // The matcher must return a Boolean; a null result would throw on unboxing.
        if (!((Boolean) matcher.invoke(currentRule)).booleanValue()) {
            fallback.invoke(currentRule);
        } else {
            // The record is built from the captured fields alone, not from the incoming rule, with
            // false passed as the last argument.
            RuleRecord record = RuleRecords.createRuleRecord(packageName, ruleType, userId, ruleValue, false);
            record.toString();
            RuleDb ruleDb = database.getRuleDb();
            long id = ruleDb.ruleDao().insert(record);
            // loadAll runs before onInserted, so the callback is invoked only after the reload
            // returns.
            database.loadAll();
            // The long row id is narrowed to int, so an id above Integer.MAX_VALUE would wrap.
            onInserted.invoke((int) id);
        }
        return Unit.INSTANCE;
    }
}
