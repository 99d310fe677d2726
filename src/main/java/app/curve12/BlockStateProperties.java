package app.curve12;

import app.cache.loader.KeyList;
import app.curve4.BlockProperty;
import app.curve4.Key;
import app.curve7.ConnectionType;
import app.render.Side;
import app.render3.BlockFilter;
import app.render3.BooleanProperty;
import app.sampling.OptionSet;
import core.cache.loader.IntBlockProperty;

/**
 * The shared state properties blocks declare; each one is a single instance that every block
 * reading the same property refers to.
 */
public class BlockStateProperties {
    public static final Key AXIS = new Key();
    public static final BlockFilter EMPTY = new BlockFilter();
    public static final BlockFilter STEP = new BlockFilter();
    /** A growth stage, 0 to 7. */
    public static final KeyList AGE_7 = new KeyList("age", 0, 7);
    public static final KeyList ORIGIN = new KeyList();
    public static final BlockProperty<Side> KEY_INPUT = new BlockProperty<>();
    public static final BlockProperty<Side> KEY_OUTPUT = new BlockProperty<>();
    public static final BlockProperty<Side> KEY_TEMP = new BlockProperty<>();
    public static final BlockProperty<Side> KEY_CACHE = new BlockProperty<>();
    public static final KeyList DEFAULT_KEY = new KeyList();
    public static final BlockFilter ENABLED = new BlockFilter();
    public static final KeyList HORIZONTAL_FACING = new KeyList();
    public static final KeyList PROPERTY_NAME = new KeyList();
    public static final app.sampling.OptionSet FACING = new app.sampling.OptionSet();
    public static final KeyList BITS_8 = new KeyList();
    public static final BlockFilter BOOLEAN_FACING = new BlockFilter();
    public static final BlockFilter POWERED = new BlockFilter();
    public static final BlockFilter RAIL = new BlockFilter();
    public static final BooleanProperty SIDE_A = new BooleanProperty();
    public static final BooleanProperty SIDE_B = new BooleanProperty();
    public static final BooleanProperty SIDE_C = new BooleanProperty();
    public static final KeyList LAYERS = new KeyList();
    public static final OptionSet DEFAULT_OPTIONS = new OptionSet();
    public static final KeyList POWER = new KeyList();
    public static final Key ANY = new Key();
    public static final BlockFilter WATERLOGGED = new BlockFilter();
    public static final BlockFilter OPEN = new BlockFilter();
    public static final BlockFilter IN_WALL = new BlockFilter();
    public static final Key MODE = new Key();
    public static final Key SLAB_TYPE = new Key();
    public static final KeyList KEY = new KeyList();
    public static final BlockFilter FLAG = new BlockFilter();
    public static final IntBlockProperty LEVEL = new IntBlockProperty();
    public static final KeyList RANGE = new KeyList();
    public static KeyList stateKey = new KeyList();
    public static KeyList stem = new KeyList();
    public static Key<ConnectionType> cage = new Key<>();
    public static KeyList fuselage = new KeyList();
}
