package context.server;

/** The server's world. */
public class Context extends app.World4 {
}
