/*
 * Wraps one IIntentSender stub, created with the receiver, in a platform IntentSender for APIs
 * that take one.
 */
package now.fortuitous.app.infinite

import android.content.IIntentSender
import android.content.Intent
import android.content.IntentSender

import github.tornaco.android.thanos.core.annotation.DoNotStrip

import app.ui.support.IntentSenderStub

import java.util.concurrent.LinkedBlockingQueue

internal class LocalIntentReceiver {

    private val result = LinkedBlockingQueue<Intent>()

    @DoNotStrip
    private val localSender: IIntentSender.Stub = IntentSenderStub() as IIntentSender.Stub

    /**
     * Each call builds a new IntentSender, but every one wraps the same stub instance.
     */
    fun createIntentSender(): IntentSender {
        return IntentSender(localSender as IIntentSender)
    }
}
