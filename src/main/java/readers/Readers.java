package readers;

public class Readers {
}
