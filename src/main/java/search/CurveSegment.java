package search;

import app.render6.SequenceFactory;

public class CurveSegment {
    public SequenceFactory sourceList;

    public void setSourceList(SequenceFactory sequenceFactory) {
        this.sourceList = sequenceFactory;
    }
}
