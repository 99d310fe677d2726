package task.search.sorted;

public class BlockState {
    public boolean getDifficulty() {
        return false;
    }
}
