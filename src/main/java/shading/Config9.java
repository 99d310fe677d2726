package shading;

public class Config9 {
}
