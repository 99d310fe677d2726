package context.server;

public class Context {
}
