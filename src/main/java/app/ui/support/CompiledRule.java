/*
 * Value pair of a BlockerRule and the keyword list given as searchKeywordRegex, compared by both
 * fields. equals and hashCode read each field without null checks. The hash is 31 times the rule's
 * hash plus the keyword value's hash.
 */
package app.ui.support;

import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule;

import java.util.List;

public final class CompiledRule {
    public final BlockerRule rule;
    public final Object searchKeywordRegex;

    public CompiledRule(BlockerRule rule, List searchKeywordRegex) {
        this.rule = rule;
        this.searchKeywordRegex = searchKeywordRegex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof CompiledRule && this.rule.equals(((CompiledRule) other).rule) && this.searchKeywordRegex.equals(((CompiledRule) other).searchKeywordRegex);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.searchKeywordRegex.hashCode() + (this.rule.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CompiledRule(rule=" + this.rule + ", searchKeywordRegex=" + this.searchKeywordRegex + ")";
    }
}
