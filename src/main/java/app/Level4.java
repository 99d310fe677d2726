package app;

/** A level, with the rules it is played by. */
public interface Level4 {
    Rules getGameRules();

    /** The rules of a level, each switched on or off; a rule not switched on is off. */
    interface Rules {
        boolean getBoolean(app.search4.EntityTags rule);
    }
}
