package app.sampling;

import app.TypeDescriptor;
import app.curve15.RenderTask;
import app.curve19.Item2;
import app.curve5.CurveFitter2;
import io.netty.buffer.ByteBuf;

public abstract class FrameCodec {
    public TypeDescriptor<Item2> createCodec() {
        return null;
    }

    public void encode(TypeDescriptor<Item2> codec, ByteBuf buf) {
    }

    public void relayBuffer(TypeDescriptor<Item2> typeDescriptor, ByteBuf byteBuf) {
    }

    public void resolve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
