package app.curve14;

import app.TypeDescriptor;
import app.curve4.Stage;
import app.layout.Settings;

/** The step that widens a byte value to a short, written under the short type it was made with. */
public class RangeSearcher2 extends Stage<Byte, Short> {
    @SuppressWarnings("unchecked")
    public RangeSearcher2(TypeDescriptor<Short> output) {
        super((TypeDescriptor<Byte>) (TypeDescriptor<?>) output);
    }

    @Override
    public Object transform(Settings settings, Object value) {
        return ((Byte) value).shortValue();
    }
}
