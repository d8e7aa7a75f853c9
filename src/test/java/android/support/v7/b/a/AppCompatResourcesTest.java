/*
 * Tests under Robolectric that b.a yields a color list for a color resource and b.b yields a
 * drawable. It then repeats the color lookups with SDK_INT forced down to LOLLIPOP_MR1, and
 * expects a selector to resolve like the framework's and to come back as the same object on a
 * second call.
 */
package android.support.v7.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.cyberix.myweddinginvitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppCompatResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void givesColoursAndDrawables() {
        assertEquals(Color.WHITE, b.a(context, android.R.color.white).getDefaultColor());
        assertTrue(b.b(context, R.drawable.arrow) instanceof BitmapDrawable);
    }

    @Test
    public void belowApi23InflatesSelectorsIntoTheCache() {
        int sdk = Build.VERSION.SDK_INT;
        // The static field is rewritten by reflection for the whole JVM, so everything in this try
        // block reads API 22; the finally block puts the real value back before other tests run.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            assertEquals(Color.WHITE, b.a(context, android.R.color.white).getDefaultColor());
            ColorStateList selector = b.a(context, android.R.color.primary_text_dark);
            assertEquals(context.getColorStateList(android.R.color.primary_text_dark).getDefaultColor(),
                    selector.getDefaultColor());
            assertSame(selector, b.a(context, android.R.color.primary_text_dark));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
