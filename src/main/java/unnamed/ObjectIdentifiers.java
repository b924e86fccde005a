/*
 * Groups twelve ObjectIdentifier constants built from dotted-decimal strings. As interface fields
 * they are implicitly public, static and final, created once when the interface is initialized and
 * shared by every user. Each name mirrors its string after the common prefix; for example,
 * oid3_2_26 holds "1.3.14.3.2.26".
 */
package unnamed;

/**
 * Object identifiers under the 1.3.14 arc.
 */

public interface ObjectIdentifiers {

    ObjectIdentifier oid3_2_2 = new ObjectIdentifier("1.3.14.3.2.2");

    ObjectIdentifier oid3_2_3 = new ObjectIdentifier("1.3.14.3.2.3");

    ObjectIdentifier oid3_2_4 = new ObjectIdentifier("1.3.14.3.2.4");

    ObjectIdentifier oid3_2_6 = new ObjectIdentifier("1.3.14.3.2.6");

    ObjectIdentifier oid3_2_7 = new ObjectIdentifier("1.3.14.3.2.7");

    ObjectIdentifier oid3_2_8 = new ObjectIdentifier("1.3.14.3.2.8");

    ObjectIdentifier oid3_2_9 = new ObjectIdentifier("1.3.14.3.2.9");

    ObjectIdentifier oid3_2_17 = new ObjectIdentifier("1.3.14.3.2.17");

    ObjectIdentifier oid3_2_26 = new ObjectIdentifier("1.3.14.3.2.26");

    ObjectIdentifier oid3_2_27 = new ObjectIdentifier("1.3.14.3.2.27");

    ObjectIdentifier oid3_2_29 = new ObjectIdentifier("1.3.14.3.2.29");

    /**
     * This is the only constant outside the 3.2 branch, and its name follows the same pattern.
     */
    ObjectIdentifier oid7_2_1_1 = new ObjectIdentifier("1.3.14.7.2.1.1");
}
