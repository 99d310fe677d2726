package access;

public class BlockReader {
    public Object getBlockState(Object object) {
        return null;
    }
}
