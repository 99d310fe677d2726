package app.curve14;

import app.curve13.Buffer;

public class Command {
    private Buffer buffer;

    public Command(Buffer buffer) {
        this.buffer = buffer;
    }
}
