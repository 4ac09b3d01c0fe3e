/*
 * Supplies the swatch rows for a gradient's end color. Each row inflates gradient_color_items and
 * shows the Items image at its position, and GradientColor2Holder uses the row position to pick
 * the color.
 */
package com.evnemex.logomaker.gradient_colors_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.fontadapter.Items;

import java.util.ArrayList;

public class GradientColor2Adapter extends RecyclerView.Adapter<GradientColor2Holder> {

    /**
     * The constructor argument replaces this list, so the caller's list is the one shown.
     */
    ArrayList<Items> mColor2List=new ArrayList<>();
    Context context;
    public GradientColor2Adapter(Context context,ArrayList<Items> mColor2List) {

        this.context=context;
        this.mColor2List=mColor2List;
    }

    @NonNull
    @Override
    public GradientColor2Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gradient_color_items, viewGroup,false);

        return new GradientColor2Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GradientColor2Holder gradientColor2Holder, int i) {


        gradientColor2Holder.imageView.setBackgroundResource(mColor2List.get(i).getImage());


    }

    @Override
    public int getItemCount() {
        // Colors are taken from R.array.androidcolors by position, so that array needs at least
        // this many entries.
        return mColor2List.size();
    }
}
