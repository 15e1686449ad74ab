package app.ui.support;

import com.google.common.base.CharMatcher;

/**
 * Declares no members. The char matchers (none, is, range) extend Guava's CharMatcher through this
 * abstract type.
 */
public abstract class AbstractHolder extends CharMatcher {
}
