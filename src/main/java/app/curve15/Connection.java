package app.curve15;

import app2.Screen;

public class Connection {
    public Object current;
    private Screen screen;

    public void submit(Screen screen) {
        this.screen = screen;
    }
}
