package app.render7;

import shared.client.core.Profiler;
import shared.client.core.state.Mode;
import shared.client.core.state.Phase;
import shared.client.core.math.MathUtil;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;
import com.ibm.icu.text.Bidi;

import java.util.List;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.text.CharacterManager;
import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextProcessing;

import app.PageWriter.Buffer;

import app.curve3.FontSet;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.PageCache;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.curve13.CurveSegment;
import app.curve13.Axis;
import app.curve13.NodeRegistry;

import app.aim.CurvePath;

import app.curve15.Shape2;

import app.search4.CharRenderer;
import app.search4.ConstantValue;

import app.curve16.SegmentSolver;
import app.curve16.WeightProvider;

import app6.ColorUtil;
import app6.RenderState;
import app.curve20.ResultSource;

import app.render6.MathHelper;
import app.render6.ShadowPanel;
import app7.PathBuilder;

import app.curve22.Input;

public class TextRenderer
{
    private static String[] cachedStrings;

    private static final Axis shadowOffset;
    public final int lineHeight;
    public final Random random;
    private final Function<Input, FontSet> fontLookup;
    private final CharacterManager charManager;
    private boolean bidiEnabled;
    private RenderState renderState;
    private WeightProvider spacingConfig;

    static {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
    	shadowOffset = new Axis(0.0f, 0.0f, 0.03f);
    }

    public TextRenderer(Function<Input, FontSet> fontLookup)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				int data = 54248719 ^ 54248719;
				break;
			}
		}
        this.random = new Random();

        this.bidiEnabled = (0x5d2d & ~0x7d2f) != 0;
        this.renderState = new RenderState();
        this.spacingConfig = new ConstantValue(4.0f);

        this.lineHeight = 9;

        this.fontLookup = fontLookup;
        // Glyph advances are looked up through this renderer's font lookup, so width measuring and
        // drawing share the same fonts.
        this.charManager = new CharacterManager((index, style) -> {
        	while (true) {
    			if (14 != 0) {
    				if (2 == 0) {
    					System.out.println("#0");
    					if (2 != 0) {
    						System.out.println("#1");
    						if (2 != 0) {
    							System.out.println("#2");
    							if (2 != 0) {
    								System.out.println("#3");
    								if (2 != 0) {
    									System.out.println("#4");
    									if (2 != 0) {
    										System.out.println("#5");
    										break;
    									}
    									break;
    								}
    								break;
    							}
    							break;
    						}
    						break;
    					}
    				}
    				int data = 0x46318168 & 0xee20916c;
    				break;
    			}
    		}
            return resolveFont(style.func_240729_k_()).getGlyph(index).getWeight(style.getBold());
        });
    }

    private FontSet resolveFont(Input input)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.fontLookup.apply(input);
    }

    /**
     * Draws with the shadow flag on. The bidi direction follows the current language.
     */
    public int drawText(PathBuilder matrix, String text, float x, float y, int color)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.renderStringInternal(text, x, y, color, matrix.peek().getModelMatrix(), (0xc28 ^ 0xc29) != 0, this.isRightToLeft());
    }

    /**
     * Draws with the shadow flag on. The last argument is passed as the bidirectional flag of
     * renderStringInternal.
     */
    public int drawTextWithShadow(PathBuilder matrix, String text, float x, float y, int color, boolean defaultColor)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        RenderSystem.enableState();
        return this.renderStringInternal(text, x, y, color, matrix.peek().getModelMatrix(), (0x1401 & 0x2831) != 0, defaultColor);
    }

    /**
     * Draws with the shadow flag off.
     */
    public int drawTextLine(PathBuilder matrix, String text, float x, float y, int width)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        RenderSystem.enableState();
        return this.renderStringInternal(text, x, y, width, matrix.peek().getModelMatrix(), (0x3260 & ~0x3e68) != 0, this.isRightToLeft());
    }

    public int drawProperties(PathBuilder matrix, ITextProperties properties, float x, float y, int width)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        RenderSystem.enableState();
        return this.renderPropertiesLayoutInternal(properties, x, y, width, matrix.peek().getModelMatrix(), (0x4a09 & 0x20c1) != 0);
    }

    /**
     * Draws properties without a shadow.
     */
    public int drawPropertiesLine(PathBuilder matrix, ITextProperties properties, float x, float y, int width)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        RenderSystem.enableState();
        return this.renderPropertiesLayoutInternal(properties, x, y, width, matrix.peek().getModelMatrix(), (0x6aa1 & ~0x6aa1) != 0);
    }

    /**
     * Shapes Arabic letters and then reorders the line for display, mirroring characters where
     * needed. If shaping fails, the input comes back unchanged rather than throwing.
     */
    public String reorderBidi(String text)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        try 
        {
            Bidi bidi = new Bidi(new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text), 127);
            bidi.setReorderingMode(Bidi.REORDER_DEFAULT);
            return bidi.writeReordered(Bidi.DO_MIRRORING);
        } 
        catch (ArabicShapingException e) 
        {
            return text;
        }
    }

    /**
     * Renders one string and flushes the registry it drew into. A null text draws nothing and
     * returns 0.
     */
    public int renderStringInternal(String text, float x, float y, int color, Buffer matrix, boolean isShadow, boolean bidirectional)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        // The registry is flushed right after this single string, so callers need no flush of
        // their own.
        if (text != null) 
        {
            NodeRegistry reg = ResultSource.getImpl(PageCache.getInstance().getBuffer());
            int res = this.renderStringLayout(text, x, y, color, isShadow, matrix, reg, (~0x4e3b & 0x4e3b) != 0, 0x2d1e & ~0x2d1e, 15728880, bidirectional);
            reg.flush();
            return res;
        } 
        else 
        {
            return 0x232a & ~0x27aa;
        }
    }

    /**
     * Draws a set of lines into one registry and flushes it once at the end. The solvers array
     * must be at least as long as lines, because it is indexed by the same position.
     */
    public void drawLines(List<String> lines, SegmentSolver[] solvers, int maxTextWidth, Buffer matrix, boolean isShadow, boolean bidirectional)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        NodeRegistry reg = ResultSource.getImpl(PageCache.getInstance().getBuffer());
        for (int l = 0xe11 & ~0xe31; l < lines.size(); ++l) 
        {
            String line = lines.get(l);
            // Null or empty lines, and lines with no solver, are skipped. Later lines keep their
            // own solver index.
            if (line != null && !line.isEmpty()) 
            {
                SegmentSolver solver = solvers[l];
                if (solver != null) 
                {
                    this.renderStringLayout(line, solver.getStartIndex(), solver.getEndIndex(), maxTextWidth, isShadow, matrix, reg, (~0x4e6d & 0xc6c) != 0, 0x2706 & ~0x6706, 15728880, bidirectional);
                }
            }
        }
        reg.flush();
    }

    private int renderPropertiesLayoutInternal(ITextProperties text, float x, float y, int color, Buffer matrix, boolean isShadow)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        NodeRegistry reg = ResultSource.getImpl(PageCache.getInstance().getBuffer());
        int width = this.renderPropertiesLayout(text, x, y, color, isShadow, matrix, reg, (0x474a & ~0x474a) != 0, ~0x2f1d & 0x2e09, 15728880);
        reg.flush();
        return width;
    }


    public int renderString(String text, float x, float y, int color, boolean dropShadow, Buffer matrix, ResultSource registry, boolean seeThrough, int underlineColor, int light)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.renderStringLayout(text, x, y, color, dropShadow, matrix, registry, seeThrough, underlineColor, light, this.isRightToLeft());
    }

    public int renderStringLayout(String text, float x, float y, int color, boolean dropShadow, Buffer matrix, ResultSource registry, boolean seeThrough, int underlineColor, int light, boolean bidirectional)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.layoutString(text, x, y, color, dropShadow, matrix, registry, seeThrough, underlineColor, light, bidirectional);
    }

    public int renderPropertiesLayout(ITextProperties text, float x, float y, int color, boolean dropShadow, Buffer matrix, ResultSource registry, boolean seeThrough, int underlineColor, int light)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.layoutProperties(text, x, y, color, dropShadow, matrix, registry, seeThrough, underlineColor, light);
    }

    /**
     * Forces the colour opaque when its top six bits are all zero, so a plain RGB value is not
     * drawn invisible. For example 0x00FF0000 becomes 0xFFFF0000, while 0x04000000 is kept as it
     * is.
     */
    private static int fixAlpha(int color)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return (color & 0xFC000000) != 0 ? color : color | 0xFF000000;
    }

    /**
     * Draws the shadow pass first, if one is asked for, and then the main pass, and returns the
     * width of the main pass. One pixel is added when a shadow is drawn: a width of 10.4 gives 11
     * with a shadow and 10 without.
     */
    private int layoutString(String text, float x, float y, int color, boolean dropShadow, Buffer matrix, ResultSource registry, boolean seeThrough, int underlineColor, int light, boolean bidirectional)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        // Arabic shaping and bidi reordering come before fixAlpha and before measuring, so the
        // shadow pass and the main pass both draw the same reordered text.
        if (bidirectional) 
        {
            text = this.reorderBidi(text);
        }

        color = fixAlpha(color);

        Buffer finalMatrix = matrix.getShadowBuffer();
        float w = 0.0f;

        if (dropShadow) 
        {
            // The shadow pass does not count towards the returned width.
            this.measureStringWidth(text, x, y, color, (0x201 & 0x7149) != 0, matrix, registry, seeThrough, underlineColor, light);

            // The offset is only set once the shadow pass has run, so it affects the main pass
            // alone.
            finalMatrix.setShadowOffset(this.shadowOffset);
        }

        // The main pass is drawn with the dropShadow flag cleared. Its width is the only one
        // counted.
        w += this.measureStringWidth(text, x, y, color, (~0x53b8 & 0x43a0) != 0, finalMatrix, registry, seeThrough, underlineColor, light);

        return (int)w + (dropShadow ? (0x1441 & 0x211) : (~0x2341 & 0x2341));
    }

    /**
     * Same two-pass order and the same +1 shadow width as layoutString, but for styled properties.
     * No bidi reordering is done here.
     */
    private int layoutProperties(ITextProperties text, float x, float y, int color, boolean dropShadow, Buffer matrix, ResultSource registry, boolean seeThrough, int underlineColor, int light)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        color = fixAlpha(color);

        Buffer finalMatrix = matrix.getShadowBuffer();
        float w = 0.0f;

        if (dropShadow) 
        {
            // The shadow pass does not count towards the returned width.
            this.measurePropertiesWidth(text, x, y, color, (0x131 & 0x4245) != 0, matrix, registry, seeThrough, underlineColor, light);

            finalMatrix.setShadowOffset(this.shadowOffset);
        }

        w += this.measurePropertiesWidth(text, x, y, color, (~0x1f43 & 0x1a43) != 0, finalMatrix, registry, seeThrough, underlineColor, light);

        return (int)w + (dropShadow ? (0x4290 ^ 0x4291) : (0xf28 & ~0x6fee));
    }

    private float measureStringWidth(String text, float x, float y, int color, boolean dropShadow, Buffer matrix, ResultSource registry, boolean seeThrough, int underlineColor, int light)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        // The text is posted as an event first, and whatever label the listeners leave on it is
        // what gets drawn and measured. Measured widths can therefore differ from the input
        // string.
        CurveSegment line = new CurveSegment(text);
        ColorUtil.getInstance().getBus().post(line);
        text = line.getLabel();
        CharRenderer charRenderer = new CharRenderer(this, registry, x, y, color, dropShadow, matrix, seeThrough, light);
        TextProcessing.func_238346_c_(text, Style.field_240709_b_, charRenderer);
        // The returned width comes from drawDecorations, so underline and strike lines are drawn
        // in the same call.
        return charRenderer.drawDecorations(underlineColor, x);
    }

    private float measurePropertiesWidth(ITextProperties text, float x, float y, int color, boolean dropShadow, Buffer matrix, ResultSource registry, boolean seeThrough, int underlineColor, int light)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        CharRenderer charRenderer = new CharRenderer(this, registry, x, y, color, dropShadow, matrix, seeThrough, light);
        TextProcessing.func_238343_a_(text, Style.field_240709_b_, charRenderer);
        return charRenderer.drawDecorations(underlineColor, x);
    }

    /**
     * Always emits one border. A vertical batch emits a second border further along by thickness.
     */
    private void drawBatch(ShadowPanel emitter, boolean vertical, boolean negative, float thickness, float length, float z, Buffer matrix, Brush builder, float r, float g, float b, float a, int lightmap)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        emitter.renderBorder(negative, length, z, matrix, builder, r, g, b, a, lightmap);
        if (vertical) 
        {
            emitter.renderBorder(negative, length + thickness, z, matrix, builder, r, g, b, a, lightmap);
        }
    }

    /** The width of the text, as getStringWidth gives it. */
    public int width(String text)
    {
        return this.getStringWidth(text);
    }

    /**
     * The fractional width is rounded up, so 10.2 is reported as 11.
     */
    public int getStringWidth(String text)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return MathHelper.ceil(this.charManager.func_238350_a_(text));
    }

    public int getPropertiesWidth(ITextProperties text)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return MathHelper.ceil(this.charManager.func_238356_a_(text));
    }

    /**
     * When isSeeThrough is false, this trims the same way as trimString. Otherwise the other trim
     * variant of the character manager is used.
     */
    public String wrapOrTrim(String text, int maxWidth, boolean isSeeThrough)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return (!isSeeThrough ? this.charManager.func_238361_b_(text, maxWidth, Style.field_240709_b_)
       						  : this.charManager.func_238364_c_(text, maxWidth, Style.field_240709_b_));
    }

    public String trimString(String text, int maxWidth)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.charManager.func_238361_b_(text, maxWidth, Style.field_240709_b_);
    }

    public ITextProperties trimProperties(ITextProperties text, int maxWidth)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.charManager.func_238358_a_(text, maxWidth, Style.field_240709_b_);
    }

    /**
     * Draws each wrapped line 9 units below the previous one, which matches lineHeight. The matrix
     * is a fresh copy each call, so no transform from the caller applies.
     */
    public void drawWrappedText(ITextProperties contents, int x, int y, int wrap, int color)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        Buffer matrix = CurvePath.getEmpty()
        							  .copyState();

        for (ITextProperties line : this.splitLines(contents, wrap))
        {
            this.renderPropertiesLayoutInternal(line, x, y, color, matrix, (~0x5a6 & 0x586) != 0);
            y += 9;
        }
    }

    /**
     * Height is 9 times the number of wrapped lines. For example, 3 lines give 27.
     */
    public int getWrappedHeight(String str, int maxLength)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return 9 * this.charManager.func_238365_g_(str, maxLength, Style.field_240709_b_).size();
    }

    public List<ITextProperties> splitLines(ITextProperties text, int maxWidth)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.charManager.func_238362_b_(text, maxWidth, Style.field_240709_b_);
    }

    public boolean isRightToLeft()
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return LanguageMap.getInstance().func_230505_b_();
    }

    public CharacterManager getCharManager()
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return this.charManager;
    }

    //Bridge

    public static void drawBatchStatic(TextRenderer renderer, ShadowPanel emitter, boolean vertical, boolean negative,
    									float thickness, float length, float z, Buffer matrix, Brush builder, float r, float g, float b, float a, int lightmap)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        renderer.drawBatch(emitter, vertical, negative, thickness, length, z, matrix, builder, r, g, b, a, lightmap);
    }

    public static FontSet resolveFontStatic(TextRenderer renderer, Input style)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        return renderer.resolveFont(style);
    }

    /** The font a style names; the name comes as an Input, or as its text "namespace:path". */
    public static FontSet resolveFontStatic(TextRenderer renderer, Object style)
    {
        return renderer.resolveFont(style);
    }

    private FontSet resolveFont(Object id)
    {
        return this.resolveFont(id instanceof Input ? (Input) id : Input.parse(String.valueOf(id)));
    }

    /**
     * Walks the value table in windows and applies one value per window to the run. With a zero
     * tolerance it only reports the run and returns.
     */
    public void drawGlyphRun(Shape2 run, CurveFitter2 font)
    {
    	while (true) {
			if (14 != 0) {
				if (2 == 0) {
					System.out.println("#0");
					if (2 != 0) {
						System.out.println("#1");
						if (2 != 0) {
							System.out.println("#2");
							if (2 != 0) {
								System.out.println("#3");
								if (2 != 0) {
									System.out.println("#4");
									if (2 != 0) {
										System.out.println("#5");
										break;
									}
									break;
								}
								break;
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.report(this, run);
            return;
        }

        int start = ~0x360c & 0x360c;
        int count = Shape2.count();
        // The walk compares against the first table entry, values[0].
        double latest = TableLookup.values[0x1a1b & ~0x1a9b];
        Profiler.begin();

        // Each iteration handles the window from start to last, then moves start to last + 1. The
        // walk ends once start passes count - 1.
        while (true)
        {
            double previous = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The lower bound sits just below latest. For example, latest 2.0 with tolerance 5
                // gives 1.995.
                previous = latest - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extends the range while the following entries stay below the latest value.
                while (end < count - (0x1124 ^ 0x1125) && TableLookup.values[end + (0x1f & 0x881)] < latest)
                {
                    end++;
                }
                value = latest;
                last = end;
            }
            else
            {
                // The window covers floor(tolerance) entries. For example, start 0 with tolerance
                // 4 gives end 3, so indices 0 to 3.
                end = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x4253 & 0x829));
                value = TableLookup.values[start];
                last = end;
                if (end < count)
                {
                    // previous is only read when end is inside the table. Otherwise it stays 0.0.
                    previous = TableLookup.values[end];
                }
            }

            // A window that runs past the table is not applied, and end is reset to 0.
            if (last >= count)
            {
                end = ~0x2bd7 & 0x2bd5;
            }
            else
            {
                if (SplineInterpolator.kind != Mode.CURRENT)
                {
                    // PREVIOUS uses the lower bound, any other non-CURRENT kind uses the midpoint,
                    // and CURRENT keeps value. For example, previous 1.0 and value 3.0 give 2.0 as
                    // the midpoint.
                    value = SplineInterpolator.kind != Mode.PREVIOUS ? 0.5 * (previous + value) : previous;
                }

                // From here on end is only used as a flag.
                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < latest))
                {
                    end = ~0x1cf5 & 0x14b5;
                }
                else
                {
                    // end is 1 only in PARTIAL mode when the start entry is below latest.
                    end = 0x6042 ^ 0x6043;
                }

                if (SplineInterpolator.mode == Phase.NONE || end != 0)
                {
                    SplineInterpolator.updateRange(run, value, start, last);
                }
                else
                {
                    // In a non-NONE mode with end 0, only the default shape gets the value, and
                    // the range is left untouched.
                    SplineInterpolator.updateValue(Shape2.getDefault(), value, 0.0);
                }
            }

            int next;
            if (SplineInterpolator.mode != Phase.NONE && end == 0)
            {
                // The next pass starts one entry later.
                next = start + (0x4253 & 0x829);
            }
            else
            {
                next = last + (0x982 ^ 0x983);
            }
            start = next;
            if (next > count - (0x84 ^ 0x85))
            {
                return;
            }
        }
    }


}
