package fitting;

public class NeighborFactory {
}
