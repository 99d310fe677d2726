package app.search4;

public class CurveSampler3 {
}
