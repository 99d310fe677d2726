package sampling;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import io.netty.buffer.ByteBuf;

public class Constants2<T> {
    public static class Buffers {
    }

    public static class VarInts {
    }

    public Object decode(ByteBuf buf) throws Exception {
        return null;
    }

    public void encode(ByteBuf buf, Object o) throws Exception {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void resolve(RenderTask task, CurveFitter2 bounds) {
        SplineInterpolator.create(this, task);
    }
}
