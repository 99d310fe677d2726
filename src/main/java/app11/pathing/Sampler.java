package app11.pathing;

public class Sampler {
    public Object provider;
}
