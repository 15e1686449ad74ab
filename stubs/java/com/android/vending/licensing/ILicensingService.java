// Stand-in for com.android.vending.licensing.ILicensingService, the binder interface of the Play licensing
// service from the License Verification Library (not served by Maven Central). The code only names the type
// (its own binder stub implements it) and calls none of its members, so only the type is here.
package com.android.vending.licensing;

import android.os.IInterface;

/**
 * No checkLicense method here, unlike the library's interface.
 */
public interface ILicensingService extends IInterface {
}
