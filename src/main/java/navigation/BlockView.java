package navigation;

/**
 * A view of the blocks of a level: the path graph's block states, brightness and blocked cells.
 */
public interface BlockView extends app.curve5.PathGraph {
}
