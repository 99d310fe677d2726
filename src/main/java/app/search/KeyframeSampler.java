package app.search;

import app6.SequenceParser;

public class KeyframeSampler {
    public KeyframeSampler() {
    }

    public KeyframeSampler(SequenceParser sequenceParser) {
    }
}
