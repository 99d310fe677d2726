package app.sampling;

public class RangeSearch2 {
}
