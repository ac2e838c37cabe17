/*
 * Shows prize beans in the personajes item layout: the prize name, "Coste: " followed by the
 * price, and an image that Glide loads. The list is stored by reference, so the row count follows
 * the caller's list. This adapter takes no listener.
 */
package com.evnelin.regalosfreeapp.ui.home.diamantes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.models.DiamantesBean;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link DiamantesBean}.
 */
public class MyDiamantesRecyclerViewAdapter extends RecyclerView.Adapter<MyDiamantesRecyclerViewAdapter.ViewHolder> {

    private final List<DiamantesBean> mValues;
    /**
     * Captured from the parent when a holder is created and reused by Glide in onBindViewHolder,
     * which RecyclerView always calls after a holder exists.
     */
    private Context context;

    public MyDiamantesRecyclerViewAdapter(List<DiamantesBean> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_personajes, parent, false);
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Keeps the bound bean on the holder, and rebinding a recycled holder replaces it.
        holder.mItem = mValues.get(position);
        holder.textViewName.setText(mValues.get(position).getPremio());
        // Uses string concatenation, so a price of 100 shows as "Coste: 100" whatever type
        // getPrecio returns.
        holder.textViewPrecio.setText("Coste: "+mValues.get(position).getPrecio());
        Glide.with(context).load(mValues.get(position).getImagen()).into(holder.imageViewPersonaje);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView imageViewPersonaje;
        public final TextView textViewName;
        public final TextView textViewPrecio;
        private Button buttonRedimir;
        public DiamantesBean mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imageViewPersonaje = view.findViewById(R.id.imageViewPersonaje);
            textViewName = view.findViewById(R.id.textViewName);
            textViewPrecio = view.findViewById(R.id.textViewPrecio);
            buttonRedimir = view.findViewById(R.id.buttonRedimir);
        }
    }
}
