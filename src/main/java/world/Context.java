package world;

/** A level: the world context under the name these files import. */
public class Context extends app2.Context {
}
