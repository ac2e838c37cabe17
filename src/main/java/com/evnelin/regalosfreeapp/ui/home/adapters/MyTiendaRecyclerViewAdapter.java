/*
 * Binds each category bean to a card that shows its name and an image Glide loads from its URL,
 * and sends card taps to the HomeListener given at construction. The list is stored by reference,
 * so getItemCount follows whatever list the caller passed in.
 */
package com.evnelin.regalosfreeapp.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.models.TiendaCategoriasBean;
import com.evnelin.regalosfreeapp.ui.home.HomeListener;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link TiendaCategoriasBean}.
 */
public class MyTiendaRecyclerViewAdapter extends RecyclerView.Adapter<MyTiendaRecyclerViewAdapter.ViewHolder> {

    private final List<TiendaCategoriasBean> mValues;
    private HomeListener mListener;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide during binding; RecyclerView
     * always creates a holder before it binds one, so this is set by then.
     */
    private Context context;

    public MyTiendaRecyclerViewAdapter(List<TiendaCategoriasBean> items, HomeListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item, parent, false);
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so a tap reports the bean bound most recently; when the holder is
        // recycled this value and the click listener are both replaced.
        holder.mItem = mValues.get(position);
        holder.textViewItemCategoria.setText(mValues.get(position).getNameCategoria());
        Glide.with(context).load(mValues.get(position).getUrlCategoria()).into(holder.imageViewItemCategoria);
        // Reads holder.mItem when the tap happens rather than capturing a position, so the bean
        // reported is always the one the card currently shows.
        holder.cardItem.setOnClickListener(it -> mListener.home(holder.mItem));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView imageViewItemCategoria;
        public final TextView textViewItemCategoria;
        private CardView cardItem;
        public TiendaCategoriasBean mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imageViewItemCategoria = view.findViewById(R.id.imageViewItemCategoria);
            textViewItemCategoria = view.findViewById(R.id.textViewItemCategoria);
            cardItem = view.findViewById(R.id.cardItem);
        }
    }
}
