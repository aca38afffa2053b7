/*
 * Serves as one click listener for several unrelated views, choosing its behaviour by the kind
 * code given at construction and casting target to the type that kind expects. Kind 0 retries
 * MainActivity's page and kind 1 restarts the splash request. Kinds 2 and 3 drive Material
 * text-field end icons, and every other kind toggles password visibility.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.example.test001.MainActivity;
import com.example.test001.SplashActivity;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * kind and target must match, because a mismatched pair throws ClassCastException on the first
     * click.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Reverses what the web client does on failure: it hides the error view, shows the
                // WebView and reloads.
                MainActivity activity = (MainActivity) target;
                activity.errorView.setVisibility(8);
                activity.webView.setVisibility(0);
                activity.webView.reload();
                break;
            case 1:
                SplashActivity splash = (SplashActivity) target;
                // Resets the start time so the splash callback's 2000 ms minimum is measured from
                // this retry.
                splash.startTime = System.currentTimeMillis();
                splash.requestUrl();
                break;
            case 2:
                ClearTextEndIconDelegate clearText = (ClearTextEndIconDelegate) target;
                EditText editText = clearText.editText;
                if (editText != null) {
                    Editable editableText = editText.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    // The icon is refreshed only when a field exists, and only after the text is
                    // cleared.
                    clearText.refreshIconState();
                }
                break;
            case 3:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;
            default:
                // Any kind other than 0 to 3 ends up here, so an unexpected kind casts target to a
                // password toggle.
                PasswordToggleEndIconDelegate passwordToggle = (PasswordToggleEndIconDelegate) target;
                EditText editText2 = passwordToggle.editText;
                if (editText2 != null) {
                    // Swapping the transformation method moves the cursor, so the selection end is
                    // saved and put back afterwards, and -1 (no selection) is skipped.
                    int selectionEnd = editText2.getSelectionEnd();
                    // Toggle between hidden and visible password text.
                    if (editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editText2.setTransformationMethod(null);
                    } else {
                        editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText2.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                }
                break;
        }
    }
}
