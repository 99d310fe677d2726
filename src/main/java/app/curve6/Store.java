package app.curve6;

import java.io.File;

/** A store of files under one directory; with a prefix, only the names starting with it belong to it. */
public class Store {
    public File directory;
    public String prefix;

    public Store() {
    }

    public Store(File directory, String prefix) {
        this.directory = directory;
        this.prefix = prefix;
    }
}
