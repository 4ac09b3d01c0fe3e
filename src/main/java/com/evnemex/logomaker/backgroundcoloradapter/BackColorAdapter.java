/*
 * Lists solid background swatches; each row inflates logo_items and shows the drawable of the
 * Items at its position as its image view's background.
 */
package com.evnemex.logomaker.backgroundcoloradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.fontadapter.Items;

import java.util.ArrayList;

public class BackColorAdapter extends RecyclerView.Adapter<BackColorHolder>{
    /**
     * Static because BackColorHolder reads it directly on tap; each constructor replaces it, so
     * the latest adapter's list is both displayed and used for clicks.
     */
    public static ArrayList<Items> mColorsList;
    Context context;


    public BackColorAdapter(Context context, ArrayList<Items> colors_list) {
        this.context=context;
        this.mColorsList=colors_list;
    }


    @Override
    public BackColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BackColorHolder holder, int position) {
        holder.imageView.setBackgroundResource(mColorsList.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return mColorsList.size();
    }
}
