/*
 * One event class stands in for many event types. The int kind given to the constructor picks the
 * EventType that getEventId returns, and the start and end ExceptionInfo pass to BaseEvent.
 */
package app.ui.support;

public final class SimpleEvent extends BaseEvent {
    public final int kind;

    public SimpleEvent(ExceptionInfo start, ExceptionInfo end, int kind) {
        super(start, end);
        this.kind = kind;
    }

    @Override
    public final EventType getEventId() {
        switch (this.kind) {
            case 0:
                return EventType.BlockEnd;
            case 1:
                return EventType.BlockMappingStart;
            case 2:
                return EventType.BlockSequenceStart;
            case 3:
                return EventType.DocumentEnd;
            case 4:
                return EventType.DocumentStart;
            case 5:
                return EventType.FlowEntry;
            case 6:
                return EventType.FlowMappingEnd;
            case 7:
                return EventType.FlowMappingStart;
            case 8:
                return EventType.FlowSequenceEnd;
            case 9:
                return EventType.FlowSequenceStart;
            case 10:
                return EventType.Key;
            // Kinds 0 to 10 map one to one to the cases above; any other value, negatives
            // included, gives Value.
            default:
                return EventType.Value;
        }
    }
}
