/*
 * Lists text-color swatches. Each row inflates logo_items and shows the image resource of the
 * Items at its position as its background, and FontColorHolder applies the matching color when the
 * row is tapped.
 */
package com.evnemex.logomaker.font_color;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.fontadapter.Items;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorHolder> {


    /**
     * The constructor replaces this list with its own, so the empty list made here is only held
     * until then.
     */
    ArrayList<Items> mFontColor=new ArrayList<>();
    Context context;
    public FontColorAdapter(Context context,ArrayList<Items> mFontColor) {

        this.context=context;
        this.mFontColor=mFontColor;
    }

    @NonNull
    @Override
    public FontColorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo_items, viewGroup,false);

        return new FontColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontColorHolder fontColorHolder, int i) {


        // getImage() must return a drawable resource id, which becomes the row background.
        fontColorHolder.imageView.setBackgroundResource(mFontColor.get(i).getImage());
    }

    @Override
    public int getItemCount() {
        return mFontColor.size();
    }
}
