package server.level;

public class ServerContext {
}
