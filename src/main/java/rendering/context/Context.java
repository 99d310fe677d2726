package rendering.context;

/** A level: the world under the name these files import. */
public class Context extends world.World4 {
}
