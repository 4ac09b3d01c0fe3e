/*
 * Turns a tap on a logo cell into a new sticker on DrawingActivity's shared sticker view by
 * wrapping the bitmap at the tapped position from LogosAdapter's static list in a BitmapDrawable.
 */
package com.evnemex.logomaker.logos_handler_adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.canvas.DrawingActivity;
import com.xiaopo.flying.sticker.DrawableSticker;

public class LogosHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView imageView;

    public LogosHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.logoItems);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == imageView){
            DrawingActivity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(view.getResources(),LogosAdapter.arrayList.get(getAdapterPosition()))));
            // Requests a redraw right after adding, so the new sticker appears at once.
            DrawingActivity.stickerView.invalidate();
        }
    }
}
