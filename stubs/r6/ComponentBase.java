package r6;

/** Stand-in for the chart library (not served on Maven Central): a chart part's shared settings (a enabled, b/c x/y offset, its text size and colour). */
public class ComponentBase {
    public boolean a = true;
    public float b = 5f;
    public float c = 5f;
    public float textSize = z6.Utils.convertDpToPixel(10f);
    public int textColor = 0xFF000000;
}
