/*
 * Fills a RecyclerView with stroke-color swatches. Each row inflates logo_items and uses the image
 * resource of the Items at that position as its background. FontBackHolder turns a tap on a row
 * into a stroke color on the selected text sticker.
 */
package com.evnemex.logomaker.font_backgrounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.fontadapter.Items;

import java.util.ArrayList;

public class FontBackAdapter extends RecyclerView.Adapter<FontBackHolder> {



    Context context;
    /**
     * This list is static, so every adapter instance reads the same list, and building a new
     * adapter replaces it for all of them.
     */
    public static ArrayList<Items> mFontStrokeColor;

    public FontBackAdapter(Context context,ArrayList<Items> mFontStrokeColor) {
        this.context=context;
        FontBackAdapter.mFontStrokeColor=mFontStrokeColor;
    }

    @NonNull
    @Override
    public FontBackHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo_items, viewGroup,false);

        return new FontBackHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontBackHolder fontBackHolder, int i) {

        fontBackHolder.imageView.setBackgroundResource(mFontStrokeColor.get(i).getImage());

    }

    @Override
    public int getItemCount() {
        return  mFontStrokeColor.size();
    }
}
