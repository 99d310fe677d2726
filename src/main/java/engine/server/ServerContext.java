package engine.server;

public class ServerContext {
}
