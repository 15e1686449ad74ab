/*
 * Value record for one list edit: an operation code, a start position, a count and an optional
 * payload. Steps compare by value, with a special case so that a one-position move matches its
 * reverse. toString prints the identity hash followed by a short tag for the operation and the
 * fields.
 */
package app.ui.support;

public final class EditStep {
    public Object payload;
    /**
     * toString names codes 1, 2, 4 and 8 as add, rm, up and mv, and prints any other value as ??.
     */
    public int op;
    public int count;

    public int start;


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof EditStep) {
            EditStep editStep = (EditStep) object;

            if (this.op == editStep.op) {

                // a move by one position equals the reverse move
                if (this.op == 8 && Math.abs(this.count - this.start) == 1 && this.count == editStep.start && this.start == editStep.count) {
                    return true;
                }


                // Otherwise op, count and start must all match, and the payloads must be equal or
                // both null.
                if (this.count == editStep.count && this.start == editStep.start) {

                    Object object2 = this.payload;

                    if (object2 != null) {

                        if (object2.equals(editStep.payload)) {
                            return true;
                        }
                    } else {
                        Object object3 = editStep.payload;
                        if (object3 == null) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The payload is not hashed; for example op 1, start 2, count 3 gives (31 + 2) * 31 + 3 =
        // 1026.
        return (((this.op * 31 + this.start) * 31) + this.count);
    }

    @Override
    public final String toString() {

        String str;
        StringBuilder stringBuilder = new StringBuilder();

        // The identity hash tells apart distinct objects whose fields print the same.
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append("[");

        int i = this.op;
        switch (i) {
            case 1:
                str = "add";
                break;
            case 2:

                str = "rm";
                break;
            case 4:
                str = "up";
                break;
            case 8:
                str = "mv";
                break;
            default:
                str = "??";
        }
        stringBuilder.append(str);


        stringBuilder.append(",s:").append(this.start);
        stringBuilder.append("c:").append(this.count);
        stringBuilder.append(",p:").append(this.payload);
        stringBuilder.append("]");

        return stringBuilder.toString();
    }
}
