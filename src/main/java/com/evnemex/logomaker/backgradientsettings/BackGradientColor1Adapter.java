/*
 * Lists swatches for the first gradient colour; each row inflates logo_items and shows the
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

public class BackGradientColor1Adapter extends RecyclerView.Adapter<BackGradientColor1Holder>{
    /**
     * Static, so the constructor replaces the one list shared by every instance; the last adapter
     * built decides what all of them bind and count.
     */
    public static ArrayList<Items> backGradientColor1List;
    Context context;

    public BackGradientColor1Adapter(Context context, ArrayList<Items> backgradientcolor1List) {
        this.context=context;
        this.backGradientColor1List=backgradientcolor1List;
    }


    @NonNull
    @Override
    public BackGradientColor1Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new BackGradientColor1Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BackGradientColor1Holder holder, int position) {
        holder.imageView.setBackgroundResource(backGradientColor1List.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return backGradientColor1List.size();
    }
}
