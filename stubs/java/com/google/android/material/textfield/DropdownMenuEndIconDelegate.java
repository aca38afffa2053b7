// Stand-in (see README): the dropdown icon opens and closes the list.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.ui.ClickDispatcher;

public class DropdownMenuEndIconDelegate {
    private final AutoCompleteTextView view;

    /**
     * Material's class is built from its layout, not these views.
     */
    public DropdownMenuEndIconDelegate(AutoCompleteTextView view, View icon) {
        this.view = view;
        icon.setOnClickListener(new ClickDispatcher(3, this));
    }

    public void showHideDropdown() {
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
