package numeric.functions;

public class MathFunctions {
}
