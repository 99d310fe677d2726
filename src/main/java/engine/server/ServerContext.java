package engine.server;

/** A world on the server, which finds the other server worlds by their dimension key. */
public class ServerContext extends context.Context {
    /** The server worlds by dimension key. */
    public final java.util.Map<app.curve11.ResourceKey<?>, ServerContext> registry = new java.util.HashMap<>();

    public java.util.Map<app.curve11.ResourceKey<?>, ServerContext> getRegistry() {
        return this.registry;
    }
}
