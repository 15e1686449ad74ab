package app.ui.support;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The features the service declares (ThanosServiceBinder.hasFeature): each one whose server side
 * acts, so the app shows the entries gated on it. A feature left out stays hidden.
 */
public abstract class EnabledFeatures {
   public static final HashSet items = new HashSet(Arrays.asList(
           // The ops (app details' ops entry): OpsServiceRegistryQ/S/36.
           "thanox.feature.privacy.ops",
           // The app lock's START action (app details' app lock switch): the app-lock supervisor.
           "github.tornaco.practice.honeycomb.bee.action.START",
           // The recent-task blur (app details' blur switch): RecentTaskBlurRegistryQ/S/T.
           "thanox.feature.privacy.task.blur"));
}
