/*
 * Abstract three-argument function type with no members of its own.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;

public abstract class SpecSource implements Function3 {}
