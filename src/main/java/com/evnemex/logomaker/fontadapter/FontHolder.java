/*
 * Applies the tapped font to the text sticker selected in DrawingActivity, loading the asset named
 * after the row position, then refits and redraws the sticker.
 */
package com.evnemex.logomaker.fontadapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.TextSticker;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class FontHolder extends RecyclerView.ViewHolder {

    TextView textView;
    public FontHolder(@NonNull View itemView) {
        super(itemView);

        textView=itemView.findViewById(R.id.fonts);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // instanceof is also false for null, so both no selection and an image sticker
                // lead to the toast.
                if(DrawingActivity.stickerView.getCurrentSticker() instanceof TextSticker){


                    DrawingActivity.textSticker=(TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    AssetManager assetManager=view.getContext().getAssets();
                    int currentFont= getAdapterPosition();
                    // Position 3 loads "f3.ttf"; numbering starts at f0.ttf for the first row.
                    DrawingActivity.textSticker.setTypeface(Typeface.createFromAsset(assetManager,"f"+currentFont+".ttf"));
                    DrawingActivity.textSticker.resizeText();
                    // invalidate makes the sticker view redraw with the new font.
                    DrawingActivity.stickerView.invalidate();
                }
                else Toast.makeText(view.getContext(),"Cant Apply font on Drawable",Toast.LENGTH_LONG).show();

            }
        });

    }
}
