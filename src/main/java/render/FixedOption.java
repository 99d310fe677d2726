package render;

public class FixedOption {
}
