package server.level;

/** A server level: the level context under the name these files import. */
public class ServerContext extends app9.Context {
}
