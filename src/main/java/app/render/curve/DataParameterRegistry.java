package app.render.curve;

/**
 * The kinds of value an entity's synchronised data can hold.
 */
public enum DataParameterRegistry {
    BYTE,
    booleanParam,
    byteParam,
    intParam,
    optionalUuid;
}
