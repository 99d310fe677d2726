package registry;

import app.sampling.OptionSet;

public class Blocks3 {
    public static OptionSet DEFAULT;
}
