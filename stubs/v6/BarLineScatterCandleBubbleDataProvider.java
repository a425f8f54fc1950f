package v6;

/** Stand-in for the chart library (not served on Maven Central): a chart drawn against axes (getTransformer: the value/pixel transformer of an axis). */
public interface BarLineScatterCandleBubbleDataProvider {
    z6.Transformer getTransformer(r6.YAxis.AxisDependency axis);

    s6.BarLineScatterCandleBubbleData getData();

    float getMaxHighlightDistance();
}
