package app.curve17;

public class RangeSearcher {
}
