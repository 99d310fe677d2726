package kind.context;

public class Context {
}
