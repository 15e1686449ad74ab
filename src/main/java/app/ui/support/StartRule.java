/*
 * Wraps one raw string and prints it as StartRule(raw=...).
 */
package app.ui.support;

public final class StartRule {
    public final String raw;

    public StartRule(String raw) {
        this.raw = raw;
    }

    @Override
    public final String toString() {
        return ExceptionFactory.append(new StringBuilder("StartRule(raw="), this.raw, ")");
    }
}
