package rendering.context;

public class Context {
}
