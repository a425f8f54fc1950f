package app.payment.model;

/**
 * Public id field, set and read directly without accessors.
 */
public final class IdWrapper {

    @qc.b_2("id")
    public String id;
}
