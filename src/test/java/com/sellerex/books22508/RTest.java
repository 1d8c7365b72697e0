/*
 * Checks, by reflection over the nested classes of R, that every int id has the top byte 0x7f,
 * shares one middle type byte per class, and is unique overall.
 */
package com.sellerex.books22508;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryThePackageAndOneTypePerClassAndAreUnique() throws Exception {
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(8, types.length);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName() + " has no ids", fields.length > 0);
            // Shift binds tighter than the mask, so 0x7f0b0003 gives 0x7f0b and then 0x0b; the
            // first field sets the byte its siblings must match.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", typeByte, id >>> 16 & 0xff);
                // The set spans all classes, so a value repeated across two types also fails.
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
