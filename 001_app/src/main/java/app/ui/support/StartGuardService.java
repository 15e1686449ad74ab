package app.ui.support;

import android.app.ActivityManager;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The activity manager service (AM): processes and starts of apps. Reached as
 * StartGuard.activityManager.
 */
public final class StartGuardService extends PlaybackState {
    /** FeatureKeys.startBlockerEnabled: whether starts of block-listed packages are checked. */
    public boolean startBlockEnabled;
    /**
     * The start block list of each user: the packages whose starts StartCheckJob checks, kept in
     * an XML file in that user's data dir.
     */
    public final UserRepoRegistry blockListRepo = new UserRepoRegistry() {
        @Override
        public StringSetRepo createRepo(int userId) {
            return RepoFactory.get().getOrCreateStringSetRepo(
                    new File(DataDirs.getBaseDir(userId), "start_block_list.xml").getPath());
        }
    };

    public StartGuardService(StartGuard server) {
        super(server);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.startBlockEnabled = this.server.featureSettings.preferences.getBoolean(
                FeatureKeys.startBlockerEnabled.getKey(), (Boolean) FeatureKeys.startBlockerEnabled.getDefaultValue());
        this.blockListRepo.watchUsers(this.server.userManager);
    }

    /**
     * The packages that have a running process, each once per user, in the order the system lists
     * the processes. Read with the caller's identity cleared, so binder callers see all processes.
     */
    public final Collection<Pkg> getRunningAppPackages() {
        LinkedHashSet<Pkg> result = new LinkedHashSet<>();
        List<ActivityManager.RunningAppProcessInfo> processes = runClearCallingIdentify(() ->
                requireContext().getSystemService(ActivityManager.class).getRunningAppProcesses());
        if (processes == null) {
            return result;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pkgList == null) {
                continue;
            }
            int userId = UserHandle.getUserId(process.uid);
            for (String pkgName : process.pkgList) {
                result.add(new Pkg(pkgName, userId));
            }
        }
        return result;
    }
}
