/*
 * Serves one cell of the logo picker and decides what a tap does from the static
 * CompleteDataClass.category value. Categories 1 to 14 add the drawable at the tapped position
 * from that category's resource array as a new sticker on DrawingActivity's sticker view. Category
 * 15 loads a background into mainImageView, and 16 loads an overlay into effectsImageView. Any
 * other category value makes a tap do nothing. The holder never reads the adapter's list, so each
 * category array must be in the same order as the list the adapter shows.
 */
package com.evnemex.logomaker.new_logos_work;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnemex.logomaker.CompleteDataClass;
import com.evnemex.logomaker.R;
import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.utils.GetDisplayMatrix;
import com.xiaopo.flying.sticker.DrawableSticker;

public class LogosHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once per holder; the adapter loads each bound image into it.
     */
    ImageView imageView;

    public LogosHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.logoItems);
        // Built from the item view's context each time a holder is created, not once per list.
        GetDisplayMatrix displayMatrix = new GetDisplayMatrix(itemView.getContext());
        // Sizes the cell layout through GetDisplayMatrix with the value 5, once per created
        // holder.
        displayMatrix.setImageDisplayMatrix(itemView.findViewById(R.id.responsiveLayout),5);
        // A new anonymous listener is made for each holder. It reads the position when tapped, not
        // when bound, so it follows the cell after rebinding.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chain is tested in order from 1, and the category is read at tap time.
                // Changing the category while the list is shown therefore changes what a tap adds.
                if (CompleteDataClass.category == 1){
                    // getAdapterPosition indexes the category array directly, so tapping the third
                    // cell adds threeDLogos[2]. Unlike categories 15 and 16, errors in these
                    // branches are not caught.
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.threeDLogos[getAdapterPosition()])));
                    // Redraws the sticker view so the new sticker shows at once; each branch below
                    // repeats this add-then-invalidate pair with its own array.
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 2){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.gaming[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 3){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.art[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 4){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.tech[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 5){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.photography[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 6){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.beauty[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 7){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.coffee[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 8){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.entertainment[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 9){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.food[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 10){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.health[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 11){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.agriculture[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 12){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.animal[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 13){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.cars[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if (CompleteDataClass.category == 14){
                    DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), CompleteDataClass.shapes[getAdapterPosition()])));
                    DrawingActivity.stickerView.invalidate();
                }
                else if(CompleteDataClass.category == 15){
                    try {
                        // setAlpha(int) sets image alpha on a 0 to 255 scale, so 255 restores full
                        // opacity whatever value was set before.
                        DrawingActivity.mainImageView.setAlpha(255);
                        // Glide starts an asynchronous load of the resource id at the tapped
                        // position into the shared background view; exceptions thrown while
                        // starting the load are only printed.
                        Glide.with(view.getContext()).load(CompleteDataClass.mainBg[getAdapterPosition()]).into(DrawingActivity.mainImageView);
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else if (CompleteDataClass.category == 16){
                    try {
                        // On the 0 to 255 scale, 100 draws the effect image at about 39% opacity.
                        DrawingActivity.effectsImageView.setAlpha(100);
                        // Loads effects at the tapped position the same way as the background
                        // branch; each new load replaces the previous effect in the same view.
                        Glide.with(view.getContext()).load(CompleteDataClass.effects[getAdapterPosition()]).into(DrawingActivity.effectsImageView);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
