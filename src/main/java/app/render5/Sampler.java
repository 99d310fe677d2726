package app.render5;

public class Sampler {
    public Object provider;
}
