package app.payment.model;

import qc.b_2;

/**
 * Any field left unset stays null, and the setters accept any string.
 */
public final class ContactFormRequest {
    @b_2("email")
    private String email;

    @b_2("message")
    private String message;

    @b_2("name")
    private String name;

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
