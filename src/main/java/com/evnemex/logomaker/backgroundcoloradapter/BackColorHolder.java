/*
 * Handles a tap on a background swatch: it sets the main image view of DrawingActivity to full
 * alpha with no bitmap, then makes the tapped item's drawable resource, the same one the row
 * shows, its background.
 */
package com.evnemex.logomaker.backgroundcoloradapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class BackColorHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    public BackColorHolder(@NonNull View itemView) {
        super(itemView);

        imageView =  itemView.findViewById(R.id.logoItems);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click during a refresh, when the position is -1, changes nothing.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // Removing the bitmap and restoring full image alpha leaves the new background
                // fully in view.
                DrawingActivity.mainImageView.setAlpha(255);
                DrawingActivity.mainImageView.setImageBitmap(null);
                // The click reads the static list by this row's position.
                DrawingActivity.mainImageView.setBackgroundResource(BackColorAdapter.mColorsList.get(getAdapterPosition()).getImage());
            }
        });
    }
}
