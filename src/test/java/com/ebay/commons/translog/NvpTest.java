/*
 * Checks that TransactionLogger's Nvp behaves as a value: the pair factory stores each kind of
 * value as its string form, and equals and hashCode agree, including when the key or value is
 * null.
 */
package com.ebay.commons.translog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ebay.commons.translog.TransactionLogger.Nvp;
import org.junit.Test;

public class NvpTest {

    @Test
    public void pairKeepsKeyAndStringValueOfEachType() {
        assertEquals(new Nvp("k", "v"), Nvp.pair("k", "v"));
        assertEquals(new Nvp("k", "7"), Nvp.pair("k", 7));
        assertEquals(new Nvp("k", "7"), Nvp.pair("k", 7L));
        assertEquals(new Nvp("k", "1.5"), Nvp.pair("k", 1.5d));
        assertEquals(new Nvp("k", "1.5"), Nvp.pair("k", 1.5f));
        assertEquals(new Nvp("k", "7"), Nvp.pair("k", (byte) 7));
        assertEquals(new Nvp("k", "true"), Nvp.pair("k", true));
        // Casting null to Object picks the Object overload, which is expected to store the text
        // null rather than a null value.
        assertEquals(new Nvp("k", "null"), Nvp.pair("k", (Object) null));
        assertEquals("Nvp [key=k, value=v]", Nvp.pair("k", "v").toString());
    }

    @Test
    public void equalPairsHaveEqualHashCodesNullsIncluded() {
        assertEquals(new Nvp(null, null), new Nvp(null, null));
        assertEquals(new Nvp(null, null).hashCode(), new Nvp(null, null).hashCode());
        assertEquals(new Nvp("k", "v").hashCode(), Nvp.pair("k", "v").hashCode());
    }

    @Test
    public void pairsDifferingInKeyValueOrClassAreNotEqual() {
        Nvp pair = new Nvp("k", "v");
        // Comparing with null, or with a String that reads like the pair, must give unequal rather
        // than throw.
        assertNotEquals(pair, null);
        assertNotEquals(pair, "k=v");
        assertNotEquals(pair, new Nvp("other", "v"));
        assertNotEquals(pair, new Nvp("k", "other"));
        // Each null-field case is checked in both argument orders, so equals runs once on the pair
        // whose field is null and once on the pair whose field is set.
        assertNotEquals(new Nvp(null, "v"), pair);
        assertNotEquals(pair, new Nvp(null, "v"));
        assertNotEquals(new Nvp("k", null), pair);
        assertNotEquals(pair, new Nvp("k", null));
    }
}
