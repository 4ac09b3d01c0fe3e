/*
 * Opens a dialog for typing text and turns the text into a text sticker on the drawing. The dialog
 * shows an EditText filled with the initial text. DrawingActivity.textSticker gets a new
 * TextSticker with a transparent background as soon as the dialog opens. When the Add action runs
 * with non-empty text, that sticker receives the text, the typeface and colour given to addText,
 * and centre alignment. It is then added to the sticker view or replaces the selected sticker,
 * depending on the static DrawingActivity.addingNewText flag. Both branches then hide the logo,
 * logo settings and background panels and show the text panel. All of this works through static
 * fields on DrawingActivity, which must be set up before addText is called.
 */
package com.evnemex.logomaker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.quavoza.DialogUtils;

public class TextInputDialog {

    /**
     * Used to inflate the layout, build the dialog and show toasts, so it must be able to host a
     * dialog.
     */
    Context context;

    /**
     * Reassigned on each addText call; only the newest dialog is checked and shown.
     */
    Dialog myDialog;


    public TextInputDialog(Context context) {
        this.context = context;
    }

    /**
     * The typeface and colour are captured by the listener and applied only when Add runs, not
     * when the dialog opens.
     */
    public void addText(String initialText, final Typeface typeface, final int color){

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.text_input_dialog, null);

        final EditText editText = promptsView.findViewById(R.id.textInput_ET);
        editText.setText(initialText);

        // A new sticker is created each time the dialog opens, even when addingNewText is false and the
        // typed text replaces an existing sticker.
        DrawingActivity.textSticker = new TextSticker(context);
        DrawingActivity.textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));



                 // All the work is in the positive callback; the negative callback is empty, so
                 // closing leaves textSticker created but never added.
                 myDialog = DialogUtils.createCustomDialog(context, "Type Your Text", promptsView, "Close", "Add", false, new DialogUtils.DialogListener() {
                    @Override
                    public void onPositiveButton() {

                        // Only an exactly empty string is rejected; text of spaces alone passes
                        // and becomes a sticker.
                        if (editText.getText().toString().equals("")) {
                            Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show();
                        } else {


                            // When addingNewText is true a new sticker is added; when false the
                            // selected sticker is replaced with this one.
                            if (DrawingActivity.addingNewText) {

                                // The typed text is also saved in DrawingActivity.lastNewText
                                // before it is put on the sticker.
                                DrawingActivity.lastNewText = editText.getText().toString();
                                DrawingActivity.textSticker.setText(DrawingActivity.lastNewText);
                                DrawingActivity.textSticker.setTypeface(typeface);
                                DrawingActivity.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                                DrawingActivity.textSticker.setTextColor(color);
                                // The sticker is added to the view before resizeText runs, and the
                                // view is redrawn after both steps.
                                DrawingActivity.stickerView.addSticker(DrawingActivity.textSticker);
                                DrawingActivity.textSticker.resizeText();
                                DrawingActivity.stickerView.invalidate();
                                // These four visibility changes are the same in both branches and
                                // leave only the text panel showing.
                                DrawingActivity.logosHandlerLay.setVisibility(View.GONE);
                                DrawingActivity.logoSettingsLay.setVisibility(View.GONE);
                                DrawingActivity.backGroundsLay.setVisibility(View.GONE);
                                DrawingActivity.addTextLay.setVisibility(View.VISIBLE);

                            }
                            else {

                                // In this branch the text is saved in DrawingActivity.editedText
                                // instead of lastNewText.
                                DrawingActivity.editedText = editText.getText().toString();
                                DrawingActivity.textSticker.setText(DrawingActivity.editedText);
                                DrawingActivity.textSticker.setTypeface(typeface);
                                DrawingActivity.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                                // This redraw comes before the colour and size change; the one
                                // after replace shows the final state.
                                DrawingActivity.stickerView.invalidate();
                                DrawingActivity.textSticker.setTextColor(color);
                                DrawingActivity.textSticker.resizeText();
                                DrawingActivity.stickerView.replace(DrawingActivity.textSticker);
                                DrawingActivity.stickerView.invalidate();
                                DrawingActivity.logosHandlerLay.setVisibility(View.GONE);
                                DrawingActivity.logoSettingsLay.setVisibility(View.GONE);
                                DrawingActivity.backGroundsLay.setVisibility(View.GONE);
                                DrawingActivity.addTextLay.setVisibility(View.VISIBLE);

                            }

                        }
                    }

                    @Override
                    public void onNegativeButton() {


                    }
                });


        // The dialog is shown only if the helper returned one and it is not already on screen.
        if(myDialog != null) {
            if (!myDialog.isShowing()) {
                myDialog.show();
            }
        }


      }
}
