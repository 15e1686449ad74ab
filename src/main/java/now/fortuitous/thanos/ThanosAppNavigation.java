/*
 * Registers two key-to-activity pairings into a container handed to invoke. Each pairing comes
 * from tm3.C and is appended to the collection at navigationContainer.a.a, NewRegularInterval
 * first and RunningAppStateDetails second.
 */
package now.fortuitous.thanos;

import enro_generated_bindings._github_daldetor_thanos_android_module_profile_engine_NewRegularIntervalActivity_GeneratedNavigationBinding;
import enro_generated_bindings._now_fortuitous_thanos_process_v2_RunningAppStateDetailsActivity_GeneratedNavigationBinding;

import fortuitous.e39;
import fortuitous.kh5;
import fortuitous.na;
import fortuitous.tm3;
import fortuitous.z13;

import github.daldetor.thanos.android.module.profile.engine.NewRegularInterval;
import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity;

import now.fortuitous.thanos.process.v2.RunningAppStateDetails;
import now.fortuitous.thanos.process.v2.RunningAppStateDetailsActivity;

public class ThanosAppNavigation implements z13 {
    @Override
    public final Object invoke(Object container) {
        // The argument arrives as Object, so anything that is not a kh5 fails here with a
        // ClassCastException before anything is added.
        kh5 navigationContainer = (kh5) container;
        // Generated binding is instantiated, then the key-to-activity binding is registered.
        new _github_daldetor_thanos_android_module_profile_engine_NewRegularIntervalActivity_GeneratedNavigationBinding();
        na newRegularIntervalBinding = tm3.C(NewRegularInterval.class, NewRegularIntervalActivity.class);
        // Each call to invoke appends again, so calling it twice leaves duplicate entries.
        navigationContainer.a.a.add(newRegularIntervalBinding);
        new _now_fortuitous_thanos_process_v2_RunningAppStateDetailsActivity_GeneratedNavigationBinding();
        na runningAppStateDetailsBinding = tm3.C(RunningAppStateDetails.class, RunningAppStateDetailsActivity.class);
        navigationContainer.a.a.add(runningAppStateDetailsBinding);
        // The same e39.a value is returned whatever the container held.
        return e39.a;
    }
}
