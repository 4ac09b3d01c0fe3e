/*
 * Supplies the shadow-color swatch rows. Each row inflates logo_items and shows the Items image at
 * its position, and FontShadowColorHolder applies the color on tap.
 */
package com.evnemex.logomaker.font_shadow_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.fontadapter.Items;

import java.util.ArrayList;

public class FontShaodwColorAdapter extends RecyclerView.Adapter<FontShadowColorHolder> {


    Context context;
    /**
     * The constructor argument replaces this list, so the caller's list is the one shown.
     */
    ArrayList<Items> mShadowColor=new ArrayList<>();

    public FontShaodwColorAdapter(Context context,ArrayList<Items> mShadowColor) {

        this.context=context;
        this.mShadowColor=mShadowColor;
    }

    @NonNull
    @Override
    public FontShadowColorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo_items, viewGroup,false);

        return new FontShadowColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontShadowColorHolder fontShadowColorHolder, int i) {


        // Row position i is also the index the holder reads from R.array.androidcolors, so the
        // list order must match that array.
        fontShadowColorHolder.imageView.setBackgroundResource(mShadowColor.get(i).getImage());

    }

    @Override
    public int getItemCount() {
        return mShadowColor.size();
    }
}
