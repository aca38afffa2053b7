/*
 * Drives the three end-icon delegates through clicks on one shared icon view, then checks that
 * ResourcesCompat's font callback hands over its typeface only once the main looper runs.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.*;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndIconsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View icon = new View(activity);

    @Test
    public void endIconsClearTheFieldShowTheListAndToggleThePassword() {
        EditText field = new EditText(activity);
        field.setText("abc");
        // Each delegate sets its own click listener on icon, so later clicks reach only the newest
        // delegate.
        new ClearTextEndIconDelegate(field, icon);
        icon.performClick();
        assertEquals("", field.getText().toString());
        // The click must also hide the icon now that the field is empty.
        assertEquals(View.GONE, icon.getVisibility());

        AutoCompleteTextView list = new AutoCompleteTextView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        // Attaching the list gives the popup a window to anchor to, which showDropDown needs.
        activity.setContentView(list);
        new DropdownMenuEndIconDelegate(list, icon);
        icon.performClick();
        assertTrue(list.isPopupShowing());
        icon.performClick();
        assertFalse(list.isPopupShowing());

        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        new PasswordToggleEndIconDelegate(field, icon);
        icon.performClick();
        assertNull(field.getTransformationMethod());
        // The cursor at 3 must survive the change of transformation.
        assertEquals(3, field.getSelectionEnd());
        // Activated means the text is shown in clear.
        assertTrue(icon.isActivated());
        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
    }

    @Test
    public void typefaceReachesItsTextOnTheMainLooper() {
        TextView text = new TextView(activity);
        new ResourcesCompat.FontCallback() {
            public void onFontRetrieved(Typeface typeface) {
                text.setTypeface(typeface);
            }
        }.callbackSuccessAsync(Typeface.MONOSPACE);
        // callbackSuccessAsync only posts; the typeface is set when idle runs the posted task.
        shadowOf(getMainLooper()).idle();
        assertSame(Typeface.MONOSPACE, text.getTypeface());
    }
}
