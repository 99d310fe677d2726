package curve17.context;

public class Context {
}
