package app.animation.curve;

import java.io.File;

public class FileStore extends app.curve6.Store {
    public File file;

    public FileStore() {
    }

    public FileStore(File file) {
        this.file = file;
    }

}
