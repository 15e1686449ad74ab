/*
 * Lets one Singleton subclass lazily create different holders: create picks PerThreadHolder,
 * ThreadLocalHolder2 or ReceiverRegistry for type 0, 1 or 2.
 */
package app.ui.support;

import android.util.Singleton;

public final class SingletonFactory extends Singleton {
    public final int type;

    public SingletonFactory(int type){
        this.type = type;
    }

    @Override
    public final Object create() {
        switch (type) {
            case 0: {
                return new PerThreadHolder();
            }
            case 1: {
                return new ThreadLocalHolder2();
            }
            case 2: {
                return new ReceiverRegistry();
            }
            // Any other type, such as 3 or -1, yields an IconPackLoader.
            default:
                return new IconPackLoader();
        }
    }

}
