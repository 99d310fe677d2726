package runtime;

public class Context {
}
