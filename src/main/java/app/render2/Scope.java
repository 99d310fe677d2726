package app.render2;

public class Scope {
    public Object key;
}
