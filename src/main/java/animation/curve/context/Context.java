package animation.curve.context;

public class Context {
}
