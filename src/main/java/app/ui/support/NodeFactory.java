/*
 * Builds text and decimal value nodes, and reuses shared nodes for null input, empty strings and
 * zero.
 */
package app.ui.support;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class NodeFactory implements Serializable {
    public static final NodeFactory instance = new NodeFactory();
    private static final long serialVersionUID = 1;
    private final boolean _cfgBigDecimalExact = false;

    public NodeFactory() {
    }

    public static TextNode toTextNode(String s) {
        if (s == null) {
            return null;
        }
        // Empty strings reuse the shared EMPTY_STRING_NODE, so no new node is made.
        if (s.length() == 0) {
            return TextNode.EMPTY_STRING_NODE;
        }
        return new TextNode(s);
    }

    public final ValueNode toDecimalNode(BigDecimal val) {
        if (val == null) {
            return NullNode.instance;
        }
        if (this._cfgBigDecimalExact) {
            return new DecimalNode(val);
        }
        // Any zero, whatever its scale, returns the shared ZERO node, because compareTo ignores
        // scale and 0.00 compares equal to 0.
        if (val.compareTo(BigDecimal.ZERO) == 0) {
            return DecimalNode.ZERO;
        }
        if (val.signum() == 0) {
            val = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            // Non-zero values lose their trailing zeros, so 12.500 becomes 12.5 and 1200 becomes
            // 1.2E+3.
            val = val.stripTrailingZeros();
        }
        return new DecimalNode(val);
    }
}
