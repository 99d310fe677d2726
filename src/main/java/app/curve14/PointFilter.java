package app.curve14;

import app3.Entity;

public interface PointFilter {


/**
 * Accept and reject are separate checks on the same entity.
 */
boolean accept(  Entity entity);


boolean reject(  Entity entity);


}
