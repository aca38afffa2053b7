package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.example.test001.MainActivity;
import com.example.test001.SplashActivity;

import o1.d_2;
import o1.k_2;
import o1.s_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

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
                MainActivity activity = (MainActivity) target;
                activity.errorView.setVisibility(8);
                activity.webView.setVisibility(0);
                activity.webView.reload();
                break;
            case 1:
                SplashActivity splash = (SplashActivity) target;
                splash.startTime = System.currentTimeMillis();
                splash.requestUrl();
                break;
            case 2:
                d_2 dialog = (d_2) target;
                EditText editText = dialog.i;
                if (editText != null) {
                    Editable editableText = editText.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    dialog.q();
                }
                break;
            case 3:
                ((k_2) target).u();
                break;
            default:
                s_2 dialog2 = (s_2) target;
                EditText editText2 = dialog2.f;
                if (editText2 != null) {
                    int selectionEnd = editText2.getSelectionEnd();
                    // Toggle between hidden and visible password text.
                    if (dialog2.f != null && (dialog2.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        dialog2.f.setTransformationMethod(null);
                    } else {
                        dialog2.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        dialog2.f.setSelection(selectionEnd);
                    }
                    dialog2.q();
                }
                break;
        }
    }
}
