package worldgen;

/** A level: the world context under the name these files import. */
public class WorldGenLevel2 extends app2.Context {
}
