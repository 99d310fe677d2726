package replay;

import app.curve15.Metrics;

public class DataStream {
    public boolean readBoolean() {
        return false;
    }

    public double readDouble() {
        return 0.0D;
    }

    public int readInt() {
        return 0;
    }

    public Metrics readObject(Class<Metrics> classValue) {
        return null;
    }

    public void writeBoolean(boolean flag) {
    }

    public void writeDouble(double d) {
    }

    public void writeInt(int i) {
    }

    public void writeObject(Metrics metrics) {
    }
}
