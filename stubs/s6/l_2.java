package s6;

/** Stand-in for the chart library (not served on Maven Central): a pie slice value with its label (d). */
public class l_2 extends i_2 {
    public String d;

    public l_2(float value, String label) {
        super(0f, value);
        this.d = label;
    }
}
