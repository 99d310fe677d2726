package curve;

public class Predicates {
}
