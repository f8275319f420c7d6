/*
 * Scans every top-level PaperParcelable class in the model package on the test classpath and
 * round-trips it through a Parcel. build picks a constructor and fills it through value, which
 * draws numbers from the shared counter next, so each field gets a value no other field has.
 * Nested models are built recursively to depth 3, and lists get two elements. The object written
 * and the object read back by CREATOR are compared as Gson JSON, and unread bytes are also
 * flagged. Failures are collected rather than thrown, so one run names every broken model.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import paperparcel.PaperParcelable;

/** The models the screens hand on in Intents and Bundles (package com.sollevia.retrofitutilskt.parcelable). */
public class ModelParcelTest extends AppTest {
    /**
     * Package both to scan and to recognise in value as a model type worth building instead of
     * leaving null.
     */
    private static final String PACKAGE = "com.sollevia.retrofitutilskt.parcelable";
    /**
     * Shared by every value call in the run and never reset: the first String is "v1", the next
     * int field gets 2, and so on.
     */
    private int next;

    /**
     * Every model read back by its CREATOR equals what was written: the hand-written PaperParcel helpers read in the
     * order they write, with every field, so no field takes its neighbour's value on the way to another screen.
     */
    @Test
    public void everyModelComesBackFromAParcelWithEveryFieldInPlace() throws Exception {
        // new File(URI) needs a file: URI, so this works only while the compiled package is a
        // directory on disk.
        File dir = new File(getClass().getClassLoader().getResource(PACKAGE.replace('.', '/')).toURI());
        List<String> broken = new ArrayList<>();
        int checked = 0;
        for (String file : dir.list()) {
            // A $ marks nested or anonymous classes, which are left out of the scan.
            if (!file.endsWith(".class") || file.contains("$")) continue;
            Class<?> model = Class.forName(PACKAGE + "." + file.replace(".class", ""));
            if (!PaperParcelable.class.isAssignableFrom(model) || model.isInterface()) continue;
            Parcelable written = (Parcelable) build(model, 0);
            Parcel parcel = Parcel.obtain();
            try {
                written.writeToParcel(parcel, 0);
                // Rewinds to the start, otherwise createFromParcel would read from the end of what
                // was just written.
                parcel.setDataPosition(0);
                Object read = ((Parcelable.Creator<?>) model.getField("CREATOR").get(null)).createFromParcel(parcel);
                // JSON covers each serialised field without relying on the models defining equals.
                String before = new Gson().toJson(written), after = new Gson().toJson(read);
                // A reader that reads fewer bytes than were written leaves dataAvail above 0,
                // which is flagged even when the JSON matches; the read-back JSON shows which
                // fields moved.
                if (!before.equals(after) || parcel.dataAvail() != 0) broken.add(model.getSimpleName() + ": " + after);
            } catch (RuntimeException e) {
                // A reader that throws is recorded with the model's name so the scan goes on to
                // the next model.
                broken.add(model.getSimpleName() + ": " + e);
            } finally {
                parcel.recycle();
            }
            checked++;
        }
        // Guards against a scan that finds nothing, which would otherwise pass with an empty
        // broken list.
        assertTrue(checked > 150);
        // Comparing against "" makes the failure message list every broken model, one per line.
        assertEquals("", String.join("\n", broken));
    }

    /** An instance of the model with its widest constructor, each argument a value no other argument has. */
    private Object build(Class<?> model, int depth) throws Exception {
        // Takes the public constructor with the most parameters; the first one found wins a tie.
        Constructor<?> widest = null;
        for (Constructor<?> c : model.getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            // Constructors ending in kotlin's DefaultConstructorMarker are Kotlin default-argument
            // bridges and are skipped.
            boolean synthetic = types.length > 0 && types[types.length - 1].getName().endsWith("DefaultConstructorMarker");
            if (!synthetic && (widest == null || types.length > widest.getParameterCount())) widest = c;
        }
        Type[] types = widest.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) args[i] = value(types[i], depth);
        return widest.newInstance(args);
    }

    private Object value(Type type, int depth) throws Exception {
        // The counter is taken before branching, so a List also uses up a number before its two
        // elements take the next two.
        int n = ++next;
        if (type instanceof ParameterizedType) {
            // Only List-like generic types are supported; anything else throws an AssertionError,
            // which the RuntimeException catch does not stop.
            if (!List.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) throw new AssertionError("no value for " + type);
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A Kotlin List<out T> shows up as a wildcard, so its upper bound is used as the
            // element type.
            if (element instanceof WildcardType) element = ((WildcardType) element).getUpperBounds()[0];
            // Two elements, each with its own values, so both count and order survive the round
            // trip.
            return new ArrayList<>(Arrays.asList(value(element, depth), value(element, depth)));
        }
        if (type == String.class) return "v" + n;
        if (type == int.class || type == Integer.class) return n;
        if (type == long.class || type == Long.class) return (long) n * 1000;
        // Fractions of .25 and .5 are exact in binary: n=3 gives 3.25 and 3.5f, so the JSON on
        // both sides prints identically.
        if (type == double.class || type == Double.class) return n + 0.25;
        if (type == float.class || type == Float.class) return n + 0.5f;
        // Booleans can only alternate by parity, so two boolean fields may share a value.
        if (type == boolean.class || type == Boolean.class) return n % 2 == 0;
        Class<?> cls = (Class<?>) type;
        // Non-abstract models from the package are filled in recursively, but only to depth 3.
        if (cls.getName().startsWith(PACKAGE) && !Modifier.isAbstract(cls.getModifiers()) && depth < 3) return build(cls, depth + 1);
        // Any other type, or a model past that depth, gets null.
        return null;
    }
}
