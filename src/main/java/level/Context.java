package level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.curve14.ParticleType;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;

public class Context {
    /** The state of each set position; positions never set hold EMPTY. */
    private static final BlockState EMPTY = new BlockState();
    private final Map<Vector3, BlockState> blocks = new HashMap<>();
    /** Particles added so far, each as its type and position and velocity. */
    public final List<Object[]> particles = new ArrayList<>();

    public BlockState getBlockState(Vector3 pos) {
        return this.blocks.getOrDefault(pos, EMPTY);
    }

    public void setBlockState(Vector3 pos, BlockState state) {
        this.blocks.put(pos, state);
    }

    public void addParticle(ParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        this.particles.add(new Object[] {type, x, y, z, dx, dy, dz});
    }

    public boolean clientSide;

    public boolean isClientSide() {
        return this.clientSide;
    }
}
