@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import kotlin.Unit
import android.text.Spanned
import android.util.Log
import androidx.compose.ui.platform.AbstractComposeView
import github.tornaco.android.thanos.R
import daldetor.apps.thanox.core.proto.common.FreezeMethod
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.util.HashMap
import java.util.Scanner
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

abstract class UiHelpers3 {
    companion object {
        /**
         * With bit 0 of i set, kindFilter is ignored and DescriptorKindFilter.ALL is used; the name filter is
         * always MemberScope.ALL_NAME_FILTER.
         */
        fun collectAll(scope: ResolutionScope, kindFilter: DescriptorKindFilter?, i: Int): Collection<*> {
            val filter = if ((i and 1) != 0) DescriptorKindFilter.ALL else kindFilter!!
            return scope.getContributedDescriptors(filter, MemberScope.Companion.ALL_NAME_FILTER)
        }

        // fun getTransformedBounds: library copy, out of the build (notes/library-cases)

        // fun disposeOnLifecycleDestroy: library copy, out of the build (notes/library-cases)

        const val ZERO_VALUE_A = 0

        const val ZERO_VALUE_B = 0

        const val ZERO_VALUE_C = 0

        /**
         * Returns up to i characters after the selection end, clamped to the text length: with
         * length 10, end 7 and i 5 the range is 7..10.
         */
        fun getTextAfterCursor(value: TextFieldValue, i: Int): AnnotatedString {
            val annotatedString = value.annotatedString
            val selection = value.selection
            return annotatedString.subSequence(
                selection.end,
                minOf(selection.end + i, value.annotatedString.text.length)
            )
        }

        /**
         * Starting at -1 lets a span that begins at offset 0 count; nextSpanTransition returns the
         * limit when no span of type c changes, so any other result means one exists.
         */
        fun hasSpan(spanned: Spanned, c: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length
        }

        /**
         * Accepts only a single bit from 1 to 512 and returns its position, so 64 gives 6; 0,
         * combined bits and 1024 or above throw.
         */
        fun bitToIndex(i: Int): Int {
            if (i != 1) {
                if (i != 2) {
                    if (i != 4) {
                        if (i != 8) {
                            if (i != 16) {
                                if (i != 32) {
                                    if (i != 64) {
                                        if (i != 128) {
                                            if (i != 256) {
                                                if (i == 512) {
                                                    return 9
                                                }
                                                throw IllegalArgumentException(
                                                    "type needs to be >= FIRST and <= LAST, type=$i"
                                                )
                                            }
                                            return 8
                                        }
                                        return 7
                                    }
                                    return 6
                                }
                                return 5
                            }
                            return 4
                        }
                        return 3
                    }
                    return 2
                }
                return 1
            }
            return 0
        }

        // fun ToggleCard, fun FreezeSettingsCard: material3 ToggleButton copy, out of the build (notes/library-cases)

        // fun FreezeSettingsScreen: built nowhere, out of the build (notes/unbuilt-cases)

        // fun assignSlotOwner: library copy, out of the build (notes/library-cases)

        // fun getPinyinEntry, fun getPinyinCode: TinyPinyin copy, out of the build (notes/library-cases)

        // The reading of a character comes from pinyin4j: upper case, no tone mark, u-umlaut
        // written as V; of several readings the first is taken. null when it has none.
        private fun pinyinOf(c: Char): String? {
            val format = HanyuPinyinOutputFormat()
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE)
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE)
            format.setVCharType(HanyuPinyinVCharType.WITH_V)
            return PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()
        }


        /**
         * Pairs are split on '&' and then '=': "k" and "k=" both store null, "k=v" stores the
         * decoded v, and "a=b=c" throws IllegalArgumentException. A repeated key keeps its last
         * value.
         */
        fun parseQuery(uri: java.net.URI, map: HashMap<String, String?>) {
            val scanner = Scanner(uri.getRawQuery() ?: return)
            scanner.useDelimiter("&");
            // A decoding failure ends the loop; pairs already put into map stay there.
            try {
                while (scanner.hasNext()) {
                    // drop trailing empty parts the way String.split does in Java
                    val pair = scanner.next().split("=").dropLastWhile { it.isEmpty() }

                    val value: String? = when (pair.size) {
                        1 -> null
                        2 -> URLDecoder.decode(pair[1], "UTF-8")
                        else -> throw IllegalArgumentException("query parameter invalid");
                    }
                    map.put(URLDecoder.decode(pair[0], "UTF-8"), value)
                }
            } catch (e: UnsupportedEncodingException) {
                //"UTF-8" should be a usable encoding.  If it isn't, it represents a serious
                //configuration error in a given device implementation.
                Log.e("URIQueryDecoder", "UTF-8 Not Recognized as a charset.  Device configuration Error.");
            }
        }


        /**
         * Null or empty input comes back unchanged. Every unit except the last is followed by separator,
         * so toPinyin("ab", " ") gives "a b".
         */
        fun toPinyin(s: String?, separator: String): String? {
            var s2: String? = s
            if (s2 != null && s2.length != 0) {
                val stringBuffer = StringBuffer()
                for (i in s2.indices) {
                    val charAt = s2!![i]
                    stringBuffer.append(
                        if (('一'.code <= charAt.code && charAt.code <= '龥'.code && pinyinOf(
                                charAt
                            ) != null) || '〇'.code == charAt.code
                        ) {
                            if ('〇'.code != charAt.code) pinyinOf(
                                charAt
                            ) else "LING"
                        } else {
                            charAt.toString()
                        }
                    )
                    if (i != s2.length - 1) {
                        stringBuffer.append(separator)
                    }
                }
                s2 = stringBuffer.toString()
            }
            return s2
        }

        /**
         * Covers the selection from its lower to its higher offset; a collapsed selection yields empty text.
         */
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            val annotatedString = value.annotatedString
            return annotatedString.subSequence(
                value.selection.min,
                value.selection.max
            )
        }

        /**
         * Returns up to i characters before the selection start, clamped at 0: start 3 and i 5
         * give 0..3.
         */
        fun getTextBeforeCursor(value: TextFieldValue, i: Int): AnnotatedString {
            val annotatedString = value.annotatedString
            val selection = value.selection
            return annotatedString.subSequence(
                Math.max(0, selection.start - i),
                selection.start
            )
        }
    }
}
