package app.aim;

import com.mojang.brigadier.StringReader;

public class ArgumentReader {
    public StringReader stringReader;
    public boolean second;

    public ArgumentReader() {
    }

    public ArgumentReader(StringReader stringReader, boolean second) {
        this.stringReader = stringReader;
        this.second = second;
    }

}
