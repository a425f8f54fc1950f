package app.payment.model;

/**
 * Holds a string id that is set here but never read back.
 */
public final class IdHolder {

    @qc.b_2("id")
    private String id;

    public final void setId(String id) {
        this.id = id;
    }
}
