/*
 * Turns rule text into DelayedRuleInfo objects, with the format fixed once by kind: kind 0 reads
 * JSON through Jackson and any other kind reads YAML through SafeConstructor. parseList yields the
 * raw maps, and parseMap lets the parent class build the base fields before copying them into a
 * DelayedRuleInfo that also carries the "delay" value.
 */
package app.ui.support

import com.fasterxml.jackson.databind.ObjectMapper
import org.yaml.snakeyaml.LoaderOptions
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.constructor.SafeConstructor
import java.io.StringReader

// Reads rule maps from JSON text (kind 0) or YAML text (any other kind).
class JsonMapParser(val kind: Int) : RuleMapReader() {

    /**
     * Only kind 0 gets an ObjectMapper; every other kind gets a Yaml.
     */
    val delegate: Any = when (kind) {
        0 -> ObjectMapper()
        else -> Yaml(SafeConstructor(LoaderOptions()))
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseList(
        reader: StringReader,
    ): java.util.ArrayList<Map<String, Any>> {
        when (kind) {
            0 -> {
                val out = java.util.ArrayList<Map<String, Any>>()
                val mapper = delegate as ObjectMapper
                // The JSON top level must be an array, and any element that is not an object fails
                // the Map cast below.
                val result = mapper.readValue(reader, Array<Any>::class.java)
                for (item in result) {
                    out += item as Map<String, Any>
                }
                return out
            }
            else -> {
                val out = java.util.ArrayList<Map<String, Any>>()
                val yaml = delegate as Yaml
                // Each YAML document in the stream becomes one map, and a document that is not a
                // mapping fails the cast.
                val it = yaml.loadAll(reader).iterator()
                while (it.hasNext()) {
                    out += it.next() as Map<String, Any>
                }
                return out
            }
        }
    }

    override fun parseMap(
        map: Map<*, *>,
    ): RuleInfo {
        return when (kind) {
            0 -> {
                // A JSON delay is kept only when it is read as an Int, so a missing or fractional
                // delay gives 0.
                val delay = (if (map["delay"] is Int) map["delay"] as Int else 0).toLong()
                val base = super.parseMap(map)
                DelayedRuleInfo(delay).apply {
                    summary = base.summary
                    items = base.items
                    entries = base.entries
                    priority = base.priority
                    title = base.title
                    descriptionKey = base.descriptionKey
                    ruleType = base.ruleType }
            }
            else -> {
                // YAML accepts any Number, so 2.9 truncates to 2; a missing key gives 0, and a
                // non-number value fails the cast.
                val delay = (map["delay"] as Number?)?.toLong() ?: 0L
                val base = super.parseMap(map)
                DelayedRuleInfo(delay).apply {
                    summary = base.summary
                    items = base.items
                    entries = base.entries
                    priority = base.priority
                    title = base.title
                    descriptionKey = base.descriptionKey
                    ruleType = base.ruleType }
            }
        }
    }
}
