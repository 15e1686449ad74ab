/*
 * Read-only view of background-clean settings: the AppPkg entries to clean, read as a whole list
 * or by index, plus the screen-off and task-remove switches and the screen-off delay.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by BgCleanSettings and its Builder.
 */
public interface BgCleanSettingsOrBuilder extends MessageOrBuilder {
    List<AppPkg> getCleanPkgList();

    List<? extends AppPkgOrBuilder> getCleanPkgOrBuilderList();

    AppPkg getCleanPkg(int index);

    AppPkgOrBuilder getCleanPkgOrBuilder(int index);

    int getCleanPkgCount();

    boolean getIsScreenOffCleanEnabled();

    int getScreenOffCleanDelay();

    boolean getIsTaskRemoveCleanEnabled();
}
