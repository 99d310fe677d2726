package app;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

/** The player's settings, kept as named values and saved to the options file. */
public class Context26 {
    public final Properties values = new Properties();
    public File file = new File("options.txt");

    public void save() {
        try (Writer writer = new FileWriter(this.file)) {
            this.values.store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
