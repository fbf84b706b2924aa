/*
 * Shows one image tile per drawable id in categoriesImageList and reports taps by position to a
 * CategoryClickListener supplied by the caller. Each bind sets the tile image and a fresh click
 * handler, so a reused holder never keeps an old one.
 */
package com.evratia.ardrawsketchpaint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaint.databinding.ItemCategoriesListBinding;

import java.util.ArrayList;

/** One tile a category; a tap hands its position to the listener. */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    Context context;
    /**
     * Drawable resource ids, one per tile; the list's size is the item count.
     */
    ArrayList<Integer> categoriesImageList;
    CategoryClickListener listener;

    public interface CategoryClickListener {
        void onCategoryClick(int position);
    }

    public CategoriesAdapter(Context context, ArrayList<Integer> categoriesImageList, CategoryClickListener listener) {
        this.context = context;
        this.categoriesImageList = categoriesImageList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCategoriesListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.categoryImage.setImageResource(categoriesImageList.get(position));
        // The position is read at tap time rather than captured at bind time, so it stays current
        // if items shift; RecyclerView returns NO_POSITION (-1) for a holder no longer backed by
        // data, and that value is passed on as is.
        holder.binding.categoryImage.setOnClickListener(view -> listener.onCategoryClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categoriesImageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoriesListBinding binding;

        ViewHolder(ItemCategoriesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
