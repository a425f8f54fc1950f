/*
 * Gathers the name, email and message of a contact form into fields whose JSON keys come from
 * @SerializedName. Each field has only a setter, and nothing is checked.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class ContactFormRequest {
    @SerializedName("email")
    private String email;

    @SerializedName("message")
    private String message;

    @SerializedName("name")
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
