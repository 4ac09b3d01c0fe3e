package com.quavoza;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds the library's dialogs from its dialog_message_layout.
 */
public class DialogUtils {

    public interface DialogListener {
        void onPositiveButton();

        void onNegativeButton();
    }

    /**
     * A dialog with a title, the given content view and two buttons. Either button tells the
     * listener, then closes the dialog; cancelable says whether back and outside taps close it too.
     */
    public static Dialog createCustomDialog(Context context, String title, View content, String negative,
                                            String positive, boolean cancelable, final DialogListener listener) {
        // findViewById works only after setContentView. The content view must not already have a
        // parent, or addView throws.
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_message_layout);
        // A cancel by back, when allowed, closes the dialog without calling either listener
        // method.
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((FrameLayout) dialog.findViewById(R.id.dialog_content)).addView(content);
        Button negativeButton = dialog.findViewById(R.id.btn_negative);
        negativeButton.setText(negative);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, each button only closes the dialog.
                if (listener != null)
                    listener.onNegativeButton();
                dialog.dismiss();
            }
        });
        Button positiveButton = dialog.findViewById(R.id.btn_positive);
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPositiveButton();
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
