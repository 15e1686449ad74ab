package app.ui.support;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends AndroidCompat
{
    @Override
    public Signature[] getSignatures(PackageManager mgr, String target) throws PackageManager.NameNotFoundException
    {
        // Throws NameNotFoundException when no installed package has that name. The flag requests
        // signature data in the returned PackageInfo.
        PackageInfo packageInfo = mgr.getPackageInfo(target, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    public PackageSignatureProvider(int i)
    {
        super(i);
    }
}
