package app.curve12;

import app.curve18.PackFile;
import app.render.Entry;
import render4.Config4;

public class FilterSink {
    private Config4 config4;
    private Entry entry;
    private PackFile packFile;

    public FilterSink(Config4 config4, Entry entry, PackFile packFile) {
        this.config4 = config4;
        this.entry = entry;
        this.packFile = packFile;
    }
}
