package app.render2;

import app.TypeDescriptor;
import app.curve19.Item2;
import io.netty.buffer.ByteBuf;
import java.util.List;

public class CurveInterpolator extends TypeDescriptor<List<Item2>> {
    public CurveInterpolator() {
        super(null);
    }

    public void write(ByteBuf byteBuf, List<Item2> list) {
    }
}
