package world;

import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;

public class World4 {
    public boolean isClient;
    public boolean isRemote;
    /** Events sent to this world, in order: each holds its code, position and data. */
    public final List<Object[]> events = new ArrayList<>();

    public void sendEvent(int code, Vector3 position, int data) {
        this.events.add(new Object[] {code, position, data});
    }
}
