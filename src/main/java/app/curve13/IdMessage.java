package app.curve13;

import app.search3.ModeScope.Easing;
import app3.Decoder2;
import java.io.DataInput;
import java.io.IOException;

/** The decoder for a command id no decoder is known for: reading one always fails. */
public class IdMessage implements Decoder2<Easing> {
    private int i;

    public IdMessage(int i) {
        this.i = i;
    }

    @Override
    public Easing read(DataInput input, int cmdId, ParseContext context) throws IOException {
        throw new IOException("Invalid command id: " + this.i);
    }

    @Override
    public String getName() {
        return "INVALID[" + this.i + "]";
    }

    @Override
    public String getKey() {
        return "UNKNOWN_" + this.i;
    }
}
