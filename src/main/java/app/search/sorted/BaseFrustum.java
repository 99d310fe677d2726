package app.search.sorted;

import app.layout.Buffer;

public class BaseFrustum {
    private Buffer buffer;
    private Buffer buffer2;

    public BaseFrustum() {
    }

    public BaseFrustum(Buffer buffer, Buffer buffer2) {
        this.buffer = buffer;
        this.buffer2 = buffer2;
    }
}
