package scene.server;

/** A level on the server side. */
public class ServerContext extends level.Context {
}
