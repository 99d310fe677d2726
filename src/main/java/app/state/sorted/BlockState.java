package app.state.sorted;

public class BlockState {
    public boolean getValue(Object object) {
        return false;
    }
}
