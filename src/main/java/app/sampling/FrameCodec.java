package app.sampling;

import app.TypeDescriptor;
import app.curve15.RenderTask;
import app.curve19.Item2;
import app.curve5.CurveFitter2;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import sampling.Constants2;

/**
 * Lists of entries: each entry in the form of createCodec(), then the end marker that
 * relayBuffer writes, which that codec reads back as null.
 */
public abstract class FrameCodec extends Constants2<List<Item2>> {
    public FrameCodec() {
        super(List.class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        TypeDescriptor<Item2> codec = createCodec();
        List<Item2> entries = new ArrayList<>();
        Item2 entry;
        while ((entry = codec.decode(in)) != null) {
            entries.add(entry);
        }
        return entries;
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        TypeDescriptor<Item2> codec = createCodec();
        for (Object entry : (List<?>) value) {
            codec.encode(out, entry);
        }
        relayBuffer(codec, out);
    }

    public TypeDescriptor<Item2> createCodec() {
        return null;
    }

    public void encode(TypeDescriptor<Item2> codec, ByteBuf buf) throws Exception {
    }

    /** Writes the end of the list; subclasses that don't override it write it in encode(codec, buf). */
    public void relayBuffer(TypeDescriptor<Item2> typeDescriptor, ByteBuf byteBuf) throws Exception {
        encode(typeDescriptor, byteBuf);
    }

    public void resolve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
