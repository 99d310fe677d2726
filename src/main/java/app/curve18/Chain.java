package app.curve18;

public class Chain {
    public Object cursor;
}
