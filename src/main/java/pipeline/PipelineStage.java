/*
 * Four stages in declaration order: BASE, SENSOR, VIEW, OUTPUT.
 */
package pipeline;

public enum PipelineStage {
    BASE,
    SENSOR,
    VIEW,
    OUTPUT;
}
