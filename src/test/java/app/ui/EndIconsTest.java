package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndIconsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View icon = new View(activity);

    @Test
    public void clearIconEmptiesTheFieldAndHides() {
        EditText field = new EditText(activity);
        field.setText("abc");
        new o1.d_2(field, icon);
        icon.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void dropdownIconShowsAndHidesTheList() {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        activity.setContentView(field);
        new o1.k_2(field, icon);
        icon.performClick();
        assertTrue(field.isPopupShowing());
        icon.performClick();
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void passwordIconTogglesTheTextAndKeepsTheCursor() {
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        new o1.s_2(field, icon);
        icon.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isActivated());
        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
    }

    @Test
    public void typefaceReachesItsTextOnTheMainLooper() {
        TextView text = new TextView(activity);
        new i1.e_2(text).onFontRetrieved(Typeface.MONOSPACE);
        shadowOf(getMainLooper()).idle();
        assertSame(Typeface.MONOSPACE, text.getTypeface());
    }
}
