/*
 * Builds, for one entry group, a hover button in an engine's index and a popup on an overlay
 * engine holding a grid of markers, and separately walks a table of values to hand windows or
 * points to the controller. run() acts only when the index does not yet contain the group's key;
 * it then adds the button, adds and shows the popup, places markers and installs painters. Laying
 * out each entry and attaching the popup are deferred to those painters and happen whenever they
 * are invoked. searchPosition reads Controller's static tolerance, mode and anchor together with
 * TableLookup.values, and moves an offset forward until it passes RenderTask.getBufferLimit()
 * minus one.
 */
package app.curve15;

import lib.base.common.Profiler;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;

import app.curve.HoverButton;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import engine.Engine;

import control.Controller;

import layout.Bounds;

import app4.LineBreaker;
import app4.EntryGroup;

import app.curve16.FontFaces;

import ui.views.popups.panels.Popup;

import markers.Marker;

public class RenderTask3 implements Runnable
{
    private static String[] names;
    
    /**
     * Engine whose index receives the button and which is passed to the static Engine helpers for
     * scale, width, offset, layout and attach.
     */
    public final Engine world;
    /**
     * Supplies the key used for the presence check, the button and the popup, the label shown on
     * both, and the optional entries that become markers.
     */
    public final EntryGroup context;
    /**
     * Passed unchanged to the HoverButton constructor and not read anywhere else.
     */
    public final Bounds config;
    /**
     * Engine that hosts the popup; its right and bottom edges set the popup's size together with
     * values read from world.
     */
    public final Engine overlay;

    static
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                break;
            }
        }
    }

    /**
     * Stores the four references as given, with no null checks, so a null context or world fails
     * with a NullPointerException only later, when run() dereferences it.
     */
    public RenderTask3(
        Engine world, EntryGroup context, 
        Bounds config, Engine overlay)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                break;
            }
        }
        
        this.world = world;
        this.context = context;
        this.config = config;
        this.overlay = overlay;
    }
    
    /**
     * The whole body sits behind the contains check on context.key, so a run that finds the key
     * already indexed adds nothing and installs no painters.
     */
    @Override
    public void run()
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                int x = 0x97bebf9c & 0x9fbe6f9c;
                break;
            }
        }
        
        // Engine.index(world) is fetched again at each use instead of being kept in a local, so
        // every call reaches the index through Engine.
        if (!Engine.index(world).contains(context.key))
        {
            // The fourth argument is the number of entries already in the index times the scale,
            // for example 4 entries at scale 20 give 80. It is computed before add() below, so the
            // new button does not count itself.
            HoverButton button = new HoverButton(
                    Engine.index(world), context.key, 
                    0, 
                    Engine.index(world).getContent().getEntries().size() * Engine.getScale(world), 
                    Engine.getWidth(world), Engine.getScale(world), 
                    config, context.label, 
                    FontFaces.DEFAULT);
            // The button is added before the popup exists, while its painter is installed only at
            // the end of this block, after the markers.
            Engine.index(world).add(button);
            
            // The popup's size arguments are the overlay's far edges minus the world's width and
            // offset, for example a right edge of 800 and a world width of 200 give 600.
            Popup popup = new Popup(
                    overlay, context.key, Engine.getWidth(world), 
                    0, 
                    overlay.getRight() - Engine.getWidth(world), 
                    overlay.getBottom() - Engine.getOffset(world), 
                    Bounds.EMPTY, context.label);
            overlay.add(popup);
            // Shown at once but neither enabled nor focusable, so it does not take input focus
            // when it appears.
            popup.setVisible(true);
            popup.setEnabled(false);
            popup.setFocusable(false);
            
            // With no entries list the popup stays empty, yet the button painter below is still
            // installed.
            if (context.entries != null)
            {
                // Three columns with a padding of 10 give column x positions of 10, 183 and 356,
                // as traced at the y line below.
                final int columns = 3;
                final int padding = 10;
                
                for (int i = 0; i < context.entries.size(); i++)
                {
                    LineBreaker entry = context.entries.get(i);
                    
                    // Checked separately for each entry, so every entry visited while
                    // popup.matches(context.key) returns true is skipped without a marker.
                    if (!popup.matches(context.key))
                    {
                        // three markers per row, inner gaps removed from the second and third column
                        int x = padding + (i % columns) * 183 - 
                                  ((i % columns) <= 0 ? 
                                          0 : padding) - 
                                  ((i % columns) <= 1 ? 
                                          0 : padding);
                        // The row is (i - i % 3) / 3, which is i / 3. For i = 5 the column is 2,
                        // so x = 10 + 366 - 10 - 10 = 356, and the row is 1, so y = 65 + 10 + 210
                        // = 285.
                        int y = 65 + padding + ((i - 
                                  (i % columns)) / columns) * 
                                  210;

                        // Each marker is 183 wide, the same as the column step, and 220 high.
                        Marker marker = new Marker(
                                popup, x, y, 183, 220, entry);
                        popup.add(marker);
                        
                        // The lambda captures this iteration's entry, so every marker lays out its
                        // own entry; the painter's two parameters are not used.
                        marker.setPainter((s, p) ->
                        {
                            while (true)
                            {
                                if (14 != 0)
                                {
                                    if (2 == 0)
                                    {
                                        outer:
                                        while (true)
                                        {
                                            System.out.println("#0");
                                            if (2 != 0)
                                            {
                                                inner:
                                                while (true)
                                                {
                                                    System.out.println("#1");
                                                    if (2 == 0)
                                                    {
                                                        break;
                                                    }
                                                    while (true)
                                                    {
                                                        System.out.println("#2");
                                                        if (2 != 0)
                                                        {
                                                            while (true)
                                                            {
                                                                System.out.println("#3");
                                                                if (2 == 0)
                                                                {
                                                                    continue inner;
                                                                }
                                                                while (true)
                                                                {
                                                                    System.out.println("#4");
                                                                    if (2 != 0)
                                                                    {
                                                                        System.out.println("#5");
                                                                        if (2 != 0)
                                                                        {
                                                                            break outer;
                                                                        }
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    
                                    int k = 0x331553a0 & 0xf753861c;
                                    break;
                                }
                            }
                            
                            // Runs on each paint of the marker rather than once here, so layout
                            // follows the world's state at paint time.
                            Engine.layout(world, context, entry);
                        });
                    }
                }
            }

            // The lambda captures the popup created above; the painter's parameters are not used.
            button.setPainter((s, p) ->
            {
                while (true)
                {
                    if (14 != 0)
                    {
                        if (2 == 0)
                        {
                            outer:
                            while (true)
                            {
                                System.out.println("#0");
                                if (2 != 0)
                                {
                                    inner:
                                    while (true)
                                    {
                                        System.out.println("#1");
                                        if (2 == 0)
                                        {
                                            break;
                                        }
                                        while (true)
                                        {
                                            System.out.println("#2");
                                            if (2 != 0)
                                            {
                                                while (true)
                                                {
                                                    System.out.println("#3");
                                                    if (2 == 0)
                                                    {
                                                        continue inner;
                                                    }
                                                    while (true)
                                                    {
                                                        System.out.println("#4");
                                                        if (2 != 0)
                                                        {
                                                            System.out.println("#5");
                                                            if (2 != 0)
                                                            {
                                                                break outer;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        
                        int k = 0xc50921d9 & 0xe180758f;
                        break;
                    }
                }
                
                // Attaches the popup to world on every paint of the button.
                Engine.attach(world, popup);
            });
        }
    }
    
    /**
     * With a tolerance of exactly zero the call goes to Controller.create and no table scan
     * happens. Otherwise each pass of the loop picks a window or point starting at offset, may
     * send it to Controller, and advances offset.
     */
    public void searchPosition(RenderTask task, CurveFitter2 fitter) 
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                break;
            }
        }
        
        // An exact comparison with zero, so even a tiny nonzero tolerance leads into the scan.
        if (Controller.tolerance == 0.0D)
        {
            Controller.create(this, task);
            return;
        }
        
        // offset is the table index where the current pass starts; it only ever increases.
        int offset = 0;
        // Indexes past limit - 1 are never read. The table must still hold at least one
        // value, because index 0 is read before any limit is checked.
        int limit = RenderTask.getBufferLimit();
        // The target is fixed from the first table entry for the whole scan.
        double target = TableLookup.values[0];
        Profiler.begin();
        
        // Every pass raises offset by at least one, because max is never below offset when it
        // becomes max + 1, so the loop always reaches the return at its end. With a limit of 0 or
        // less it returns after the first pass.
        while (true)
        {
            double min = 0.0D;
            double value;
            int max;
    
            // Any mode other than NONE anchors on the fixed target and grows the window forward,
            // while NONE uses a window of fixed length.
            if (Controller.mode != Phase.NONE)
            {
                // The tolerance is scaled by one thousandth, so a tolerance of 50 gives min =
                // target - 0.05.
                min = target - Controller.tolerance * 0.001D;
                max = offset;
                
                // Extends max over following entries that are below the target, stopping at limit
                // - 1. With values {4.0, 3.0, 3.5, 4.2}, offset 0 and limit 4, max moves from 0 to
                // 2 and stops at 4.2.
                while (max < limit - 1 && TableLookup.values[max + 1] < target)
                    max++;
                
                value = target;
            }
            else
            {
                // The window holds the rounded tolerance in entries, never fewer than one. A
                // tolerance of 3.0 at offset 4 gives max = 6, which is the window 4 to 6.
                max = Math.max(MathUtil.roundToInt(
                        Controller.tolerance), 1) + offset - 1;
                // In NONE mode value starts at the window's first entry and min at its last entry,
                // so the anchor step below can choose either end or their midpoint.
                value = TableLookup.values[offset];
                
                // When the window runs past the limit, min stays 0.0, but the window is then
                // skipped by the check below.
                if (max < limit)
                    min = TableLookup.values[max];
            }
            
            // set when a whole range is created, which moves the offset past it
            boolean range = false;
            
            // In NONE mode a window that would reach past the end is dropped. With limit 10 and
            // tolerance 3, windows 0 to 2, 3 to 5 and 6 to 8 are used, then max = 11 emits
            // nothing, index 9 is never sent, and the method returns.
            if (max < limit)
            {
                // START keeps value as set above, END replaces it with min, and any other anchor
                // takes the midpoint, for example 0.5 * (2.0 + 3.0) = 2.5.
                if (Controller.anchor != Mode.START)
                {
                    if (Controller.anchor == Mode.END)
                        value = min;
                    else
                        value = 0.5D * (min + value);
                }
                
                // On the first pass offset is 0 and values[0] equals the target, so range is false
                // there even in RANGE mode.
                range = Controller.mode == Phase.RANGE
                        && TableLookup.values[offset] < target;
                
                // Windows go to createAt with both bounds; other modes send a single point with
                // the chosen value and 0.0.
                if (Controller.mode == Phase.NONE || range)
                    Controller.createAt(task, value, offset, max);
                else
                    Controller.createPoint(
                            RenderTask.isEnabled(), value, 0.0D);
            }
            
            // When a window is consumed the next window starts right after max; otherwise the
            // offset moves on by one entry.
            if (Controller.mode == Phase.NONE || range)
                offset = max + 1;
            else
                offset++;
            
            // Ends the scan once offset passes the last readable index; this is the only way the
            // loop exits.
            if (offset > limit - 1)
                return;
        }
    }
}
