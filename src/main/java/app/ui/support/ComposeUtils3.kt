/*
 * Gathers unrelated top-level helpers: Compose text wrappers with fixed padding and typography, a
 * builder that pins a launcher shortcut for a feature, insertion-ordered set operations,
 * descriptor helpers for kotlin-reflect internals, a Room schema read, and protocol-name parsing.
 * Most functions stand alone and keep no state between calls. The one shared link is the view tag
 * that setSavedStateOwner writes and findSavedStateOwner reads, searching upward from a view. The
 * file-level Suppress lets this file call declarations that are not normally visible outside their
 * modules, and JvmName fixes the Java class name to ComposeUtils3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeUtils3")

package app.ui.support

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.room.util.TableInfo
import androidx.room.util.readTableInfo
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.SQLiteConnection
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.profile.RuleInfo
import github.tornaco.android.thanos.util.ShortcutReceiver
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import okhttp3.Protocol
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashSet
import kotlin.Unit

@Composable
fun BodyText(text: String) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.padding(vertical = 12.dp),
        style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    )
}

@Composable
fun TitleText(title: String) {
    // Padding is chained, so the title gets 24dp above it plus 16dp on each side, and nothing
    // below it.
    Box(modifier = Modifier.padding(top = 24.dp).padding(horizontal = 16.dp)) {
        androidx.compose.material3.Text(
            text = title,
            style = MaterialTheme.typography.titleSmall.copy(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
            ),
        )
    }
}

@Composable
fun CaptionText(text: String) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun LabelText(text: String) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.titleLarge,
    )
}

@Composable
fun ClickableLabel(
    text: String,
    color: Color = MaterialTheme.colorScheme.primary,
    icon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(Icons.Filled.Info, contentDescription = null, tint = color)
    },
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the ripple is bounded by the circle, and padding comes after
    // clickable so the 6dp margin is part of the touch target.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The default icon closes over the color parameter, so a custom color also tints the
        // default Info icon unless a different icon is passed.
        icon()
        androidx.compose.material3.Text(
            text = text,
            modifier = Modifier,
            color = color,
            style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.Underline),
        )
    }
}

@Composable
fun SmallText(text: String) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.padding(vertical = 12.dp),
        style = MaterialTheme.typography.titleLarge,
    )
}

@Composable
fun HintText(text: String) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.padding(vertical = 12.dp),
        style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    )
}

@Composable
fun SectionText(text: String) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.padding(vertical = 12.dp),
        style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp),
    )
}

fun createTextStyle(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int,
): Paragraph {
    // Builds and measures a Paragraph, not a style, within the given constraints; overflow is
    // always Clip, so text past maxLines or the width is cut off with no ellipsis.
    return Paragraph(
        text = text,
        style = style,
        constraints = constraints,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        maxLines = maxLines,
        overflow = TextOverflow.Clip,
    )
}

var cachedProvider: ImageVector? = null

fun Context.addFeatureShortcut(feature: Event3) {
    // Returns silently when the launcher cannot pin shortcuts, so callers get no signal that
    // nothing happened.
    if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
        return
    }

    // The cast requires packedIconRes to be a layer-list drawable; any other drawable type throws
    // ClassCastException here.
    val iconDrawable = ResourcesCompat.getDrawable(resources, feature.packedIconRes, null) as LayerDrawable
    // Only the foreground layer is tinted with the feature's theme color; if that layer id is
    // missing, the icon is used untinted.
    iconDrawable.findDrawableByLayerId(R.id.settings_ic_foreground)?.let {
        it.setTint(getColor(feature.themeColor))
        iconDrawable.setDrawableByLayerId(R.id.settings_ic_foreground, it)
    }

    // A layer drawable is always drawn into a new bitmap, so b is never null.
    val b = AppLogger.drawableToBitmap(iconDrawable)!!

    // The intent names PrebuiltFeatureShortcutActivity by class name; it opens the feature's screen.
    val i = Intent().setClassName(this, "now.fortuitous.thanos.main.PrebuiltFeatureShortcutActivity")
    // NEW_TASK is needed because the launcher starts the intent from outside any activity task.
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    i.putExtra("key_feature_id", feature.id)
    // Shortcut intents must carry an action, or building or pinning the shortcut is rejected.
    i.action = Intent.ACTION_VIEW

    // The id is derived from feature.id alone, so pinning the same feature again reuses the same
    // shortcut id.
    val shortcut = ShortcutInfoCompat.Builder(this, "Shortcut-of-thanox-for-feature-${feature.id}")
        .setIcon(IconCompat.createWithBitmap(b))
        .setShortLabel(getString(feature.titleRes))
        .setIntent(i)
        .build()

    // The intent sender from ShortcutReceiver is fired by the system only after the user accepts
    // the pin request.
    ShortcutManagerCompat.requestPinShortcut(
        this,
        shortcut,
        ShortcutReceiver.createPendingIntent(this).intentSender
    )
}

const val defaultFlag = 0

fun ComponentName?.keepRules(): Array<String> {
    // A null receiver yields an empty array rather than throwing, so callers can pass an
    // unresolved component.
    if (this == null) return emptyArray()
    // For package com.a and class com.a.B this gives "KEEP com.a/.B" and "KEEP com.a/com.a.B",
    // covering both the short and the full flattened forms.
    return arrayOf("KEEP " + this.flattenToShortString(), "KEEP " + this.flattenToString())
}

@Throws(IOException::class)
fun String.parseProtocol(): Protocol {
    // Matching is exact and case-sensitive against okhttp's protocol identifiers, such as
    // "http/1.1" and "h2"; any other string, including different casing, throws IOException.
    return when (this) {
        Protocol.HTTP_1_0.toString() -> Protocol.HTTP_1_0
        Protocol.HTTP_1_1.toString() -> Protocol.HTTP_1_1
        Protocol.H2_PRIOR_KNOWLEDGE.toString() -> Protocol.H2_PRIOR_KNOWLEDGE
        Protocol.HTTP_2.toString() -> Protocol.HTTP_2
        Protocol.SPDY_3.toString() -> Protocol.SPDY_3
        Protocol.QUIC.toString() -> Protocol.QUIC
        else -> throw IOException("Unexpected protocol: $this")
    }
}

fun List<KotlinType>.copyValueParameters(
    oldValueParameters: List<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): List<ValueParameterDescriptor> {
    // zip stops at the shorter list, so if there are fewer types than parameters, the extra
    // parameters are dropped.
    val valueParameters = this.zip(oldValueParameters) { unsubstitutedArgumentType, parameter ->
        val index = parameter.index
        val annotations = parameter.annotations
        val name = parameter.name
        val hasDefaultValue = parameter.declaresDefaultValue()
        // A new vararg element type is computed from the substituted array type only when the old
        // parameter was vararg; otherwise it stays null.
        val varargElementType = if (parameter.varargElementType == null) null
        else DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(unsubstitutedArgumentType)

        // Index, annotations, name, default-value flag, crossinline, noinline and source come from
        // the old parameter; only the owner and the type change.
        ValueParameterDescriptorImpl(
            newOwner,
            null,
            index,
            annotations,
            name,
            unsubstitutedArgumentType,
            hasDefaultValue,
            parameter.isCrossinline,
            parameter.isNoinline,
            varargElementType,
            parameter.source
        )
    }

    return valueParameters
}

/**
 * The receiver is checked first, then each parent, including disjoint parents across separate view
 * trees; the walk ends when a parent is not a View.
 */
fun View.findSavedStateOwner(): SavedStateRegistryOwner? = generateSequence(this) { view ->
    view.getParentOrViewTreeDisjointParent() as? View
}.mapNotNull {
    // The first view whose tag holds an owner wins, so a nearer owner hides any owner set higher
    // up; the result is null if none is found.
    it.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}.firstOrNull()

fun ClassDescriptor.resolveClassBinding(): LazyJavaStaticClassScope? {
    var superClassDescriptor: ClassDescriptor? = null
    // Interfaces and error types are skipped, so the scan stops at the first supertype that is a
    // class or enum class.
    for (kotlinType in this.defaultType.constructor.supertypes) {
        if (KotlinTypeKt.isError(kotlinType)) continue
        val descriptor = kotlinType.constructor.declarationDescriptor

        if (DescriptorUtils.isClass(descriptor) ||
            DescriptorUtils.isEnumClass(descriptor)
        ) {
            superClassDescriptor = descriptor as ClassDescriptor
            break
        }
    }

    if (superClassDescriptor == null) {
        return null
    }

    // If that superclass's static scope is not a LazyJavaStaticClassScope, the search recurses
    // upward until one is found or no class supertype is left, which returns null.
    return superClassDescriptor.staticScope as? LazyJavaStaticClassScope
        ?: superClassDescriptor.resolveClassBinding()
}

/**
 * The receiver becomes the initial value, and the initializer computes it again when that value is
 * not present.
 */
fun <T> T?.lazySoft(initializer: () -> T): ReflectProperties.LazySoftVal<T> =
    ReflectProperties.LazySoftVal(this, initializer)

/**
 * Returning Nothing lets callers write value ?: throwMissingSavedState(key) and keep a non-null
 * type.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun throwMissingSavedState(key: String): Nothing =
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )

// Drops only the first element equal to the given one.
fun <T> Set<T>.minusElement(element: T): Set<T> {
    // The result is a LinkedHashSet, so the remaining elements keep their original iteration
    // order.
    val result = LinkedHashSet<T>(mapCapacity(size))
    // The flag stops any later elements from being compared once a match has been dropped.
    var removed = false
    return filterTo(result) {
        if (!removed && it == element) {
            removed = true
            false
        } else {
            true
        }
    }
}

// The same reading as Room's own (table_info, foreign_key_list, index_list); the inlined copy is in
// notes/library-cases/ComposeUtils3.txt.
fun readTableSchema(tableName: String, connection: SQLiteConnection): TableInfo =
    readTableInfo(connection, tableName)

/**
 * Inside this package this shadows the standard setOf; the result is a mutable LinkedHashSet in
 * argument order, and duplicates collapse, so setOf(1, 1, 2) gives {1, 2}.
 */
fun <T> setOf(vararg elements: T): Set<T> = elements.toMutableSet()

fun <T> Set<T>.minusElements(elements: Iterable<T>): Set<T> {
    // The argument is materialized into a list only when it is not already a Collection, so it is
    // iterated just once.
    val other = if (elements is Collection) elements else elements.toList()
    // Even when nothing is removed, a copy is returned, so the caller never receives the receiver
    // itself.
    if (other.isEmpty()) return this.toSet()
    // When the argument is a Set, membership checks are direct; otherwise removeAll on a copy
    // handles lists, for example {1,2,3} minus [2,2] gives {1,3}.
    if (other is Set) {
        val result = LinkedHashSet<T>()
        return filterIndexedTo(result) { _, element -> element !in other }
    } else {
        val result = toMutableSet()
        result.removeAll(other)
        return result
    }
}

fun <T> Set<T>.plusElements(elements: Iterable<T>): Set<T> {
    // The capacity hint uses the exact combined size when the argument's size is known, and twice
    // the receiver's size when it is not.
    val result = LinkedHashSet<T>(
        mapCapacity(if (elements is Collection<*>) size + elements.size else size * 2)
    )
    // The receiver's elements are added first, so they keep their positions; an added element
    // already present does not move, for example {1,2} plus [2,3] gives {1,2,3}.
    result.addAll(this)
    result.addAll(elements)
    return result
}

fun <T> Set<T>.plusElement(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    // If the element is already present, add does nothing and the result is an ordered copy of the
    // receiver.
    result.add(element)
    return result
}

fun <T> singletonSet(element: T): Set<T> {
    // The returned set is immutable; callers that need to add to it must copy it first.
    return Collections.singleton(element)
}

fun View.setSavedStateOwner(owner: SavedStateRegistryOwner?) {
    // Uses the same tag id that findSavedStateOwner reads; passing null clears it, so lookups from
    // this view continue to its ancestors.
    setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
}

fun Rule2.toRuleInfo(pkgName: String, versionCode: Int): RuleInfo {
    // Only name, description and priority come from the rule; pkgName and versionCode are passed
    // in, the timestamp is the current wall-clock time in milliseconds, and the other arguments
    // are fixed literals.
    return RuleInfo(
        -1,
        this.name,
        this.description,
        pkgName, "",
        System.currentTimeMillis(),
        false,
        versionCode, 1,
        this.priority
    )
}

/**
 * material3 Text with only text, modifier and style given, for Java callers (Text's JVM name is
 * mangled, so Java cannot call it).
 */
@Composable
fun StyledText(text: String, modifier: Modifier, style: TextStyle) {
    androidx.compose.material3.Text(text = text, modifier = modifier, style = style)
}

/**
 * TextStyle.copy with a new font size (sp) and font style (0 normal, 1 italic), for Java callers
 * (copy's JVM name is mangled).
 */
fun copyTextStyle(style: TextStyle, fontSizeSp: Float, fontStyle: Int): TextStyle =
    style.copy(fontSize = fontSizeSp.sp, fontStyle = androidx.compose.ui.text.font.FontStyle(fontStyle))
