package props;

import java.util.Arrays;

import app.curve4.Key;
import app.render3.BlockFilter;
import app2.Half;
import app6.EasingType;

/** The state properties that stair-shaped blocks share: which half, the corner shape, and whether water fills it. */
public class Blocks3 {
    public static final Key<Half> HALF_PROP = new Key<>("half", Half.class, Arrays.asList(Half.values()));
    public static final Key<EasingType> SIDE_PROP = new Key<>("shape", EasingType.class, Arrays.asList(EasingType.values()));
    public static final BlockFilter WATERLOGGED_PROP = new BlockFilter();
}
