package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by SmartFreezeSettings and its Builder.
 */
public interface SmartFreezeSettingsOrBuilder extends MessageOrBuilder {
    List<AppPkg> getFreezePkgList();

    List<? extends AppPkgOrBuilder> getFreezePkgOrBuilderList();

    AppPkg getFreezePkg(int index);

    AppPkgOrBuilder getFreezePkgOrBuilder(int index);

    int getFreezePkgCount();

    boolean getIsScreenOffFreezeEnabled();

    int getScreenOffFreezeDelay();

    boolean getIsTaskRemoveFreezeEnabled();

    int getMethodValue();

    FreezeMethod getMethod();

    boolean getIsDisableDOL();
}
