package r6;

/** Stand-in for the chart library (not served on Maven Central): the chart description text. */
public class c_2 extends b_2 {
    public boolean enabled = true;
    public String text = "";
}
