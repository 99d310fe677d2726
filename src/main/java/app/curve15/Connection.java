package app.curve15;

public class Connection {
    public Object current;
}
