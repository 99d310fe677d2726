package app.curve9;

public class Config {
    // When set, the groups skip breeding and its effects.
    public static boolean disabled;
}
