package app.sampling;

public class RouteBuilderKey {
    public RouteBuilderKey() {
    }

    public RouteBuilderKey(int i, long l, long l2) {
    }
}
