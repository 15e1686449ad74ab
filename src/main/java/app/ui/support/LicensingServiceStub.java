/*
 * An abstract Binder base for ILicensingService implementations that adds only a zero flags
 * constant.
 */
package app.ui.support;

import android.os.Binder;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingServiceStub
extends Binder
implements ILicensingService {
    public static final int defaultFlags = 0;
}
