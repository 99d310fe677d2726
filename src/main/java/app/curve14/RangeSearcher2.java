package app.curve14;

public class RangeSearcher2 {
}
