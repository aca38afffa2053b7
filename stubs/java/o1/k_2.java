// Stand-in for the UI library's dropdown-menu end-icon delegate (not served here): the icon opens and closes the list.
package o1;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.ui.ClickDispatcher;

public class k_2 {
    private final AutoCompleteTextView view;

    public k_2(AutoCompleteTextView view, View icon) {
        this.view = view;
        icon.setOnClickListener(new ClickDispatcher(3, this));
    }

    public void u() {
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
