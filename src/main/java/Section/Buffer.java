package Section;

public class Buffer {
}
