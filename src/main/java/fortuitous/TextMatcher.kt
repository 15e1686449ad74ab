package fortuitous

import app.ui.support.PinyinMatcher

/**
 * The process manager's search helper (ProcessManageViewModel.searchHelper): matches a query
 * against an app label directly or through the label's pinyin (PinyinMatcher). The number it is
 * built with is kept as given; nothing reads it.
 */
class TextMatcher(val kind: Int) {
    /** True when the query matches the text, as PinyinMatcher.matchPinyin(query, text) decides. */
    fun matches(query: String, text: String?): Boolean = PinyinMatcher.matchPinyin(query, text)
}
