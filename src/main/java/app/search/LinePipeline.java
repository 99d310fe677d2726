package app.search;

import app.TypeDescriptor;
import app.curve19.Item2;
import app.curve4.ThrowingAction;
import java.util.ArrayList;
import java.util.List;

public class LinePipeline {
    /**
     * A step that reads the packet's list of the given type and writes a copy of it back, so that
     * later steps see the list as it was at this point.
     */
    public ThrowingAction<Object> snapshot(TypeDescriptor<List<Item2>> typeDescriptor) {
        return writer -> {
            List<Item2> values = writer.read(typeDescriptor);
            writer.write(typeDescriptor, values == null ? null : new ArrayList<>(values));
        };
    }
}
