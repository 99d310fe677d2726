package app.curve21;

import java.util.HashSet;
import java.util.Set;

import app.text.layout.Vector3;

/** Says where a block may be placed: at the positions the host marked for it. */
public class Placer {
    /** The positions the block may be placed at; the host fills them in. */
    public final Set<Vector3> allowed = new HashSet<>();

    public boolean canPlace(server.context.WorldContext context, Vector3 pos) {
        return this.allowed.contains(pos);
    }
}
