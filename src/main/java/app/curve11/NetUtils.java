package app.curve11;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.render.Entry;

public class NetUtils {
    /** A source reading the file's bytes from its start. */
    public static Entry open(File file) throws IOException {
        return new Entry(new FileInputStream(file));
    }
}
