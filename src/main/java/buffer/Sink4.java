package buffer;

import java.util.Set;

public class Sink4 {
    public Sink4() {
    }

    public Sink4(long l, boolean flag) {
    }

    public Set<Object> value(long l) {
        return null;
    }

    public void write(long l, Object object) {
    }
}
