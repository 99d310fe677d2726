/*
 * Spawns a placed entity in front of a render position and walks a shared value table in segments,
 * emitting one value per segment. prepare offsets the context position by the cursor's facing,
 * centres the entity on that block, points it back toward the source and marks the cursor with
 * status 1. traverse reads tolerance, mode and fillMode from SplineInterpolator and values from
 * TableLookup, all static state shared with other code. A zero tolerance hands the whole job to
 * SplineInterpolator.create instead.
 */
package app.search;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.fitting.CurveFitter;

import app.cache.loader.Entity;
import app2.Context;

import app.source.RenderContext;

import app.curve10.SplineInterpolator;

import app.curve12.ParticleSpawner;

import app.render.Orientation;

import app.text.layout.Vector3;
import app.text.layout.model.EntityType;
import app.curve15.RenderTask;

import navigation.Direction;
import navigation.PlacedEntity;

import app6.Cursor;

public final
class PathFollower extends ParticleSpawner {
    
    private
    static String[] scratchNames;
    
    public PathFollower() {
    }
    
    @ Override
    public
    Cursor prepare( RenderContext context, Cursor cursor ) {
        Direction direction = context.getCursor().getFacing( Orientation.UP );
        
        Vector3 target = context.getPos().offset( direction );
        
        Context world = context.getWorld();

        // Adding 0.5 to x and z puts the entity at the horizontal centre of the target block,
        // while y stays on the block's lower face.
        PlacedEntity entity = new PlacedEntity( world, target.getX() + 0.5D, target.getY(), 
            target.getZ() + 0.5D);
        
        EntityType.spawn( world, ( Entity ) null, entity, cursor.getFlags() );
        
        // The entity faces back toward the position it was placed from.
        entity.target = direction.getOpposite();
        
        world.addEntity( entity );
        
        cursor.setStatus( 1 );
        
        return cursor;
    }
    
    @ Override
    public
    void traverse( RenderTask surface, CurveFitter visitor ) {
        if ( SplineInterpolator.tolerance == 0.0 ) {
            SplineInterpolator.create( this, surface );
            return;
        }
        
        int floor = 0;
        
        int limit = RenderTask.getBufferLimit();
        
        // Every comparison in the loop uses this first table value, and it is never updated.
        double comparator = TableLookup.values[ 0 ];
        
        Profiler.begin();
        
        // Walks the table in segments, emitting one value per segment
        while ( true ) {
            double margin = 0.0;
            
            double result;
            
            int ceiling;
            
            if ( SplineInterpolator.mode != Phase.NONE ) {
                margin = comparator - SplineInterpolator.
                    tolerance * 0.001;
                
                ceiling = floor;
                
                // Extends the segment over following entries that are below the comparator,
                // stopping at the last index, limit - 1.
                while ( ceiling < limit - 0x1 && 
                    TableLookup.values[ ceiling + 0x1 ] < 
                        comparator ) {
                    ceiling++;
                }
                
                result = comparator;
            } else {
                // Fixed-width segments: a tolerance of 3.0 gives ceiling = floor + 2, and any
                // tolerance below 1 gives one-entry segments.
                ceiling = Math.max( MathUtil.floorToInt( SplineInterpolator.
                    tolerance ), 1 ) + floor - 0x1;
                
                result = TableLookup.values[ floor ];
                
                if ( ceiling < limit ) {
                    margin = TableLookup.values[ ceiling ];
                }
            }
            
            boolean split = false;
            
            // In NONE mode the ceiling can pass the end of the buffer, and such a final partial
            // segment emits nothing.
            if ( ceiling < limit ) {
                if ( SplineInterpolator.fillMode != Mode.FIRST ) {
                    if ( SplineInterpolator.fillMode != Mode.LOWER ) {
                        // Takes the midpoint of the two values, so a result of 4 and a margin of 6
                        // give 5.
                        result = 0.5 * ( margin + result );
                    } else {
                        result = margin;
                    }
                }
                
                split = SplineInterpolator.mode == Phase.STEPPED && 
                    TableLookup.values[ floor ] < comparator;
                
                if ( SplineInterpolator.mode == Phase.NONE || split ) {
                    SplineInterpolator.emit( surface, result, floor, ceiling );
                } else {
                    SplineInterpolator.emitValue( RenderTask.getActive(), result, 0.0 );
                }
            }
            
            // Range emissions skip past the whole segment, while single-value emissions advance
            // one entry, so their segments overlap.
            if ( SplineInterpolator.mode == Phase.NONE || split ) {
                floor = ceiling + 0x1;
            } else {
                floor++;
            }
            
            if ( floor > limit - 0x1 ) {
                return;
            }
        }
    }
    
}
