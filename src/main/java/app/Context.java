package app;

public class Context {
    /** Whether this is the client's copy of the world rather than the server's. */
    public boolean isRemote;
}
