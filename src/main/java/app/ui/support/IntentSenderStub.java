package app.ui.support;

import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Both send overloads do nothing. The platform's IIntentSender declares the seven-argument one
 * (void); the five-argument one is the older platforms' form and overrides nothing here.
 */
public final class IntentSenderStub extends IIntentSender.Stub {
    @Override
    public void send(int code, Intent intent, String resolvedType, IBinder whitelistToken, IIntentReceiver finishedReceiver, String requiredPermission, Bundle options) {
    }

    public void send(int code, Intent intent, String resolvedType, IIntentReceiver finishedReceiver, String requiredPermission) {

    }
}
