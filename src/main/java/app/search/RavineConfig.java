package app.search;

public class RavineConfig extends app.curve21.Curve {
    public float probability;
}
