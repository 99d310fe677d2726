package level;

public class BlockGetter {
}
