// Stand-in (see README): the clear-text icon empties its field.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class ClearTextEndIconDelegate {
    public EditText editText;
    private final View icon;

    /**
     * Material's class is built from its layout, not these views.
     */
    public ClearTextEndIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(2, this));
    }

    // Shows the icon only while the field holds text.
    public void refreshIconState() {
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
