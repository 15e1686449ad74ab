/*
 * Declares an empty class with no members or behaviour.
 */
package github.daldetor.android.thanos.services.app;

public final class WellKnownProvidersKt {
}
