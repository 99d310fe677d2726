package app.curve11;

import java.util.List;

public class PathSearch {
    public boolean active;
    public List buffer;
    public boolean changed;

    public boolean isActive() {
        return this.active;
    }

    public List getBuffer() {
        return this.buffer;
    }

    public void setChanged(boolean flag) {
        this.changed = flag;
    }
}
