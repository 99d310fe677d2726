package app.render7;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app4.Partition;
import io.netty.buffer.ByteBuf;

public abstract class CurveMetadataType {
    public String decode(ByteBuf input) {
        return null;
    }

    public void encode(ByteBuf output, Object value) {
    }

    public void resolve(RenderTask task, CurveFitter2 segment) {
    }

    public void resolve(Partition.RenderTask metadata, CurveFitter2 scanner) {
    }
}
