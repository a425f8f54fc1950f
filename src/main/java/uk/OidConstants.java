package uk;

import asn1.ObjectIdentifier;

/**
 * Six identifiers under one arc: oidOne to oidThree end in branch 1.1.1, oidFour to oidSix in
 * 1.1.3.
 */
public interface OidConstants {
    ObjectIdentifier oidOne = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    ObjectIdentifier oidTwo = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    ObjectIdentifier oidThree = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    ObjectIdentifier oidFour = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    ObjectIdentifier oidFive = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    ObjectIdentifier oidSix = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
