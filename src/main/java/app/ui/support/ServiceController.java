/*
 * Base holder for a context, a ServiceBinder built from this controller and 0, a registered flag
 * that starts false, and a listener that starts null.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;

public abstract class ServiceController {


    public final Context context;
    public final ServiceBinder handler;
    public boolean registered;
    public VariantHolder listener;


    public ServiceController(Context context, final Intent intent) {
        this.handler = new ServiceBinder(this, 0);
        this.registered = false;
        this.context = context;
    }

}
