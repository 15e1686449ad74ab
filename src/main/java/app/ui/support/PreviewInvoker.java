/*
 * Renders a preview composable, named by class and method, through ActiveCheck.invokePreview,
 * passing along the stored preview parameters.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.Arrays;

public final class PreviewInvoker extends LambdaBase implements Function2 {
    final String className;
    final String methodName;
    final Object[] previewParameters;

    public PreviewInvoker(String className2, String methodName2, Object[] objArr) {
        super(2);
        this.className = className2;
        this.methodName = methodName2;
        this.previewParameters = objArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer reports it can skip,
        // the group is skipped. Otherwise a fresh copy of the parameter array is passed, so the
        // callee cannot alter the stored array.
        if (((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping())) {
            String str = this.className;
            String str2 = this.methodName;
            Object[] objArr = this.previewParameters;
            ActiveCheck.invokePreview(str, str2, (ComposerImpl) composer, Arrays.copyOf(objArr, objArr.length));
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
