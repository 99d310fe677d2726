package engine.common.core;

public class Engine {
    public static void prepare() {
    }
}
