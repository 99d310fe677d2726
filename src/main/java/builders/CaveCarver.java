package builders;

public class CaveCarver {
}
