package app.search.sorted;

public class Threshold {
    public double probability;
}
