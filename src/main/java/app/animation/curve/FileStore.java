package app.animation.curve;

import java.io.File;

public class FileStore {
    public File file;

    public FileStore() {
    }

    public FileStore(File file) {
        this.file = file;
    }

}
