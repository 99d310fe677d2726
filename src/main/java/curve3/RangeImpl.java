package curve3;

import app.curve.HeightRange;

/** The range a stream opens with: a height range built from the given defaults. */
public class RangeImpl extends HeightRange {
    public Object objectValue;

    public RangeImpl() {
    }

    public RangeImpl(Object objectValue) {
        this.objectValue = objectValue;
    }

}
