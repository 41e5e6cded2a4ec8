/*
 * Checks small library pieces in isolation under Robolectric: keyframe progress against a
 * composition's frame range, ObjectKey hashing and equality, the size-limited resetting pool,
 * several Firebase component runnables and factories, and case-insensitive category sorting. Each
 * test builds its own inputs and asserts on returned values or public fields, so no test depends
 * on another.
 */
package library;

import static org.junit.Assert.*;

import app.key.ObjectKey;
import app.keyframe.Keyframe;
import app.ui.fragments.CategoryNameComparator;
import app.ui.fragments.FunctionComparator;
import category.Category;
import com.airbnb.lottie.LottieComposition;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.ProvideRunnable;
import com.google.firebase.components.SharedComponentFactory;
import com.google.firebase.components.SharedRunnable;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pool.FactoryPools;
import pool.PoolTracker;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void keyframeProgressFollowsCompositionRange() {
        LottieComposition composition = new LottieComposition();
        composition.startFrame = 10;
        composition.endFrame = 110;
        // Start progress is (35 - 10) / (110 - 10) = 0.25 and end progress is (85 - 10) / 100 =
        // 0.75; with a null interpolator the keyframe counts as static even though its two values
        // differ.
        Keyframe<Float> frame = new Keyframe<>(composition, 0f, 1f, null, 35f, 85f);
        assertEquals(0.25f, frame.getStartProgress(), 1e-6);
        assertEquals(0.75f, frame.getEndProgress(), 1e-6);
        assertTrue(frame.isStatic());
        Keyframe<Float> open = new Keyframe<>(composition, 0f, 1f, null, null, 35f);
        // A null end frame gives end progress 1, the end of the composition.
        assertEquals(1f, open.getEndProgress(), 0f);
        // A keyframe built from one value has no composition and spans the whole range, 0 to 1.
        Keyframe<Float> still = new Keyframe<>(3f);
        assertEquals(0f, still.getStartProgress(), 0f);
        assertEquals(1f, still.getEndProgress(), 0f);
    }

    @Test
    public void objectKeyDigestsTextAndFollowsEquality() throws Exception {
        MessageDigest first = MessageDigest.getInstance("SHA-256");
        // The key must feed exactly the UTF-8 bytes of its text into the digest, so both SHA-256
        // results of "abc" match.
        new ObjectKey("abc").updateDiskCacheKey(first);
        MessageDigest second = MessageDigest.getInstance("SHA-256");
        second.update("abc".getBytes("UTF-8"));
        assertArrayEquals(second.digest(), first.digest());
        assertEquals(new ObjectKey("abc"), new ObjectKey("abc"));
        // The hash code equals the wrapped string's own hash code, so keys with equal text hash
        // alike.
        assertEquals("abc".hashCode(), new ObjectKey("abc").hashCode());
        assertNotEquals(new ObjectKey("abc"), new ObjectKey("abd"));
        assertThrows(NullPointerException.class, () -> new ObjectKey(null));
    }

    /**
     * Minimal poolable whose state flag the pool sets on release and clears on acquire.
     */
    static final class Item implements FactoryPools.Poolable {
        final PoolTracker.PoolState state = new PoolTracker.PoolState();

        @Override
        public PoolTracker.PoolState getState() {
            return state;
        }
    }

    @Test
    public void poolReusesReleasedObjectsUpToItsSize() {
        int[] made = {0};
        // A pool with one slot, whose factory counts in made[0] how many items it creates.
        FactoryPools.ResettingPool<Item> pool = FactoryPools.create(1, () -> {
            made[0]++;
            return new Item();
        });
        Item a = pool.acquire();
        Item b = pool.acquire();
        // Both acquires find the pool empty, so the factory runs twice.
        assertEquals(2, made[0]);
        assertTrue(pool.release(a));
        assertTrue(a.state.isInPool);
        // The single slot already holds a, so b is refused and stays out of the pool.
        assertFalse(pool.release(b));
        assertSame(a, pool.acquire());
        assertFalse(a.state.isInPool);
        // The pool is empty again, so this acquire makes a third item.
        assertNotSame(a, pool.acquire());
        assertEquals(3, made[0]);
    }

    @Test
    public void firebaseKinds() {
        CrashlyticsRegistrar registrar = new CrashlyticsRegistrar();
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(registrar);
            }
        };
        // Kind 0 returns the object it was given, here "x".
        assertEquals("x", new SharedComponentFactory("x", 0).create(container));
        // The container answers every type with the registrar, so kind 1 yields it whichever
        // source it reads.
        assertSame(registrar, new SharedComponentFactory(registrar, 1).create(container));

        LazySet set = new LazySet();
        Provider provider = () -> "value";
        // While actualSet is null, kind 0 records the provider itself in providers.
        new SharedRunnable(set, 0, provider).run();
        assertTrue(set.providers.contains(provider));
        set.actualSet = new HashSet();
        // Once actualSet exists, the same run adds the provider's value instead of the provider.
        new SharedRunnable(set, 0, provider).run();
        assertTrue(set.actualSet.contains("value"));
        List<Object> seen = new ArrayList<>();
        Event event = new Event();
        // Kind 1 takes an entry keyed by an event handler and passes the event to that handler.
        new SharedRunnable(new AbstractMap.SimpleEntry<Object, Object>(
                (com.google.firebase.events.EventHandler) seen::add, null), 1, event).run();
        assertEquals(Arrays.asList(event), seen);

        List<Provider> handed = new ArrayList<>();
        OptionalProvider optional = new OptionalProvider(handed::add);
        // Providing hands the provider to the stored handler and sets it as the delegate; a second
        // provide is refused with IllegalStateException.
        new ProvideRunnable(optional, provider).run();
        assertEquals(Arrays.asList(provider), handed);
        assertSame(provider, optional.delegate);
        assertThrows(IllegalStateException.class, () -> new ProvideRunnable(optional, provider).run());
    }

    @Test
    public void categoriesSortByNameIgnoringCase() {
        List<Category> list = new ArrayList<>(Arrays.asList(
                new Category(1, "nature"), new Category(2, "Animals"), new Category(3, "city")));
        // Names compare without case, so "Animals" < "city" < "nature", even though plain string
        // order would put every uppercase letter first.
        list.sort(new FunctionComparator(CategoryNameComparator.INSTANCE));
        assertEquals("Animals", list.get(0).name);
        assertEquals("city", list.get(1).name);
        assertEquals("nature", list.get(2).name);
    }
}
