// Stand-in for the shrunk Material Dialogs builder, on android.app.AlertDialog: title, content,
// single-choice items, a positive button in the accent colour, a light or dark theme.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public final class i {
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence[] items;
    private int accentColour;
    private boolean accentSet;
    private int theme = x.a;
    private int selected = -1;
    private l choiceCallback;
    private p buttonCallback;

    public i(Context context) {
        this.context = context;
    }

    public i a(CharSequence title) {
        this.title = title;
        return this;
    }

    public i b(CharSequence content) {
        this.content = content;
        return this;
    }

    public i c(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public i a(int accentColour) {
        this.accentColour = accentColour;
        this.accentSet = true;
        return this;
    }

    public i b(int theme) {
        this.theme = theme;
        return this;
    }

    public i a(CharSequence[] items) {
        this.items = items;
        return this;
    }

    public i a(int selected, l callback) {
        this.selected = selected;
        this.choiceCallback = callback;
        return this;
    }

    public i a(p callback) {
        this.buttonCallback = callback;
        return this;
    }

    public d e() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(title);
        final int[] chosen = {selected};
        if (items != null) {
            builder.setSingleChoiceItems(items, selected, (dialog, which) -> chosen[0] = which);
            if (content != null) {
                // an AlertDialog shows a message instead of a list, so the content sits above it
                TextView text = new TextView(builder.getContext());
                int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad / 2, pad, 0);
                text.setText(content);
                builder.setView(text);
            }
        } else if (content != null) {
            builder.setMessage(content);
        }
        final d[] result = new d[1];
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                if (choiceCallback != null) {
                    choiceCallback.a(result[0], chosen[0]);
                }
                if (buttonCallback != null) {
                    buttonCallback.b(result[0]);
                }
            });
        }
        final AlertDialog dialog = builder.create();
        if (accentSet) {
            // Only the positive button takes the accent; the library also tints the choice
            // widgets.
            dialog.setOnShowListener(shown -> {
                if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColour);
                }
            });
        }
        result[0] = new d(dialog);
        return result[0];
    }
}
