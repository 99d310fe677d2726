package app.render2;

import app.curve13.ParseContext;
import app.render7.IntTag;
import app3.Decoder2;
import java.io.DataInput;

public class Reader2 implements Decoder2<IntTag> {
    public String getKey() {
        return null;
    }

    public String getName() {
        return null;
    }

    /** Reads the four bytes IntTag.write writes. */
    public IntTag read(DataInput dataInput, int i, ParseContext parseContext) throws java.io.IOException {
        return IntTag.valueOf(dataInput.readInt());
    }
}
