package curve16.server;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

public class TickContext {
    public boolean getBrightness(Vector3 vector3, int i) {
        return false;
    }

    public void setBlockState(Vector3 vector3, BlockState blockState, int i) {
    }
}
