package loading;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Reads a resource whole, through the class loader that holds it. */
public class ResourceLoader {
    public static byte[] load(String path, ClassLoader loader) throws IOException {
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                throw new FileNotFoundException(path);
            }
            return in.readAllBytes();
        }
    }
}
