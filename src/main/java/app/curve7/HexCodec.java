package app.curve7;

public class HexCodec {
    /** One byte a character: the low eight bits of its code point. */
    public static byte[] toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            bytes[i] = (byte) Character.codePointAt(text, i);
        }
        return bytes;
    }
}
