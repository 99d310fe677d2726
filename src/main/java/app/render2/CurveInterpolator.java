package app.render2;

import app.TypeDescriptor;
import app.curve19.Item2;
import java.util.List;

public class CurveInterpolator extends TypeDescriptor<List<Item2>> {
}
