/*
 * Shows Logos_Items resource ids as image cells, loading each with Glide into a new_logos_work
 * LogosHolder. The list field is static and the constructor overwrites it, so all instances share
 * the list passed last.
 */
package com.evnemex.logomaker.new_logos_work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnemex.logomaker.R;

import java.util.ArrayList;

public class NewLogosAdapter extends RecyclerView.Adapter<LogosHolder> {

    public static ArrayList<Logos_Items> mLogosList = new ArrayList<>();
    Context context;

    public NewLogosAdapter(Context context, ArrayList<Logos_Items> mLogosList) {
        this.context = context;
        this.mLogosList = mLogosList;
    }

    @NonNull
    @Override
    public LogosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items , parent , false);
        return new LogosHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LogosHolder holder, int position) {
        // Only the displayed image comes from this list. The tap handler picks from a
        // CompleteDataClass array by the same position, so both must match in order and length.
        Glide.with(context).load(mLogosList.get(position).getLogos()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mLogosList.size();
    }
}
