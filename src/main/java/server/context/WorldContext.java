package server.context;

/**
 * The world a chunk is filled in.
 */
public class WorldContext {
}
