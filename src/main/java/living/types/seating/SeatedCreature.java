package living.types.seating;

public class SeatedCreature {
}
