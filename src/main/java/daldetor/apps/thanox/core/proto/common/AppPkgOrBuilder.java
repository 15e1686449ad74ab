/*
 * Read-only view of one package entry: its name, as text or as UTF-8 bytes, and its user id.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by AppPkg and its Builder.
 */
public interface AppPkgOrBuilder extends MessageOrBuilder {
    String getPkgName();

    ByteString getPkgNameBytes();

    int getUserId();
}
