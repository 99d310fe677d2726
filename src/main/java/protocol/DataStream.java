package protocol;

import app.text.layout.Vector3;

public class DataStream extends stream.DataStream {
    public Vector3 readVector3() {
        long packed = this.readLong();
        return new Vector3(Vector3.unpackX(packed), Vector3.unpackY(packed), Vector3.unpackZ(packed));
    }

    public void writeVector3(Vector3 pos) {
        this.writeLong(pos.asLong());
    }
}
