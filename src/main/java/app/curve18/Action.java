package app.curve18;

public enum Action {
    SWIM,
    NIGHT_VISION,
    FIRE_RESISTANCE,
    INTERACT,
    DEFAULT,
    IDLE,
    DIRT,
    SAND,
    GRAVEL,
    MUD,
    CLAY,
    ICE,
    AIR,
    UPDATE,
    DECAY,
    SECONDARY,
    TERTIARY,
    QUATERNARY,
    PRIMARY,
    MOVE_TO,
    JUMP;

    /** The effect that shows players the way; chickens hand it to the players near them. */
    public static final app.curve10.BaseRenderer PATHFINDING_MAP = new app.curve10.BaseRenderer();

    /** The six renderers the label flow's weighted samplers draw from. */
    public static final app.curve10.BaseRenderer ACTION_1 = new app.curve10.BaseRenderer();
    public static final app.curve10.BaseRenderer ACTION_2 = new app.curve10.BaseRenderer();
    public static final app.curve10.BaseRenderer ACTION_3 = new app.curve10.BaseRenderer();
    public static final app.curve10.BaseRenderer ACTION_4 = new app.curve10.BaseRenderer();
    public static final app.curve10.BaseRenderer ACTION_5 = new app.curve10.BaseRenderer();
    public static final app.curve10.BaseRenderer ACTION_6 = new app.curve10.BaseRenderer();
}
