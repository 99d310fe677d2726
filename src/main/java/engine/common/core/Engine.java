package engine.common.core;

public class Engine {
}
