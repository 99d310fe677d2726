package pathing.optional;

import app.TypeDescriptor;
import app.curve23.SpanCursor;

/**
 * The type descriptor of SpanCursor values.
 */
public class SpanCursorCodec extends TypeDescriptor<SpanCursor> {

    public SpanCursorCodec() {
        super(SpanCursor.class);
    }
}
