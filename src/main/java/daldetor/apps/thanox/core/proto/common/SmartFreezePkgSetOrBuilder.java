package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by SmartFreezePkgSet and its Builder.
 */
public interface SmartFreezePkgSetOrBuilder extends MessageOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getLabel();

    ByteString getLabelBytes();

    List<AppPkg> getPkgList();

    AppPkg getPkg(int index);

    int getPkgCount();

    int getSort();
}
