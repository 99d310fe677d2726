package app.chart.series;

import app.curve15.RenderTask;

/**
 * The walk's task: the table's size and the current task under the name the plotting walk reads
 * them by.
 */
public class Series extends RenderTask {
}
