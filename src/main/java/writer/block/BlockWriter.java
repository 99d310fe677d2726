package writer.block;

import app.render6.Kind;
import app.text.layout.Vector3;
import app3.BlockSetter;
import geometry.align.Alignment4;

public class BlockWriter {
    public BlockWriter size() { return this; }

    public BlockSetter build(Vector3 vector3, Kind kind, Vector3 vector32, Alignment4 alignment4) { return null; }

    public double width() { return 0.0; }

    public double height() { return 0.0; }
}
