package app.world;

/** A level: the world context under the name these files import. */
public class World4 extends app2.World4 {
}
