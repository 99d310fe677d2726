package app.curve15;

import app.search.sorted.BlockState;
import app2.Context;

public class Entity4 extends app3.Entity {
    private BlockState blockState;
    private Context world;
    private Object blockPos;
    private Object pos;
    private Object seed;

    public BlockState getBlockState() {
        return this.blockState;
    }

    public Context getWorld() {
        return this.world;
    }

    public Object getBlockPos() {
        return this.blockPos;
    }

    public Object getPos() {
        return this.pos;
    }

    public Object getSeed() {
        return this.seed;
    }
}
