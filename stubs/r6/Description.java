package r6;

/** Stand-in for the chart library (not served on Maven Central): the chart description text. */
public class Description extends ComponentBase {
    public boolean enabled = true;
    public String text = "";
}
