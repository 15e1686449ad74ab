/*
 * Keeps the generic type List<BlockerRule> at runtime so Gson can read a rule list.
 */
package github.tornaco.thanos.module.component.manager.redesign.rule

import com.google.gson.reflect.TypeToken

class RawRulesTypeToken : TypeToken<List<BlockerRule>>()
