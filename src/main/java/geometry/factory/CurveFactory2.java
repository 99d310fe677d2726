package geometry.factory;

import app.search4.Segment;
import curve.World;
import geometry.Anchor4;

public interface CurveFactory2 {
	default Segment createSegment(Anchor4 head, World scene, double x1, double y1, double x2, double y2, double x3, double y3) { return null; }
}
