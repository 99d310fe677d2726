package app.curve14;

import app.render.BlockGetter;

public interface SegmentSource {
    BlockGetter getSegments();
}
