package stairs;

public class Stairwell {
}
