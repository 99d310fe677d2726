package level;

/** A level: the world context under the name these files import. */
public class BlockGetter extends app2.Context {
}
