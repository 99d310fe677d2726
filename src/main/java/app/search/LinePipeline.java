package app.search;

import app.TypeDescriptor;
import app.curve19.Item2;
import java.util.List;

public class LinePipeline {
    public Object snapshot(TypeDescriptor<List<Item2>> typeDescriptor) {
        return null;
    }
}
