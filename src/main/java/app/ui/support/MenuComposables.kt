/*
 * Renders a settings-style menu from a list of IconOwner models using Jetpack Compose. MenuList
 * splits the list into groups and draws each item in a rounded container. MenuEntry picks a row
 * composable by the model's runtime type, and those rows share MenuItemIcon for a fixed 24dp
 * leading slot. TabbedMenuItem wraps CollapsibleMenu and feeds its child items back through
 * MenuEntry, so menus can nest. Expansion state for collapsible menus and long summaries lives in
 * remembered local state, not in the models, so it resets when a row leaves composition.
 */
package app.ui.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * Members are called as plain functions on the object; the ones marked JvmStatic can also be
 * called from Java without going through INSTANCE.
 */
object MenuComposables {

    private var cachedMenuShape: ImageVector? = null
    private var cachedMenuColors: ImageVector? = null

    // ==================================================================================
    // 核心组件 (Core Components)
    // ==================================================================================

    /**
     * 可折叠区域
     * 将两个状态值与内容交给 ExpandableSectionFrame 渲染
     *
     * @param isExpanded 是否展开
     * @param onExpandedChange 第二个状态值
     * @param content 内容 (Slot)
     */
    @JvmStatic
    @Composable
    fun ExpandableSection(
        isExpanded: Boolean,
        onExpandedChange: Boolean,
        content: @Composable () -> Unit
    ) {
        // Both flags pass through unchanged, and content is invoked inside the frame's slot, so
        // ExpandableSectionFrame decides whether and where it appears.
        ExpandableSectionFrame(isExpanded, onExpandedChange) {
            content()
        }
    }

    /**
     * Section 标题组件
     * @param title 分组标题
     */
    @Composable
    fun SectionTitle(
        title: SectionItem,
    ) {
        // Only the title string of the SectionItem is drawn; its icon and other fields are not
        // used here.
        SectionHeaderText(title.title)
    }


    // ==================================================================================
    // 菜单项 (Menu Items)
    // ==================================================================================

    @JvmStatic
    @Composable
    fun CollapsibleMenu(
        title: @Composable (onToggle: () -> Unit) -> Unit,
        expandSlot: @Composable AnimatedVisibilityScope.() -> Unit
    ) {
        // Starts Collapsed on each first composition; the state is private to this call site, so
        // callers can toggle it only through the onToggle lambda handed to title.
        var expandState by remember { mutableStateOf(ExpandState.Collapsed) }
        Column(verticalArrangement = Arrangement.Center) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width left over after the arrow button, which
                // keeps the button pinned at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    // The title receives the same toggle the arrow uses, so a title composable can
                    // make itself clickable; if it never calls the lambda, only the arrow expands
                    // the menu.
                    title {
                        expandState = if (expandState == ExpandState.Collapsed) ExpandState.Expand else ExpandState.Collapsed
                    }
                }
                IconButton(
                    onClick = {
                        expandState = if (expandState == ExpandState.Collapsed) ExpandState.Expand else ExpandState.Collapsed
                    },
                    modifier = Modifier.padding(end = 16.dp)
                ) {
                    // The arrow points up while expanded and down while collapsed;
                    // contentDescription is null, so accessibility services get no label for it.
                    Icon(
                        imageVector = if (expandState == ExpandState.Expand) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }
            // expandSlot runs in AnimatedVisibilityScope and is composed only while the state is
            // Expand, animating in and out on each toggle.
            AnimatedVisibility(
                expandState == ExpandState.Expand
            ) {
                expandSlot()
            }
        }
    }

    @Composable
    fun TabbedMenuItem(
        menuItem: TabItem
    ) {
        CollapsibleMenu(
            title = {
                Text(menuItem.title)
            },
            expandSlot = {
                Column {
                    // Each child is cast to IconOwner and sent back through MenuEntry, so a child
                    // TabItem becomes a nested collapsible menu; any item that is not an IconOwner
                    // makes the cast throw ClassCastException.
                    menuItem.items.forEach { section ->
                        MenuEntry(section as IconOwner)
                    }
                }
            })
    }

    /**
     * 详情字段/菜单图标
     */
    @JvmStatic
    @Composable
    fun MenuItemIcon(model: IconOwner) = model.icon?.let {
        // Icon returns Unit, not null, so the Spacer branch runs only when model.icon is null; the
        // blank 24dp Spacer keeps titles aligned between rows with and without icons.
        Icon(
            imageVector = ImageVector.vectorResource(it),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    } ?: Spacer(
        modifier = Modifier.size(24.dp)
    )

    /**
     * 详情字段
     */
    @JvmStatic
    @Composable
    fun MenuEntry(
        model: IconOwner
    ) {
        // The first matching branch wins, and a model of any other type renders nothing because
        // this when has no else branch.
        when (model) {
            is SwitchPreferenceModel -> ToggleMenuItem(model)
            is TextPreference -> TextMenuItem(model)
            is SectionItem -> {
                // SmallSpacer puts a gap above the section header to separate it from the
                // preceding rows.
                SmallSpacer()
                SectionTitle(model)
            }
            is TabItem -> TabbedMenuItem(model)
        }
    }

    @JvmStatic
    @Composable
    fun MenuList(menuList: List<IconOwner>) {
        // group is called with the SectionItem check as its predicate; each resulting list is
        // drawn as its own column with 16dp top padding.
        val sections = menuList.group { it is SectionItem }
        sections.forEach {
            // Corner shapes are chosen from the first and last items whose isSelected is false.
            // For a group of three unselected items, index 0 gets 24dp top corners, index 2 gets
            // 24dp bottom corners and index 1 keeps 4dp all round.
            val existFirstVisible = it.indexOfFirst { i -> !i.isSelected }
            val tailFirstVisible = it.indexOfLast { i -> !i.isSelected }
            Column(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                it.forEachIndexed { index, model ->
                    val shape = when (index) {
                        // When only one item is unselected, both indices point to it and this
                        // branch wins, so it gets large top corners only. With no unselected
                        // items, both indices are -1 and every item gets 4dp corners.
                        existFirstVisible -> RoundedCornerShape(24.dp, 24.dp, 4.dp, 4.dp)
                        tailFirstVisible -> RoundedCornerShape(4.dp, 4.dp, 24.dp, 24.dp)
                        else -> RoundedCornerShape(4.dp)
                    }
                    // Padding comes before clip and background in the chain, so when thenIf
                    // applies them the rounded background is inset 16dp on each side; selected
                    // items get neither and are only clipped.
                    Box (
                        modifier = Modifier
                            .thenIf(Modifier.padding(horizontal = 16.dp), !model.isSelected)
                            .clip(shape)
                            .thenIf(Modifier.background(itemBackgroundColor(0.8f), RectangleShape), !model.isSelected)
                    ) {
                        MenuEntry(model)
                    }
                    // ItemSpacer follows every item, including the last one in a group.
                    ItemSpacer()
                }
            }
        }
    }

    /**
     * 开关菜单项
     */
    @Composable
    fun ToggleMenuItem(
        item: SwitchPreferenceModel,
    ) {
        // Per-row flag for showing a long summary, reset when the row leaves composition.
        var expand by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable {
                    // Clicking the row does nothing unless the summary is marked long, and it
                    // never flips the switch.
                    if (item.hasLongSummary) {
                        expand = !expand
                    }
                },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .heightIn(min = 64.dp)
                    .weight(1f)
                    .padding(16.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MenuItemIcon(item)
                SmallSpacer()
                Column {
                    Row(modifier = Modifier.padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = item.title,
                            style = MaterialTheme.typography.titleMedium
                        )
                        SmallSpacer()
                    }
                    ItemSpacer()
                    // This AnimatedVisibility and the next one have complementary conditions, so
                    // exactly one is visible. Short summaries always show, while long ones show a
                    // tap-to-expand hint until the row is clicked. A null summary shows as empty
                    // text.
                    AnimatedVisibility(
                        visible = !item.hasLongSummary || expand
                    ) {
                        Column(modifier = Modifier.padding(end = 16.dp)) {
                            Text(
                                text = item.summary ?: "",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    AnimatedVisibility(
                        visible = item.hasLongSummary && !expand
                    ) {
                        Column(modifier = Modifier.padding(end = 16.dp)) {
                            Text(
                                text = "点击展开",
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = MaterialTheme.colorScheme.secondary
                                )
                            )
                        }
                    }
                }
            }
            // The switch displays item.checked and only forwards the new value to onCheckChanged,
            // so it changes position only after the model passed in is updated and the row
            // recomposes.
            Switch(
                modifier = Modifier.padding(end = 16.dp),
                checked = item.checked,
                onCheckedChange = { item.onCheckChanged.invoke(it) }
            )
        }
    }

    /**
     * 文本菜单项
     */
    @Composable
    fun TextMenuItem(
        item: TextPreference
    ) {
        // The scope is tied to this composable, so a launched onClick is cancelled if the row
        // leaves composition.
        val scope = rememberCoroutineScope()
        // Padding is applied before background and clickable, so with withCardBg the 16dp side
        // margins are neither tinted nor clickable.
        Row(modifier = Modifier
            .padding(horizontal = (if (item.withCardBg) { 16 } else { 0 }).dp)
            .fillMaxWidth(1f)
            .then(if (item.withCardBg) {
                Modifier.background(itemBackgroundColor(), RectangleShape)
            } else {
                Modifier
            })
            .clickable {
                // The row stays clickable when onClick is null; the launched coroutine then does
                // nothing.
                scope.launch { item.onClick?.invoke() }
            },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .heightIn(min = 64.dp)
                    .weight(1f)
                    .padding(16.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MenuItemIcon(item)
                SmallSpacer()
                Column {
                    // The title is drawn only when takeIfNotBlank yields a value, so a blank title
                    // leaves only the summary beside the icon.
                    item.title
                        .takeIfNotBlank()
                        ?.let {
                            Text(
                                text = item.title,
                                modifier = Modifier.padding(end = 36.dp),
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    // The spacer and summary appear together only for a non-null summary, so
                    // title-only rows get no extra gap.
                    item.summary?.let {
                        ItemSpacer()
                        Text(
                            text = it,
                            modifier = Modifier.padding(end = 36.dp),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // The badge sits after the weighted content row, at the right end, and only when one
            // is set.
            item.badge?.let {
                TextBadge(it, Modifier.padding(end = 16.dp))
            }
        }
    }

}
