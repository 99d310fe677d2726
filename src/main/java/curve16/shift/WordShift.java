package curve16.shift;

public class WordShift {
}
