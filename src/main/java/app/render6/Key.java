package app.render6;

public class Key {
    public boolean getConfig() {
        return false;
    }

    public Object getInput() {
        return null;
    }
}
