/*
 * Robolectric tests on SDK 34 check that each generated drawable and raw id resolves to its own
 * package, type and field name, and that no resource name exists one past the highest id. A shared
 * helper collects the ids by reflection and runs those name checks, then each test loads every
 * drawable or reads every raw file.
 */
package com.melbelix.Even_Odds;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** The type's ids, each checked to name the entry of its field, and the id after the last to name none. */
    private List<Integer> ids(Class<?> type) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Field field : type.getFields()) {
            // Passing null works only because the fields are static ints.
            int id = field.getInt(null);
            ids.add(id);
            assertEquals("com.melbelix.Even_Odds:" + type.getSimpleName() + "/" + field.getName(), resources.getResourceName(id));
        }
        // An empty type makes Collections.max throw, failing the test.
        int next = Collections.max(ids) + 1;
        assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(next));
        return ids;
    }

    @Test
    public void drawableIdsLoadTheirImages() throws Exception {
        for (int id : ids(R.drawable.class)) assertNotNull(resources.getDrawable(id, null));
    }

    @Test
    public void rawIdsOpenTheirFiles() throws Exception {
        // A zero-byte raw file fails the test.
        for (int id : ids(R.raw.class)) assertTrue(resources.openRawResource(id).readAllBytes().length > 0);
    }
}
