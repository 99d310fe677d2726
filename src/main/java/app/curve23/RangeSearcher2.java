package app.curve23;

public class RangeSearcher2 {
}
