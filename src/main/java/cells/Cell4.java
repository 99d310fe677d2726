package cells;

public class Cell4 {
    public Cell4() {
    }
}
