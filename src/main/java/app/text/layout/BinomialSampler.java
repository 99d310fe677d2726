package app.text.layout;

public class BinomialSampler {
}
