// Stand-in for the UI library's clear-text end-icon delegate (not served here): the icon empties its field.
package o1;

import android.view.View;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class d_2 {
    public EditText i;
    private final View icon;

    public d_2(EditText editText, View icon) {
        this.i = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(2, this));
    }

    // Shows the icon only while the field holds text.
    public void q() {
        icon.setVisibility(i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
