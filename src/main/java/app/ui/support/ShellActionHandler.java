/*
 * Two-argument callback whose type field picks one of two jobs for a PkgSetController host. Type 0
 * takes an apk file and an action id and either installs the apk through root shell commands or
 * hands it to the system installer. Any other type writes the host's text to a chosen document,
 * but only for request code 9992. Both paths return Unit, and any throwable from either leaves
 * unchanged.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.topjohnwu.superuser.Shell;

import java.io.File;
import java.io.OutputStream;

public final class ShellActionHandler implements Function2 {
    public final int type;
    public final PkgSetController host;

    public ShellActionHandler(PkgSetController pkgSetController, int i) {
        this.type = i;
        this.host = pkgSetController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            PkgSetController pkgSetController;
            // Only 0 is a distinct case; every other type value falls to default, which casts its
            // arguments to Integer and DocumentFileCompat and throws ClassCastException if given
            // type 0 arguments.
            switch (this.type) {
                case 0:
                    File file = (File) obj;
                    String str = (String) obj2;
                    Intrinsics.checkNotNullParameter(str, "id");
                    // A null file skips both actions and still returns Unit, while a null id
                    // already failed the check above.
                    if (file != null) {
                        if (str.equals("silent_install")) {
                            // Copies the apk to a temporary location, installs it through pm and removes the copy.
                            String parent = file.getName();
                            Intrinsics.checkNotNullExpressionValue(parent, "getName(...)");
                            File file2 = new File(HashUtils.joinPath("/data/local/tmp/", StringUtils.join(parent, ".", parent), "_proxy.apk"));
                            String absolutePath = file.getAbsolutePath();
                            String absolutePath2 = file2.getAbsolutePath();
                            Shell.cmd(StringBuilders.concat("cp ", shellQuote(absolutePath), " ", shellQuote(absolutePath2))).exec();
                            AppLogger.logMessage("apk path: " + file2.getAbsolutePath());
                            Shell.Result execCommand = Shell.cmd(HashUtils.join("pm install ", shellQuote(file2.getAbsolutePath()))).exec();
                            Intrinsics.checkNotNullExpressionValue(execCommand, "exec(...)");
                            AppLogger.logMessage("Install res: " + execCommand);
                            // The temporary copy is removed only after pm install has returned,
                            // and the install result is only logged, so the delete runs whether or
                            // not the install succeeded.
                            Shell.cmd(HashUtils.join("rm ", shellQuote(file2.getAbsolutePath()))).exec();
                        } else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            // This is FLAG_ACTIVITY_NEW_TASK, letting the installer start from the
                            // host's context even when that context is not an activity.
                            intent.setFlags(268435456);
                            pkgSetController = this.host;
                            // The authority is the package name plus ".provider", which must match
                            // a FileProvider declared for this app, or getUriForFile fails.
                            Uri uriForFile = FileProvider.getUriForFile(pkgSetController.context, pkgSetController.context.getPackageName() + ".provider", file);
                            // Flag 1 grants the installer read access to the content URI, which it
                            // could not open otherwise.
                            intent.addFlags(1);
                            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                            pkgSetController.context.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    int intValue = ((Integer) obj).intValue();
                    DocumentFileCompat documentFileCompat = (DocumentFileCompat) obj2;
                    Intrinsics.checkNotNullParameter(documentFileCompat, "file");
                    // Any other request code does nothing and only returns Unit.
                    if (intValue == 9992) {
                        pkgSetController = this.host;
                        Context context = pkgSetController.context;
                        OutputStream outputStreamOpenOutputStream = Translator.openOutputStream(documentFileCompat, context);
                        if (outputStreamOpenOutputStream == null) {
                            Toast.makeText(context, "Unable to open output stream.", 1).show();
                        } else {
                            // On a failed write the stream and the error go to closeFinally and
                            // the error is rethrown, so refresh runs only after a successful write
                            // and close.
                            try {
                                String text = pkgSetController.getText();
                                byte[] bytes = text.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                outputStreamOpenOutputStream.write(bytes);
                            } catch (Throwable th) {
                                CloseUtil.closeFinally(outputStreamOpenOutputStream, th);
                                throw th;
                            }
                            outputStreamOpenOutputStream.close();
                            EffectHelper2.refresh(context);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Wraps a value in single quotes so the shell treats it as one literal argument.
    private static String shellQuote(String value) {
        // Each embedded quote becomes '\'' (close, escaped quote, reopen), so it's turns into
        // 'it'\''s', and spaces or $ inside a path stay literal.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    // Rethrows checked exceptions from the stream handling without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
