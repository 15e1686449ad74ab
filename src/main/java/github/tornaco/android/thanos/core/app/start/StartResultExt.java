/*
 * Attaches a package name to a StartResult. It is a plain holder with no parceling, and both
 * fields are fixed at construction and may be null.
 */
package github.tornaco.android.thanos.core.app.start;


/**
 * A start check result with the package it is about.
 */
public final class StartResultExt {
    private final StartResult startResult;
    private final String packageName;

    public StartResultExt(StartResult startResult, String packageName) {
        this.startResult = startResult;
        this.packageName = packageName;
    }

    public StartResult getStartResult() {
        return startResult;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "StartResultExt{" + "startResult=" + startResult + ", packageName=" + packageName + "}";
    }
}
