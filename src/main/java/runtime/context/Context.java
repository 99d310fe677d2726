package runtime.context;

public class Context {
}
