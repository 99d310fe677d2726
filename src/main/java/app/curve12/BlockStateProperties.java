package app.curve12;

import app.cache.loader.KeyList;
import app.curve4.Key;
import app.curve7.ConnectionType;

public enum BlockStateProperties {
    AXIS,
    EMPTY,
    STEP,
    ORIGIN,
    KEY_INPUT,
    KEY_OUTPUT,
    KEY_TEMP,
    KEY_CACHE,
    DEFAULT_KEY,
    ENABLED,
    HORIZONTAL_FACING,
    PROPERTY_NAME,
    FACING,
    BITS_8,
    BOOLEAN_FACING,
    POWERED,
    RAIL,
    SIDE_A,
    SIDE_B,
    SIDE_C,
    LAYERS,
    DEFAULT_OPTIONS,
    POWER,
    ANY,
    WATERLOGGED,
    OPEN,
    IN_WALL,
    MODE,
    SLAB_TYPE,
    KEY,
    FLAG,
    LEVEL,
    RANGE;
    public static KeyList stateKey;
    public static KeyList stem;
    public static Key<ConnectionType> cage;
    public static KeyList fuselage;
}
