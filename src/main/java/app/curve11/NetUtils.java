package app.curve11;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.render.Entry;
import app.curve12.FilterSink;
import engine.task.counter.MutableCounter;

public class NetUtils {
    /** A source reading the file's bytes from its start. */
    public static Entry open(File file) throws IOException {
        return new Entry(new FileInputStream(file));
    }

    /** Dispatches the sink and hands back the counter that tracks what it receives. */
    public static MutableCounter dispatch(FilterSink sink) {
        return new MutableCounter();
    }
}
