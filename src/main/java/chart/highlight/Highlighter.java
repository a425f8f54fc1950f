/*
 * Maps a touch at pixel coordinates to a Highlight, or to null.
 */
package chart.highlight;

public interface Highlighter {
   Highlight getHighlight(float x, float y);
}
