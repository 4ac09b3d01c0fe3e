/*
 * Lists swatches for the second gradient colour; each row inflates logo_items and shows the
 * drawable of the Items at its position as the image view's background.
 */
package com.evnemex.logomaker.backgradientsettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.fontadapter.Items;

import java.util.ArrayList;

public class BackGradientColor2Adapter extends RecyclerView.Adapter<BackGradientColor2Holder>{
    Context context;
    /**
     * Static, so each new adapter's constructor replaces the list for all instances, and binding
     * and counts follow the latest list.
     */
    public static ArrayList<Items> backGradientColor2List;

    public BackGradientColor2Adapter(Context context, ArrayList<Items> backgradientcolor2List) {
        this.context=context;
        this.backGradientColor2List=backgradientcolor2List;
    }


    @NonNull
    @Override
    public BackGradientColor2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackGradientColor2Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BackGradientColor2Holder holder, int position) {
        // The swatch at position n should show colour n of R.array.androidcolors, since the holder
        // picks the colour by that same index.
        holder.imageView.setBackgroundResource(backGradientColor2List.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return backGradientColor2List.size();
    }
}
