/*
 * Checks that invoking SuppressedMethodLookup.addSuppressedMethod with one Throwable and another
 * leaves the second as the first's first suppressed exception.
 */
package app.reflect;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SuppressedMethodLookupTest {
    @Test
    public void foundMethodAddsSuppressed() throws Exception {
        Throwable main = new Exception("main");
        Throwable other = new Exception("other");
        SuppressedMethodLookup.addSuppressedMethod.invoke(main, other);
        assertSame(other, main.getSuppressed()[0]);
    }
}
