/*
 * ShowSave is started with no extras, so the chosen item reaches it only through the static
 * SaveWork.pos, which is set just before the start.
 */
package com.evnemex.logomaker.save_logo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;

/**
 * One saved image in the grid; a tap opens it in ShowSave.
 */
public class SaveHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public SaveHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not bind time, so it follows items that moved;
                // during a layout change it can be RecyclerView.NO_POSITION, which is -1.
                SaveWork.pos = getAdapterPosition();
                view.getContext().startActivity(new Intent(view.getContext(), ShowSave.class));
            }
        });
    }
}
