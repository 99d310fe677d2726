/*
 * Reads typed settings by key from a wrapped Properties table and converts them with
 * caller-supplied parsers. The getOrPut methods write the chosen value back in encoded form, so
 * defaults get filled into the table, while the take methods remove the key they read.
 * loadProperties and saveProperties move the table to and from a file and log I/O failures instead
 * of throwing them. searchSegments walks TableLookup.values and passes segments or single points
 * to SplineInterpolator, according to that class's static tolerance, mode and sampleMode.
 */
package app.render2;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;

import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Properties;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.UnaryOperator;

import javax.annotation.Nullable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.SettingValue;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * T is the concrete subclass itself, so that fromProperties can return the subclass type.
 */
public abstract class PropertiesConfig<T extends PropertiesConfig<T>> {
    private static final Logger logger = LogManager.getLogger();
    private final Properties properties;

    public PropertiesConfig(Properties properties) {
        this.properties = properties;
    }

    /**
     * On an I/O failure this logs and returns the table it has filled so far, possibly empty,
     * rather than throwing; callers cannot tell a missing file from an empty one.
     */
    public static Properties loadProperties(Path file) {
        Properties properties = new Properties();

        try {
            InputStream stream = Files.newInputStream(file);
            Throwable primaryError = null;

            try {
                properties.load(stream);
            } catch (Throwable error) {
                primaryError = error;
                throw error;
            } finally {
                if (stream != null) {
                    // If reading failed, a failure while closing is attached to the first error as
                    // a suppressed exception; otherwise a close failure reaches the IOException
                    // handler below.
                    if (primaryError != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            primaryError.addSuppressed(closeError);
                        }
                    } else {
                        stream.close();
                    }
                }

            }
        } catch (IOException e) {
            logger.error("Failed to load properties from file: " + file);
        }

        return properties;
    }

    /**
     * Files.newOutputStream with no options creates or truncates the file, and store writes the
     * comment line ahead of the entries.
     */
    public void saveProperties(Path file) {
        try {
            OutputStream stream = Files.newOutputStream(file);
            Throwable primaryError = null;

            try {
                this.properties.store(stream, "Minecraft server properties");
            } catch (Throwable error) {
                primaryError = error;
                throw error;
            } finally {
                if (stream != null) {
                    if (primaryError != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            primaryError.addSuppressed(closeError);
                        }
                    } else {
                        stream.close();
                    }
                }

            }
        } catch (IOException e) {
            logger.error("Failed to store properties to file: " + file);
        }

    }

    /**
     * Turns a NumberFormatException into a null result, which the getOrPut methods treat as no
     * stored value; for example "abc" with Integer::parseInt gives null.
     */
    private static <V extends Number> Function<String, V> safeParser(Function<String, V> base) {
        return (value) -> {
            try {
                return base.apply(value);
            } catch (NumberFormatException e) {
                return null;
            }
        };
    }

    /**
     * "12" yields base.apply(12); "on" fails to parse and yields function.apply("on").
     */
    public static <V> Function<String, V> parseIntOr(IntFunction<V> base, Function<String, V> function) {
        return (value) -> {
            try {
                return base.apply(Integer.parseInt(value));
            } catch (NumberFormatException e) {
                return function.apply(value);
            }
        };
    }

    @Nullable
    private String getRawValue(String key) {
        return (String)this.properties.get(key);
    }

    @Nullable
    public <V> V takeValue(String key, Function<String, V> parser) {
        String rawValue = this.getRawValue(key);
        if (rawValue != null) {
            this.properties.remove(key);
            return parser.apply(rawValue);
        } else {
            return null;
        }
    }

    /**
     * For example, a stored "abc" with a safe int parser parses to null, so a default of 25 is
     * chosen and "25" is written back. Guava's firstNonNull throws NullPointerException if both
     * the parsed value and the default are null.
     */
    public <V> V getOrPutValue(String key, Function<String, V> parser, Function<V, String> encoder, V value) {
        String rawValue = this.getRawValue(key);
        V oldValue;
        if (rawValue == null) {
            oldValue = null;
        } else {
            oldValue = parser.apply(rawValue);
        }

        V newValue = MoreObjects.firstNonNull(oldValue, value);
        this.properties.put(key, encoder.apply(newValue));
        return newValue;
    }

    /**
     * Behaves like getOrPutValue with raw types, but wraps the key, the chosen value and the
     * writer in a SettingValue.
     */
    public SettingValue getOrPutEntry(String key, Function parser, Function writer, Object defaultValue) {
        String rawValue = this.getRawValue(key);
        Object oldValue;
        if (rawValue == null) {
            oldValue = null;
        } else {
            oldValue = parser.apply(rawValue);
        }

        Object newValue = MoreObjects.firstNonNull(oldValue, defaultValue);
        this.properties.put(key, writer.apply(newValue));
        return new SettingValue(this, key, newValue, writer, null);
    }

    /**
     * The operator runs only on a value parsed from the table, never on the default; for example,
     * with x -> Math.max(x, 10), a stored "5" becomes 10 and is written back as "10".
     */
    public <V> V getOrPutOperated(String key, Function<String, V> parser, UnaryOperator<V> operator, Function<V, String> encoder, V defaultValue) {
        return this.getOrPutValue(key, (valueStr) -> {
            V oldValue = parser.apply(valueStr);
            V result;
            if (oldValue == null) {
                result = null;
            } else {
                result = operator.apply(oldValue);
            }

            return result;
        }, encoder, defaultValue);
    }

    public <V> V getOrDefault(String key, Function<String, V> parser, V defaultValue) {
        return this.getOrPutValue(key, parser, Objects::toString, defaultValue);
    }

    public SettingValue getOrDefaultEntry(String key, Function parser, Object value) {
        return this.getOrPutEntry(key, parser, Objects::toString, value);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return this.getOrPutValue(key, Function.identity(), Function.identity(), defaultValue);
    }

    @Nullable
    public String getString(String key) {
        return this.takeValue(key, Function.identity());
    }

    public int getInt(String key, int defaultValue) {
        // The result is unboxed on return; the default is boxed, so it is never null.
        return this.getOrDefault(key, safeParser(Integer::parseInt), defaultValue);
    }

    public SettingValue getIntEntry(String key, int defaultValue) {
        return this.getOrDefaultEntry(key, safeParser(Integer::parseInt), defaultValue);
    }

    public int getIntOperated(String key, UnaryOperator<Integer> operator, int defaultValue) {
        return this.getOrPutOperated(key, safeParser(Integer::parseInt), operator, Objects::toString, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return this.getOrDefault(key, safeParser(Long::parseLong), defaultValue);
    }

    /**
     * Boolean.valueOf never returns null, so any stored text other than "true" in any case, for
     * example "yes", reads as false and is written back as "false".
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return this.getOrDefault(key, Boolean::valueOf, defaultValue);
    }

    public SettingValue getBooleanEntry(String key, boolean defaultValue) {
        return this.getOrDefaultEntry(key, (Function<String, Boolean>) Boolean::valueOf, defaultValue);
    }

    @Nullable
    public Boolean getBoxedBoolean(String key) {
        return this.takeValue(key, Boolean::valueOf);
    }

    /**
     * The copy holds the same entries, but later puts or removes on either table do not change the
     * other's keys.
     */
    public Properties copyProperties() {
        Properties serverProperties = new Properties();
        serverProperties.putAll(this.properties);
        return serverProperties;
    }

    public abstract T fromProperties(Properties properties);

    /**
     * The fitter parameter is not read here.
     */
    public void searchSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.begin();

        // Walks the sample table segment by segment and hands each segment to the interpolator.
        while (true) {
            double nextValue = 0.0;
            int end;
            double value;
            // With a phase set, end moves forward while the next entry is still below the first
            // table value, stopping at limit - 1.
            if (SplineInterpolator.mode != Phase.NONE) {
                nextValue = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // Without a phase, each segment spans at least one entry, because of Math.max(...,
                // 1); if toIndex gave 4 and start is 0, end is 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When end reaches past limit, nextValue stays 0.0 and no segment or point is
                // added in this pass.
                if (end < limit) {
                    nextValue = TableLookup.values[end];
                }
            }

            boolean split = false;
            if (end < limit) {
                // The sample mode decides whether the start value, the end value or their mean is used.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        // With value 2.0 and nextValue 4.0, the mean is 3.0.
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }

                // A split happens only in SPLIT mode when the entry at start lies below the first
                // table value.
                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // Without a phase, or after a split, the next segment begins behind this one; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.NONE || split) {
                start = end + 1;
            } else {
                start++;
            }

            // The walk ends once start passes the last usable index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
