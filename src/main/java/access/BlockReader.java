package access;

public class BlockReader {
}
