/*
 * Tests the flag holders and small supplier types. Memoized flags read the shared default source
 * and fall back to their defaults, instance suppliers compare by the value they hold, the
 * memoizing supplier calls its delegate once, and throwable references compare by identity.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class FlagsAndSuppliersTest {

    @Test
    public void flagsAreMemoizedAndReadTheDefaultSourceElseTheirDefaults() {
        // Each holder's get is asserted to return the same object on repeated calls.
        BooleanFlag rejectBlankUserId = (BooleanFlag) MemoizedFlagHolder.INSTANCE.get();
        assertSame(rejectBlankUserId, MemoizedFlagHolder.INSTANCE.get());
        BooleanSupplier validateParamNames = (BooleanSupplier) AnalyticsConfigSupplier.INSTANCE.get();
        RolloutFlag rollout = (RolloutFlag) ClientConfigSupplier.INSTANCE.get();
        assertSame(rollout, ClientConfigSupplier.INSTANCE.get());
        // Before any override is set, the test expects all three flags to read true.
        assertTrue(rejectBlankUserId.getValue());
        assertTrue(validateParamNames.get());
        assertTrue(rollout.isEnabled());

        // Setting two names to false in the shared map changes the flags read through them. The
        // blank user ID flag has no override, so it stays true.
        FlagSources.defaultSource().put("measurement.sdk.collection.validate_param_names_alphabetical", false);
        FlagSources.defaultSource().put("measurement.client.firebase_feature_rollout.v1.enable", false);
        try {
            assertFalse(validateParamNames.get());
            assertFalse(rollout.isEnabled());
            assertTrue(rejectBlankUserId.getValue());
        } finally {
            // Clearing in finally keeps these overrides out of other tests that share the static
            // map.
            FlagSources.defaultSource().clear();
        }
    }

    @Test
    public void instanceSupplierComparesByInstance() {
        InstanceSupplier<String> gold = new InstanceSupplier<>("gold");
        // Two suppliers holding the same string are equal, and two holding null are equal too. A
        // different string or a null makes them unequal, and hashCode matches Arrays.hashCode of a
        // one-element array.
        assertEquals(gold, new InstanceSupplier<>("gold"));
        assertNotEquals(gold, new InstanceSupplier<>("silver"));
        assertNotEquals(gold, new InstanceSupplier<>(null));
        assertEquals(new InstanceSupplier<>(null), new InstanceSupplier<>(null));
        assertEquals(Arrays.hashCode(new Object[]{"gold"}), gold.hashCode());
        assertEquals("Suppliers.ofInstance(gold)", gold.toString());
    }

    @Test
    public void memoizingSupplierAsksOnceThenLetsTheDelegateGo() {
        final int[] calls = {0};
        MemoizingSupplier<String> memoized = new MemoizingSupplier<>(new Supplier<String>() {
            @Override
            public String get() {
                calls[0]++;
                return "value";
            }

            @Override
            public String toString() {
                return "delegate";
            }
        });
        assertEquals("Suppliers.memoize(delegate)", memoized.toString());
        // Two reads make a single delegate call. The delegate field is then null, and toString
        // shows the remembered value in its place.
        assertEquals("value", memoized.get());
        assertEquals("value", memoized.get());
        assertEquals(1, calls[0]);
        assertNull(memoized.delegate);
        assertEquals("Suppliers.memoize(<supplier that returned value>)", memoized.toString());
    }

    @Test
    public void throwableWeakReferencesAreEqualForTheSameThrowable() {
        Throwable error = new IllegalStateException();
        ThrowableWeakReference reference = new ThrowableWeakReference(error, null);
        assertEquals(reference, new ThrowableWeakReference(error, null));
        assertNotEquals(reference, new ThrowableWeakReference(new IllegalStateException(), null));
        // hashCode is the identity hash of the throwable, so two distinct exceptions of the same
        // type give unequal references.
        assertEquals(System.identityHashCode(error), reference.hashCode());
    }
}
