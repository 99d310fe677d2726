package particle;

/** The world that particles of this package live in. */
public class World extends app.render2.World {
}
