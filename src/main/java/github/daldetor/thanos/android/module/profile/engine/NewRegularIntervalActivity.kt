/*
 * Builds a screen for entering a regular interval as hours, minutes and seconds. screenContent
 * remembers one IntervalFields instance and passes it to both the floating button content and the
 * body content of ScreenScaffold.show, along with a back action that finishes the activity.
 * hourField, minuteField and secondField each forward one MutableState of those fields to
 * timeField, together with a label and bounds. timeField draws a row of label, decrease button,
 * current value and increase button, where the buttons step the value and wrap around at the
 * bounds.
 */
@file:OptIn(InternalComposeApi::class)

package github.daldetor.thanos.android.module.profile.engine

import github.tornaco.thanos.android.module.profile.engine.Hilt_NewRegularIntervalActivity

import android.content.Context
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.ui.support.Provider2 as Action
import app.ui.support.Alignments
import app.ui.support.Arrangements
import app.ui.support.IntervalFields
import androidx.compose.runtime.Composer as ComposeHelper
import app.ui.support.CoreHelpers
import app.ui.support.IntervalBodyContent
import app.ui.support.IntervalComposables
import app.ui.support.IntervalFabContent
import androidx.compose.runtime.MutableState as MutableValue
import app.ui.support.NodeUpdater
import app.ui.support.RowPolicies
import app.ui.support.ScreenScaffold
import app.ui.support.Spacers
import app.ui.support.text
import app.ui.support.UiNodeOps
import app.ui.support.ThemedContextWrapper as WrappedContext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewRegularIntervalActivity : Hilt_NewRegularIntervalActivity() {

    override fun renderContent(changed: Int, helper: ComposeHelper) {
        val composer = helper
        composer.startRestartGroup(-613426419)
        val dirty = (if (composer.changed(this)) 4 else 2) or changed
        // (dirty and 3) == 2 only when this is unchanged and bit 0 is clear; in every other case
        // screenContent is called.
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the change bits of this (bits 1-3) are forwarded, and screenContent checks this
            // again with changedInstance.
            screenContent((dirty and 0xe) or 8, composer)
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> renderContent(changed or 1, c) }
        }
    }

    /**
     * Second counter backed by seconds, with a range of 0 to 59.
     */
    fun secondField(fields: IntervalFields, helper: ComposeHelper, changed: Int) {
        val composer = helper
        composer.startRestartGroup(106439827)
        val dirty = (if (composer.changedInstance(fields)) 4 else 2) or changed or
                (if (composer.changedInstance(this)) 32 else 16)
        // 0x13 tests bit 0, fields in bits 1-3 and this in bits 4-6, and 18 means both are
        // unchanged.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 0x8db0 already sets the label, min and max slots of changed (0x30, 0x180 and 0xc00),
            // so timeField takes those as given and compares only value itself.
            timeField(fields.seconds as MutableValue<Int>, "Second", 0, 59, composer, 0x8db0 or ((dirty shl 9) and 0xe000))
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> secondField(fields, c, changed or 1) }
        }
    }

    /**
     * Callers of getApplicationContext on this activity get the application context wrapped in a
     * WrappedContext, not the plain one.
     */
    override fun getApplicationContext(): Context {
        val applicationContext: Context = super.getApplicationContext()
        return WrappedContext(applicationContext, 0)
    }

    fun minuteField(fields: IntervalFields, helper: ComposeHelper, changed: Int) {
        val composer = helper
        composer.startRestartGroup(-1953607949)
        val dirty = (if (composer.changedInstance(fields)) 4 else 2) or changed or
                (if (composer.changedInstance(this)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Minute counter backed by minutes, with a range of 15 to 59.
            timeField(fields.minutes as MutableValue<Int>, "Minute", 15, 59, composer, 0x8db0 or ((dirty shl 9) and 0xe000))
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> minuteField(fields, c, changed or 1) }
        }
    }

    fun hourField(fields: IntervalFields, helper: ComposeHelper, changed: Int) {
        val composer = helper
        composer.startRestartGroup(-906772061)
        val dirty = (if (composer.changedInstance(fields)) 4 else 2) or changed or
                (if (composer.changedInstance(this)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Hour counter backed by hours, which allows values up to 999.
            timeField(fields.hours as MutableValue<Int>, "Hour", 0, 999, composer, 0x8db0 or ((dirty shl 9) and 0xe000))
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> hourField(fields, c, changed or 1) }
        }
    }

    fun screenContent(changed: Int, helper: ComposeHelper) {
        val composer = helper
        composer.startRestartGroup(-1537209140)
        val dirty = (if (composer.changedInstance(this)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The fields object has no change key, so it is created once and the entered hours,
            // minutes and seconds survive recomposition.
            var fields = composer.rememberedValue()
            if (fields === ComposeHelper.Empty) {
                fields = IntervalFields()
                composer.updateRememberedValue(fields)
            }
            val intervalFields = fields as IntervalFields
            val title = IntervalComposables.title
            val actions = IntervalComposables.actions
            composer.startReplaceGroup(5004770)
            // The finish callback is rebuilt when either the forwarded bits or a fresh
            // changedInstance check report a different activity instance.
            val selfChanged = (dirty and 0xe) == 4 || composer.changedInstance(this)
            var onBack = composer.rememberedValue()
            if (selfChanged || onBack === ComposeHelper.Empty) {
                onBack = Action { finish() }
                composer.updateRememberedValue(onBack)
            }
            val onBackAction = onBack as Action
            composer.endReplaceGroup()
            // The floating button content and the body both receive the same intervalFields, so
            // the values edited in one are the values the other is given.
            ScreenScaffold.show(
                null, title, actions, null, onBackAction,
                composableLambda(composer, -128546075, true, IntervalFabContent(intervalFields, this)),
                null, null,
                composableLambda(composer, 747798443, true, IntervalBodyContent(this, intervalFields)),
                composer, 100860336, 201
            )
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> screenContent(changed or 1, c) }
        }
    }

    fun timeField(value: MutableValue<Int>, label: String, min: Int, max: Int, helper: ComposeHelper, changed: Int) {
        val composer = helper
        composer.startRestartGroup(-1483548178)
        // A slot the caller already filled (non-zero bits in changed) is used as it is; only slots
        // left at zero are compared here. Callers in this class fill label, min and max, so only
        // value is checked.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(min)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(max)) 2048 else 1024)
        }
        // 1170 is 2+16+128+1024: the row is skipped only when value, label, min and max are all
        // unchanged and bit 0 is clear.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row layout node: label, decrease button, value, increase button
            val alignment = Alignments.centerVertically
            val arrangement = Arrangements.center
            val modifier = Modifier
            val measurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = UiNodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(locals, composer, UiNodeOps.setLocals)
            val setKeyHash = UiNodeOps.setKeyHash
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            NodeUpdater.set(materialized, composer, UiNodeOps.setModifier)
            // (dirty shr 3) and 0xe moves label's bits 4-6 down to bits 1-3, the slot of text's
            // first argument.
            text(
                label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, (dirty shr 3) and 0xe, 0, 262142
            )
            Spacers.smallGap(0, composer)
            composer.startReplaceGroup(-1746271574)
            val valueBits = dirty and 0xe
            val minBits = dirty and 0x380
            val maxBits = dirty and 0x1c00
            // The decrease lambda captures value, min and max, so it is rebuilt when any of them
            // changes; label is not part of the key because the lambda does not use it.
            val decreaseChanged = (valueBits == 4) or (minBits == 256) or (maxBits == 2048)
            var decrease = composer.rememberedValue()
            val empty = ComposeHelper.Empty
            if (decreaseChanged || decrease === empty) {
                // Steps down and wraps: with the minute bounds 15 to 59, 16 becomes 15 and 15
                // becomes 59.
                decrease = { value.value = if (value.value > min) value.value - 1 else max }
                composer.updateRememberedValue(decrease)
            }
            val onDecrease = decrease as () -> Unit
            composer.endReplaceGroup()
            CoreHelpers.iconButton(onDecrease, null, false, null, null, IntervalComposables.decreaseIcon, composer, 1572864, 62)
            Spacers.tinyGap(0, composer)
            // Reading value.value here makes the row recompose whenever the counter changes.
            text(
                value.value.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            Spacers.tinyGap(0, composer)
            composer.startReplaceGroup(-1746271574)
            val increaseChanged = (maxBits == 2048) or (valueBits == 4) or (minBits == 256)
            var increase = composer.rememberedValue()
            if (increaseChanged || increase === empty) {
                // Steps up and wraps: for hours 999 becomes 0, and for seconds 59 becomes 0.
                increase = { value.value = if (value.value < max) value.value + 1 else min }
                composer.updateRememberedValue(increase)
            }
            val onIncrease = increase as () -> Unit
            composer.endReplaceGroup()
            CoreHelpers.iconButton(onIncrease, null, false, null, null, IntervalComposables.increaseIcon, composer, 1572864, 62)
            composer.endNode()
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            // The field runs again with the same value, label and bounds and with bit 0 set, so
            // (dirty and 0x493) cannot equal 1170 and the row is redrawn.
            updateScope.updateScope { c, _ -> timeField(value, label, min, max, c, changed or 1) }
        }
    }
}
