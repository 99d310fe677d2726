package app.curve7;

public interface SeekPosition {
}
