/*
 * Feeds a RecyclerView of border colour swatches: each row inflates the shared logo_items layout,
 * and its image view's background is set from the drawable resource of the Items at that position.
 */
package com.evnemex.logomaker.back_bordersettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.fontadapter.Items;

import java.util.ArrayList;

public class BackBorderColorAdapter extends RecyclerView.Adapter<BackBorderColorHolder> {
    Context context;
    /**
     * Row count and swatch order come from this list; its order must match R.array.androidcolors
     * for the picked colour to match the swatch, because the holder looks up the colour by the
     * same position.
     */
    ArrayList<Items> borderColorList;

    public  BackBorderColorAdapter(Context context, ArrayList<Items> borderColorList) {
        this.context=context;
        this.borderColorList = borderColorList;


    }

    @NonNull
    @Override
    public BackBorderColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackBorderColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull BackBorderColorHolder holder, int position) {
        holder.imageView.setBackgroundResource(borderColorList.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return borderColorList.size();
    }
}
