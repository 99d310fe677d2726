package registry;

public class Blocks3 {
    public static app.sampling.OptionSet DEFAULT = new app.sampling.OptionSet();
}
