package server.level;

/** The world as the server ticks it. */
public class Context extends app9.Context {
}
