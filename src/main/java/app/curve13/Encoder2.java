package app.curve13;

import java.io.IOException;

import app.NodeVisitor;
import app.curve12.ChatPrinter;
import app.layout.Packet2;
import app.text.layout.Vector3;
import app4.DataStream;

/** Asks for the data at a position, under a request id the answer comes back with. */
public class Encoder2 implements Packet2<ChatPrinter> {
    private int i;
    private Vector3 vector3;

    public Encoder2(int i, Vector3 vector3) {
        this.i = i;
        this.vector3 = vector3;
    }

    @Override
    public void write(DataStream input) throws IOException {
        // Read in the order writeFooter writes: the id, then the position.
        this.i = input.readInt();
        this.vector3 = input.readVector();
    }

    @Override
    public void writeFooter(DataStream output) throws IOException {
        output.writeInt(this.i);
        output.writeVector(this.vector3);
    }

    @Override
    public void accept(ChatPrinter visitor) {
        ((NodeVisitor) visitor).visit(this);
    }
}
