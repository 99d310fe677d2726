package scene.server;

public class ServerContext {
}
