package app.curve12;

/** The state property shared by the blocks that read it under this name. */
public class Blocks3 {
    @SuppressWarnings("rawtypes")
    public static final app.curve4.Key DEFAULT = new app.curve4.Key();
}
