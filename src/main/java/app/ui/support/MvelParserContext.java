/*
 * Holds one shared MVEL ParserContext, created at class load, with six app and package-info types
 * imported so expressions can refer to them by simple class name. Every expression compiled
 * against this context sees these imports, so adding a type here makes it available to all of
 * them.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ActivityAssistInfo;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.ComponentInfo;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;

import org.mvel2.ParserContext;

public abstract class MvelParserContext {

    public static final ParserContext parserContext;
    
    static {
        parserContext = new ParserContext();
        parserContext.addImport(ActivityAssistInfo.class);
        parserContext.addImport(ComponentNameBrief.class);
        parserContext.addImport(ComponentInfo.class);
        parserContext.addImport(AppInfo.class);
        parserContext.addImport(Pkg.class);
        parserContext.addImport(PackageSet.class);
    }
}
