package wire.stream.codecs;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;
import worker.PathSegmentRenderer;

/**
 * PathSegmentRenderer values as three ints, x, y and z.
 */
public class PathSegmentRendererCodec extends TypeDescriptor<PathSegmentRenderer> {

    public PathSegmentRendererCodec() {
        super(PathSegmentRenderer.class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        int x = TypeDescriptor.INT.<Integer>decode(in);
        int y = TypeDescriptor.INT.<Integer>decode(in);
        int z = TypeDescriptor.INT.<Integer>decode(in);
        return new PathSegmentRenderer(x, y, z);
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        PathSegmentRenderer renderer = (PathSegmentRenderer) value;
        TypeDescriptor.INT.write(out, renderer.getX());
        TypeDescriptor.INT.write(out, renderer.getY());
        TypeDescriptor.INT.write(out, renderer.getZ());
    }
}
