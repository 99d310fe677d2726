package navigation;

/** The sound pools known by their ids. */
public class Registry {
    private final java.util.Map<app.curve22.Input, app.curve9.WeightedPool> pools = new java.util.HashMap<>();

    public static java.util.Map<app.curve22.Input, app.curve9.WeightedPool> find(Registry registry) {
        return registry.pools;
    }
}
