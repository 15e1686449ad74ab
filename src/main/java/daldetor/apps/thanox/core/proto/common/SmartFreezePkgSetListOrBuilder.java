package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by SmartFreezePkgSetList and its Builder.
 */
public interface SmartFreezePkgSetListOrBuilder extends MessageOrBuilder {
    List<SmartFreezePkgSet> getSetList();

    SmartFreezePkgSet getSet(int index);

    int getSetCount();
}
