/*
 * Three flow styles, each holding a nullable Boolean; AUTO holds null, so its toString prints
 * 'null' inside the quotes.
 */
package app.ui.support;

public enum FlowStyle {
    FLOW(Boolean.TRUE),
    BLOCK(Boolean.FALSE),
    AUTO(null);
    
    private Boolean styleBoolean;

    FlowStyle(Boolean bool) {
        this.styleBoolean = bool;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return "Flow style: '" + this.styleBoolean + "'";
    }
}
