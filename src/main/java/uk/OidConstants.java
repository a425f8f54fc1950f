package uk;

import asn1.AlgorithmOid;

/**
 * Six identifiers under one arc: oidOne to oidThree end in branch 1.1.1, oidFour to oidSix in
 * 1.1.3.
 */
public interface OidConstants {
    AlgorithmOid oidOne = new AlgorithmOid("1.2.392.200011.61.1.1.1.2");
    AlgorithmOid oidTwo = new AlgorithmOid("1.2.392.200011.61.1.1.1.3");
    AlgorithmOid oidThree = new AlgorithmOid("1.2.392.200011.61.1.1.1.4");
    AlgorithmOid oidFour = new AlgorithmOid("1.2.392.200011.61.1.1.3.2");
    AlgorithmOid oidFive = new AlgorithmOid("1.2.392.200011.61.1.1.3.3");
    AlgorithmOid oidSix = new AlgorithmOid("1.2.392.200011.61.1.1.3.4");
}
