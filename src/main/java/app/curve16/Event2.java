package app.curve16;

import java.nio.charset.StandardCharsets;

public class Event2 {
    private Body body;
    private boolean successful;
    private int code;
    private int closeCount;

    public Body getBody() {
        return this.body;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public int code() {
        return this.code;
    }

    public void close() {
        this.closeCount++;
    }

    /** The bytes a response carries. */
    public static class Body {
        private final byte[] bytes;

        public Body(byte[] bytes) {
            this.bytes = bytes;
        }

        /** The bytes read as UTF-8 text. */
        public String string() {
            return new String(this.bytes, StandardCharsets.UTF_8);
        }
    }
}
