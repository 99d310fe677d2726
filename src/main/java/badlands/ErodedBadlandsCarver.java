package badlands;

public class ErodedBadlandsCarver {
}
