/*
 * Shows ItemColor entries as swatches, inflating logo_items for each cell and setting the entry's
 * resource id as that cell's background. The list is kept by reference, not copied, so edits the
 * caller makes reach this adapter, though RecyclerView redraws only after it is notified.
 */
package com.evnemex.logomaker.logo_colors_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;

import java.util.ArrayList;

public class LogoColorAdapter extends RecyclerView.Adapter<LogoColorHolder> {

    ArrayList<ItemColor> mColorsList = new ArrayList<>();
    Context context;

    public LogoColorAdapter(Context context, ArrayList<ItemColor> mColorsList) {
        this.context = context;
        // Replaces the empty list from the field initializer; a null argument here would make
        // getItemCount throw.
        this.mColorsList = mColorsList;
    }

    @NonNull
    @Override
    public LogoColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items , parent , false);
        return new LogoColorHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoColorHolder holder, int position) {
        // The position indexes mColorsList directly, and the holder's tap reads the androidcolors
        // array at the same position, so the two must be in the same order.
        holder.imageView.setBackgroundResource(mColorsList.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return mColorsList.size();
    }

}
