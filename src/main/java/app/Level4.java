package app;

import java.util.HashSet;
import java.util.Set;

import search4.Filter4;

/** A level, with the rules it is played by. */
public class Level4 {
    private final Rules rules = new Rules();

    public Rules getGameRules() {
        return this.rules;
    }

    /** The rules of a level, each switched on or off; a rule not switched on is off. */
    public static class Rules {
        public final Set<Filter4> enabled = new HashSet<>();

        public boolean getBoolean(Filter4 rule) {
            return this.enabled.contains(rule);
        }
    }
}
