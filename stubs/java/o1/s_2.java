// Stand-in for the UI library's password-toggle end-icon delegate (not served here): the icon hides or shows the text.
package o1;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class s_2 {
    public EditText f;
    private final View icon;

    public s_2(EditText editText, View icon) {
        this.f = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(4, this));
    }

    // Marks the icon activated while the text is shown.
    public void q() {
        icon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
