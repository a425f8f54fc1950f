/*
 * Declares six ASN.1 object identifiers as interface constants, which Java makes public, static
 * and final, so each is built once when the interface is initialized and then shared by all users.
 */
package uk;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    ASN1ObjectIdentifier oidOne = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    ASN1ObjectIdentifier oidTwo = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    ASN1ObjectIdentifier oidThree = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    ASN1ObjectIdentifier oidFour = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    ASN1ObjectIdentifier oidFive = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    ASN1ObjectIdentifier oidSix = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
