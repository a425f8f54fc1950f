package asn1;

/** Stand-in for the crypto library's ASN.1 object identifier; its text is the dotted id. */
public final class AlgorithmOid {
    public final String id;

    public AlgorithmOid(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
