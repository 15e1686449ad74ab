/*
 * JSON-style object node whose members live in a MemberTreeMap; equality and hash code depend only
 * on those members.
 */
package app.ui.support;

public final class JsonObject extends SerializableNode {
    public final MemberTreeMap members;

    public JsonObject() {
        this.members = new MemberTreeMap(false);
    }

    /**
     * A null element is stored as JsonNull.INSTANCE, so put never passes null to the map.
     */
    public final void put(String memberName, SerializableNode element) {
        if (element == null) {
            element = JsonNull.INSTANCE;
        }
        members.put(memberName, element);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof JsonObject && ((JsonObject) other).members.equals(members);
    }

    @Override
    public final int hashCode() {
        return members.hashCode();
    }
}
