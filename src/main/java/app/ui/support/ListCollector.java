/*
 * One Consumer type serves three collecting jobs, chosen by owner, and each job feeds the shared
 * result list. Value 0 passes each String along with the list to a PhoneticEngine helper. Value 1
 * passes each List to a Rule helper. Any other value turns each item into a WindowState and
 * appends it.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.wm.WindowState;
import github.tornaco.android.thanos.services.patch.common.wm.XWindowState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;

public final class ListCollector implements Consumer {
    public final int owner;
    public final ArrayList result;

    public ListCollector(int owner, ArrayList result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void accept(Object object) {
        switch (this.owner) {
            case 0: {
                ArrayList list = this.result;
                PhoneticEngine.OooO00o((String) object, list);
                return;
            }
            case 1: {
                Rule.OooO0O0(this.result, (List) object);
                return;
            }
            default: {
                WindowState state = XWindowState.getState(object);
                Objects.toString(state);
                // Items that yield no WindowState are skipped, so result can end up shorter than
                // the number of items accepted.
                if (state != null) {
                    this.result.add(state);
                }
                return;
            }
        }
    }
}
