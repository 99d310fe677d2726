package wire.stream.codecs;

import app.TypeDescriptor;
import worker.PathSegmentRenderer;

/**
 * The type descriptor of PathSegmentRenderer values.
 */
public class PathSegmentRendererCodec extends TypeDescriptor<PathSegmentRenderer> {

    public PathSegmentRendererCodec() {
        super(PathSegmentRenderer.class);
    }
}
