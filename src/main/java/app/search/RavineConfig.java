package app.search;

public class RavineConfig {
    public float probability;
}
