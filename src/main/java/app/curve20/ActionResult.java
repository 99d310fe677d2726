package app.curve20;

/**
 * Outcome of an interaction: SUCCESS and CONSUME both mean it was handled, SUCCESS on the side
 * that shows it.
 */
public enum ActionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    /** What an interaction gives when nothing handled it. */
    public static final ActionResult DEFAULT = PASS;

    /**
     * The result a world reports: an ActionResult as it is, a side flag (true on the client) as
     * the handled result for that side, and anything else as PASS.
     */
    public static ActionResult from(Object result) {
        if (result instanceof ActionResult) {
            return (ActionResult) result;
        }
        if (result instanceof Boolean) {
            return sidedSuccess((Boolean) result);
        }
        return PASS;
    }

    /** The handled result for the given side: SUCCESS on the client, CONSUME on the server. */
    public static ActionResult sidedSuccess(boolean client) {
        return client ? SUCCESS : CONSUME;
    }

    public static ActionResult success(boolean client) {
        return sidedSuccess(client);
    }

    public static ActionResult of(boolean client) {
        return sidedSuccess(client);
    }

    public static ActionResult forSide(boolean client) {
        return sidedSuccess(client);
    }

    public static ActionResult fromBool(boolean client) {
        return sidedSuccess(client);
    }

    public static ActionResult fromBoolean(boolean client) {
        return sidedSuccess(client);
    }

    public static ActionResult ofBoolean(boolean client) {
        return sidedSuccess(client);
    }

    /** Whether the interaction was handled, on either side. */
    public boolean consumesAction() {
        return this == SUCCESS || this == CONSUME;
    }
}
