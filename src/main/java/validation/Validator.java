package validation;

public class Validator {
    public static void validateAndRender() {}
}
