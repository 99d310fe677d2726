package render;

import app.text.layout.Vector3;
import com.google.common.collect.ImmutableList;

public class TileConfig {
    public boolean value;
    public ImmutableList immutableList;
    public Vector3 vector3;

    public TileConfig() {
    }

    public TileConfig(boolean value, ImmutableList immutableList, Vector3 vector3) {
        this.value = value;
        this.immutableList = immutableList;
        this.vector3 = vector3;
    }

}
