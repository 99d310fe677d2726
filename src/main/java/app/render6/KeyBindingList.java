package app.render6;

public class KeyBindingList {
    public Object client;
}
