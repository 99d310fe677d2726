package app.curve16;

public class Extra {
}
