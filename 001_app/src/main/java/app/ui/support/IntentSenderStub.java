package app.ui.support;

import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Both send overloads do nothing; the seven-argument one always reports 0.
 */
public final class IntentSenderStub extends IIntentSender.Stub {
    @Override
    public int send(int code, Intent intent, String resolvedType, IBinder whitelistToken, IIntentReceiver finishedReceiver, String requiredPermission, Bundle options) {
        return 0;
    }

    @Override
    public void send(int code, Intent intent, String resolvedType, IIntentReceiver finishedReceiver, String requiredPermission) {

    }
}
