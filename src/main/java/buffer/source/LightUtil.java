package buffer.source;

public class LightUtil {
}
