package render.config;

public class DiskConfig {
}
