// Stand-in (see README): the password icon hides or shows the text.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class PasswordToggleEndIconDelegate {
    public EditText editText;
    private final View icon;

    /**
     * Material's class is built from its layout, not these views.
     */
    public PasswordToggleEndIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(4, this));
    }

    // Marks the icon activated while the text is shown.
    public void refreshIconState() {
        icon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
