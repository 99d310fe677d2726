package fitting;

/** The piece table of the underground structures, under the name the rooms import it by. */
public class NeighborFactory extends generation.NeighborFactory {
}
