/*
 * Read-only view of an API reply, shared by message and builder: the int result plus six text
 * fields, each readable as a String or as its UTF-8 ByteString.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by CommonApiRes and its Builder.
 */
public interface CommonApiResOrBuilder extends MessageOrBuilder {
    int getResult();

    String getMsg();

    ByteString getMsgBytes();

    String getK();

    ByteString getKBytes();

    String getI();

    ByteString getIBytes();

    String getJ();

    ByteString getJBytes();

    String getL();

    ByteString getLBytes();

    String getM();

    ByteString getMBytes();
}
