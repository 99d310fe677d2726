package app.curve15;

import app.search.sorted.BlockState;
import app2.Context;

public class Entity4 extends app3.Entity {
    private BlockState blockState;
    private Context world;
    /** Where the block started falling from; its rendering seed comes from there. */
    private app.text.layout.Vector3 origin;

    public BlockState getBlockState() {
        return this.blockState;
    }

    public Context getWorld() {
        return this.world;
    }

    /** The block the entity is in. */
    public app.text.layout.Vector3 getBlockPos() {
        return new app.text.layout.Vector3((int) Math.floor(this.getX()), (int) Math.floor(this.getY()), (int) Math.floor(this.getZ()));
    }

    public app.text.layout.Vector3 getSeed() {
        return this.origin;
    }
}
