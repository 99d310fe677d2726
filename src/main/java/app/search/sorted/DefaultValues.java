package app.search.sorted;

public class DefaultValues {
    public static final DefaultValues ZERO = new DefaultValues();
    public static final DefaultValues DEFAULT = new DefaultValues();
    public static final DefaultValues SPAN_DEFAULT = new DefaultValues();
    public static final DefaultValues SOURCE_DEFAULT = new DefaultValues();
    public static final DefaultValues TARGET_DEFAULT = new DefaultValues();
    public static final DefaultValues PATH_DEFAULT = new DefaultValues();
    public static final DefaultValues PRESENT = new DefaultValues();
    public static final DefaultValues ABSENT = new DefaultValues();
    public static final DefaultValues OPTIONAL = new DefaultValues();
    public static Object keyDefault;
    public static Object valueDefault;
    public static final DefaultValues EMPTY = new DefaultValues();
    public static final DefaultValues NONE = new DefaultValues();
    public static final DefaultValues PRIMARY_VALUE = new DefaultValues();
    public static final DefaultValues SECONDARY_VALUE = new DefaultValues();
    public static final DefaultValues FIRST_DEFAULT = new DefaultValues();
    public static final DefaultValues SECOND_DEFAULT = new DefaultValues();
    public static final DefaultValues ENTITY_DEFAULT = new DefaultValues();
    public static final DefaultValues CONFIG_DEFAULT = new DefaultValues();
    public static final DefaultValues OWNER_DEFAULT = new DefaultValues();
    public static final DefaultValues KEY_DEFAULT = new DefaultValues();
    public static final DefaultValues DEFAULTS = new DefaultValues();
    public static final DefaultValues DEFAULT_CELL = new DefaultValues();
    public static final DefaultValues DEFAULT_TIME = new DefaultValues();
    public static final DefaultValues PRIMARY_DEFAULT = new DefaultValues();
    public static final DefaultValues SECONDARY_DEFAULT = new DefaultValues();
    public static final DefaultValues DEFAULT_POS = new DefaultValues();
    public static final DefaultValues DEFAULT_VALUE = new DefaultValues();
}
