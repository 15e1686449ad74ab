package app.ui.support;

import app.ui.support.o1a;
import app.ui.support.qe1;
import app.ui.support.xc3;
import app.ui.support.ye1;

public final class ContentHostLambda extends LambdaBase implements xc3 {
    final xc3 content;
    final Owner4 owner;
    final UriLauncher uriHandler;

    public ContentHostLambda(Owner4 owner, UriLauncher uriHandler, xc3 function2) {
        super(2);
        this.owner = owner;
        this.uriHandler = uriHandler;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        qe1 composer = (qe1) composerArg;
        int changed = ((Number) changedArg).intValue();
        ye1 composerImpl = (ye1) composer;
        if (composerImpl.Oooo0OO(changed & 1, (changed & 3) != 2)) {
            CompositionLocalsHost.provideLocals(this.owner, this.uriHandler, this.content, composerImpl, 0);
        } else {
            composerImpl.Oooo0oO();
        }
        return o1a.OooO00o;
    }
}
