package carver;

public class NetherCarver {
}
