// Stand-in for AndroidX AlertDialog, on the framework's AlertDialog: c(which) gives a button; its
// builder a sets the view (h), title (g), message (c), cancelable (b), the positive (f), neutral
// (e) and negative (d) buttons, and a() gives the dialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class g extends AlertDialog {
    protected g(Context context) {
        super(context);
    }

    public Button c(int which) {
        return getButton(which);
    }

    public static class a {
        private final g dialog;
        public View view;

        public a(Context context) {
            dialog = new g(context);
        }

        public a h(View view) {
            this.view = view;
            dialog.setView(view);
            return this;
        }

        public a g(int titleId) {
            dialog.setTitle(titleId);
            return this;
        }

        public a c(int messageId) {
            dialog.setMessage(dialog.getContext().getText(messageId));
            return this;
        }

        public a b(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public a f(int textId, DialogInterface.OnClickListener listener) {
            return button(BUTTON_POSITIVE, textId, listener);
        }

        public a e(int textId, DialogInterface.OnClickListener listener) {
            return button(BUTTON_NEUTRAL, textId, listener);
        }

        public a d(int textId, DialogInterface.OnClickListener listener) {
            return button(BUTTON_NEGATIVE, textId, listener);
        }

        public g a() {
            return dialog;
        }

        private a button(int which, int textId, DialogInterface.OnClickListener listener) {
            dialog.setButton(which, dialog.getContext().getText(textId), listener);
            return this;
        }
    }
}
