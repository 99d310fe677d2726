package placement.records;

import app.curve22.Input;
import app.render6.Kind;
import app.text.layout.Vector3;
import geometry.align.Alignment4;
import spec.CurveSpec;
import writer.block.BlockWriter;
import zone.Zone;

public class Placement {
    private Vector3 vector3;
    private Zone zone;
    private CurveSpec curveSpec;
    private Input input;
    private BlockWriter blockWriter;
    private Kind kind;
    private Alignment4 alignment4;
    private Vector3 vector32;

    public Placement(Vector3 vector3, Zone zone, CurveSpec curveSpec, Input input, BlockWriter blockWriter, Kind kind, Alignment4 alignment4, Vector3 vector32) {
        this.vector3 = vector3;
        this.zone = zone;
        this.curveSpec = curveSpec;
        this.input = input;
        this.blockWriter = blockWriter;
        this.kind = kind;
        this.alignment4 = alignment4;
        this.vector32 = vector32;
    }

    public static Object weightOf(Zone zone) { return null; }
}
