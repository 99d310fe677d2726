package worker;

public class CodecWrapper {
}
