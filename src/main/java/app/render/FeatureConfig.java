package app.render;

/** The start pool a batch of pieces grows from and the number of steps it may grow. */
public class FeatureConfig {
    /** Reads and writes the config as { start_pool, size }; a missing field fails the read. */
    public static final com.mojang.serialization.Codec<FeatureConfig> CODEC = new com.mojang.serialization.MapCodec<FeatureConfig>() {
        private final com.mojang.serialization.MapCodec<app.curve22.Input> pool = app.curve22.Input.codec.fieldOf("start_pool");
        private final com.mojang.serialization.MapCodec<Integer> size = com.mojang.serialization.Codec.INT.fieldOf("size");

        @Override
        public <T> com.mojang.serialization.RecordBuilder<T> encode(FeatureConfig input, com.mojang.serialization.DynamicOps<T> ops,
                com.mojang.serialization.RecordBuilder<T> builder) {
            return this.size.encode(input.secondary, ops, this.pool.encode(input.primary, ops, builder));
        }

        @Override
        public <T> com.mojang.serialization.DataResult<FeatureConfig> decode(com.mojang.serialization.DynamicOps<T> ops,
                com.mojang.serialization.MapLike<T> input) {
            java.util.Optional<app.curve22.Input> primary = this.pool.decode(ops, input).result();
            java.util.Optional<Integer> secondary = this.size.decode(ops, input).result();
            if (!primary.isPresent() || !secondary.isPresent()) {
                return com.mojang.serialization.DataResult.error("Missing start_pool or size");
            }
            return com.mojang.serialization.DataResult.success(new FeatureConfig(primary.get(), secondary.get()));
        }
    }.codec();

    /** The pool the first piece is taken from. */
    public final app.curve22.Input primary;
    /** How many steps away from the first piece the batch may grow. */
    public final int secondary;

    public FeatureConfig(app.curve22.Input primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
