package app.search.sorted;

import java.io.IOException;

import app.curve12.ChatPrinter;
import app.curve13.Creature;
import app.layout.NodeVisitor;
import app4.DataStream;

/** Wire packet that spawns a creature on the other side: its id and where it stands. */
public class SpawnMobPacket implements NodeVisitor {
    private int id;
    private double x;
    private double y;
    private double z;

    public SpawnMobPacket() {
    }

    public SpawnMobPacket(Creature creature) {
        this.id = creature.id;
        this.x = creature.getX();
        this.y = creature.getY();
        this.z = creature.getZ();
    }

    /** Reads the packet; writeFooter writes the fields in the same order. */
    @Override
    public void write(DataStream stream) throws IOException {
        this.id = stream.readInt();
        this.x = stream.readDouble();
        this.y = stream.readDouble();
        this.z = stream.readDouble();
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        stream.writeInt(this.id);
        stream.writeDouble(this.x);
        stream.writeDouble(this.y);
        stream.writeDouble(this.z);
    }

    /** Hands the packet to the visitor that handles spawn packets. */
    @Override
    public void accept(ChatPrinter printer) {
        ((app.curve15.NodeVisitor) printer).visit01(this);
    }

    public int getId() {
        return this.id;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }
}
