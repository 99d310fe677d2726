package surface;

import app.curve6.Axis;

/** How a feature scatters: spacing, offset and count, and the heightmap it takes its heights from. */
public class ScatterConfig2 extends config.FeatureConfig7 {
    public int spacing;
    public int offset;
    public int count;
    public Axis state;
}
